package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for one CWMP ParameterValueStruct: a parameter's full name and its value.
 */
public class CWMPParameter implements Parcelable
{
	private String Name;
	private String Value;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(Name);
		out.writeString(Value);
	}

	public static final Parcelable.Creator<CWMPParameter> CREATOR = new Parcelable.Creator<CWMPParameter>()
	{
		@Override
		public CWMPParameter[] newArray(int size)
		{
			return new CWMPParameter[size];
		}

		@Override
		public CWMPParameter createFromParcel(Parcel in)
		{
			return new CWMPParameter(in);
		}
	};

	public CWMPParameter()
	{
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any mismatch shifts every later
	 * value.
	 */
	public CWMPParameter(Parcel in)
	{
		Name = in.readString();
		Value = in.readString();
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return Name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name)
	{
		Name = name;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return Value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(String value)
	{
		Value = value;
	}
}
