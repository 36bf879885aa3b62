package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable carrier for one CWMP SetParameterAttributesStruct. The flags travel as ints, and
 * AccessList, written last, starts as an empty list.
 */
public class CWMPSetParameterAttributesStruct implements Parcelable
{
	private String Name;
	private boolean NotificationChange;
	private int Notification;
	private boolean AccessListChange;
	private ArrayList<String> AccessList = new ArrayList<String>();

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(Name);
		// Booleans travel as ints, 1 or 0, as the Stub sends them.
		out.writeInt(NotificationChange ? 1 : 0);
		out.writeInt(Notification);
		out.writeInt(AccessListChange ? 1 : 0);
		// The list is written last. A null AccessList reads back as the empty list.
		out.writeList(AccessList);
	}

	public static final Parcelable.Creator<CWMPSetParameterAttributesStruct> CREATOR = new Parcelable.Creator<CWMPSetParameterAttributesStruct>()
	{
		@Override
		public CWMPSetParameterAttributesStruct[] newArray(int size)
		{
			return new CWMPSetParameterAttributesStruct[size];
		}

		@Override
		public CWMPSetParameterAttributesStruct createFromParcel(Parcel in)
		{
			return new CWMPSetParameterAttributesStruct(in);
		}
	};

	public CWMPSetParameterAttributesStruct()
	{
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any mismatch shifts every later
	 * value.
	 */
	public CWMPSetParameterAttributesStruct(Parcel in)
	{
		Name = in.readString();
		NotificationChange = in.readInt() != 0;
		Notification = in.readInt();
		AccessListChange = in.readInt() != 0;
		AccessList = new ArrayList<String>();
		in.readList(AccessList, ClassLoader.getSystemClassLoader());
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
	 * @return the notificationChange
	 */
	public boolean isNotificationChange()
	{
		return NotificationChange;
	}

	/**
	 * @param notificationChange
	 *            the notificationChange to set
	 */
	public void setNotificationChange(boolean notificationChange)
	{
		NotificationChange = notificationChange;
	}

	/**
	 * @return the notification
	 */
	public int getNotification()
	{
		return Notification;
	}

	/**
	 * @param notification
	 *            the notification to set
	 */
	public void setNotification(int notification)
	{
		Notification = notification;
	}

	/**
	 * @return the accessListChange
	 */
	public boolean isAccessListChange()
	{
		return AccessListChange;
	}

	/**
	 * @param accessListChange
	 *            the accessListChange to set
	 */
	public void setAccessListChange(boolean accessListChange)
	{
		AccessListChange = accessListChange;
	}

	/**
	 * @return the accessList
	 */
	public ArrayList<String> getAccessList()
	{
		return AccessList;
	}

	/**
	 * @param accessList
	 *            the accessList to set
	 */
	public void setAccessList(ArrayList<String> accessList)
	{
		AccessList = accessList;
	}
}
