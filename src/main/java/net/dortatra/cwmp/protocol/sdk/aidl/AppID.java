/*
 * Carries an app package name and an integer result across Android processes as a Parcelable, and
 * can be filled from an XML element's text.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class AppID implements Parcelable
{

	/**
	 * Maps the element's text content; because it is optional, an element without text leaves this
	 * null.
	 */
	@Text(required = false)
	public String packageName;
	
	public int result;
	

	/**
	 * Used by createFromParcel, which then sets both fields itself.
	 */
	public AppID() {
		super();
	}
	
	
	
	public AppID(String packageName, int result) {
		super();
		this.packageName = packageName;
		this.result = result;
	}



	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(result);
    }
    
    public static final Creator<AppID> CREATOR = new Creator<AppID>() {
        @Override
        public AppID[] newArray(int size) {
            return new AppID[size];
        }

        @Override
        public AppID createFromParcel(Parcel source) {
            // Reads the fields in the same order writeToParcel writes them (string, then int);
            // changing one order without the other corrupts both values.
            AppID appID = new AppID();
            appID.packageName = source.readString();
            appID.result = source.readInt();
            return appID;
        }
    };
}
