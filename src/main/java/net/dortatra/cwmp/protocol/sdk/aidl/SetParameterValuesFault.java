/*
 * Holds one fault entry: a code, message text and parameter name. The native service returns these
 * in lists from setParameters and setParameterAttributes, and Simple XML maps the fields to the
 * FaultCode, FaultString and ParameterName elements. Binder transport goes through writeToParcel
 * and CREATOR, which must keep the same order: an int, then two strings.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

public class SetParameterValuesFault implements Parcelable {

    /**
     * required = false lets XML without this element still deserialize, leaving the field at its
     * default: 0 for the code, null for the strings.
     */
    @Element(name = "FaultCode", required = false)
    public int faultCode;

    @Element(name = "FaultString", required = false)
    public String faultString;

    @Element(name = "ParameterName", required = false)
    public String parameterName;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.faultCode);
        parcel.writeString(this.faultString);
        parcel.writeString(this.parameterName);
    }

    public int getFaultCode() {
        return this.faultCode;
    }

    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultString() {
        return this.faultString;
    }

    public void setFaultString(String faultString) {
        this.faultString = faultString;
    }

    public String getParameterName() {
        return this.parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public static final Creator<SetParameterValuesFault> CREATOR = new Creator<SetParameterValuesFault>() {
        public SetParameterValuesFault[] newArray(int size) {
            return new SetParameterValuesFault[size];
        }

        // Reads the fields in the order writeToParcel wrote them. Reordering either side would
        // shift each value into the wrong field.
        public SetParameterValuesFault createFromParcel(Parcel parcel) {
            SetParameterValuesFault setParameterValuesFault = new SetParameterValuesFault();
            setParameterValuesFault.setFaultCode(parcel.readInt());
            setParameterValuesFault.setFaultString(parcel.readString());
            setParameterValuesFault.setParameterName(parcel.readString());
            return setParameterValuesFault;
        }
    };
}
