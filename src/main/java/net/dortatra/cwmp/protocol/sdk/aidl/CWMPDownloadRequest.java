package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for the arguments of a CWMP Download. FileSize and DelaySeconds are
 * unsignedInts, so they travel as longs.
 */
public class CWMPDownloadRequest implements Parcelable
{
	private String CommandKey;
	private String FileType;
	private String URL;
	private String Username;
	private String Password;
	private long FileSize;
	private String TargetFileName;
	private long DelaySeconds;
	private String SuccessURL;
	private String FailureURL;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(CommandKey);
		out.writeString(FileType);
		out.writeString(URL);
		out.writeString(Username);
		out.writeString(Password);
		out.writeLong(FileSize);
		out.writeString(TargetFileName);
		out.writeLong(DelaySeconds);
		out.writeString(SuccessURL);
		out.writeString(FailureURL);
	}

	public static final Parcelable.Creator<CWMPDownloadRequest> CREATOR = new Parcelable.Creator<CWMPDownloadRequest>()
	{
		@Override
		public CWMPDownloadRequest[] newArray(int size)
		{
			return new CWMPDownloadRequest[size];
		}

		@Override
		public CWMPDownloadRequest createFromParcel(Parcel in)
		{
			return new CWMPDownloadRequest(in);
		}
	};

	public CWMPDownloadRequest()
	{
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any mismatch shifts every later
	 * value.
	 */
	public CWMPDownloadRequest(Parcel in)
	{
		CommandKey = in.readString();
		FileType = in.readString();
		URL = in.readString();
		Username = in.readString();
		Password = in.readString();
		FileSize = in.readLong();
		TargetFileName = in.readString();
		DelaySeconds = in.readLong();
		SuccessURL = in.readString();
		FailureURL = in.readString();
	}

	/**
	 * @return the commandKey
	 */
	public String getCommandKey()
	{
		return CommandKey;
	}

	/**
	 * @param commandKey
	 *            the commandKey to set
	 */
	public void setCommandKey(String commandKey)
	{
		CommandKey = commandKey;
	}

	/**
	 * @return the fileType
	 */
	public String getFileType()
	{
		return FileType;
	}

	/**
	 * @param fileType
	 *            the fileType to set
	 */
	public void setFileType(String fileType)
	{
		FileType = fileType;
	}

	/**
	 * @return the uRL
	 */
	public String getURL()
	{
		return URL;
	}

	/**
	 * @param uRL
	 *            the uRL to set
	 */
	public void setURL(String uRL)
	{
		URL = uRL;
	}

	/**
	 * @return the username
	 */
	public String getUsername()
	{
		return Username;
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username)
	{
		Username = username;
	}

	/**
	 * @return the password
	 */
	public String getPassword()
	{
		return Password;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password)
	{
		Password = password;
	}

	/**
	 * @return the fileSize
	 */
	public long getFileSize()
	{
		return FileSize;
	}

	/**
	 * @param fileSize
	 *            the fileSize to set
	 */
	public void setFileSize(long fileSize)
	{
		FileSize = fileSize;
	}

	/**
	 * @return the targetFileName
	 */
	public String getTargetFileName()
	{
		return TargetFileName;
	}

	/**
	 * @param targetFileName
	 *            the targetFileName to set
	 */
	public void setTargetFileName(String targetFileName)
	{
		TargetFileName = targetFileName;
	}

	/**
	 * @return the delaySeconds
	 */
	public long getDelaySeconds()
	{
		return DelaySeconds;
	}

	/**
	 * @param delaySeconds
	 *            the delaySeconds to set
	 */
	public void setDelaySeconds(long delaySeconds)
	{
		DelaySeconds = delaySeconds;
	}

	/**
	 * @return the successURL
	 */
	public String getSuccessURL()
	{
		return SuccessURL;
	}

	/**
	 * @param successURL
	 *            the successURL to set
	 */
	public void setSuccessURL(String successURL)
	{
		SuccessURL = successURL;
	}

	/**
	 * @return the failureURL
	 */
	public String getFailureURL()
	{
		return FailureURL;
	}

	/**
	 * @param failureURL
	 *            the failureURL to set
	 */
	public void setFailureURL(String failureURL)
	{
		FailureURL = failureURL;
	}
}
