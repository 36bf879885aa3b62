package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for ping parameters. Fields go through the Parcel in a fixed order, and the
 * Parcel constructor must mirror that order exactly.
 */
public class CWMPPingRequest implements Parcelable
{
	private String Host;
	private int NumberOfRepetitions;
	private long Timeout;
	private long DataBlockSize;
	private String DSCP;
	private String DiagnosticsState;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(Host);
		out.writeInt(NumberOfRepetitions);
		// Timeout and DataBlockSize are written as longs. Changing either type means changing the
		// matching read in the Parcel constructor too.
		out.writeLong(Timeout);
		out.writeLong(DataBlockSize);
		out.writeString(DSCP);
		out.writeString(DiagnosticsState);
		// CommandKey is declared at the bottom of the class. Its slot in the parcel is last
		// because of this line, not because of where it is declared.
		out.writeString(CommandKey);
	}

	public static final Parcelable.Creator<CWMPPingRequest> CREATOR = new Parcelable.Creator<CWMPPingRequest>()
	{
		@Override
		public CWMPPingRequest[] newArray(int size)
		{
			return new CWMPPingRequest[size];
		}

		@Override
		public CWMPPingRequest createFromParcel(Parcel in)
		{
			return new CWMPPingRequest(in);
		}
	};

	public CWMPPingRequest()
	{
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any mismatch shifts every later
	 * value.
	 */
	public CWMPPingRequest(Parcel in)
	{
		Host = in.readString();
		NumberOfRepetitions = in.readInt();
		Timeout = in.readLong();
		DataBlockSize = in.readLong();
		DSCP = in.readString();
		DiagnosticsState = in.readString();
		CommandKey = in.readString();
	}

	/**
	 * @return the host
	 */
	public String getHost()
	{
		return Host;
	}

	/**
	 * @param host
	 *            the host to set
	 */
	public void setHost(String host)
	{
		Host = host;
	}

	/**
	 * @return the numberOfRepetitions
	 */
	public int getNumberOfRepetitions()
	{
		return NumberOfRepetitions;
	}

	/**
	 * @param numberOfRepetitions
	 *            the numberOfRepetitions to set
	 */
	public void setNumberOfRepetitions(int numberOfRepetitions)
	{
		NumberOfRepetitions = numberOfRepetitions;
	}

	/**
	 * @return the timeout
	 */
	public long getTimeout()
	{
		return Timeout;
	}

	/**
	 * @param timeout
	 *            the timeout to set
	 */
	public void setTimeout(long timeout)
	{
		Timeout = timeout;
	}

	/**
	 * @return the dataBlockSize
	 */
	public long getDataBlockSize()
	{
		return DataBlockSize;
	}

	/**
	 * @param dataBlockSize
	 *            the dataBlockSize to set
	 */
	public void setDataBlockSize(long dataBlockSize)
	{
		DataBlockSize = dataBlockSize;
	}

	/**
	 * @return the dSCP
	 */
	public String getDSCP()
	{
		return DSCP;
	}

	/**
	 * @param dSCP
	 *            the dSCP to set
	 */
	public void setDSCP(String dSCP)
	{
		DSCP = dSCP;
	}

	/**
	 * @return the diagnosticsState
	 */
	public String getDiagnosticsState()
	{
		return DiagnosticsState;
	}

	/**
	 * @param diagnosticsState
	 *            the diagnosticsState to set
	 */
	public void setDiagnosticsState(String diagnosticsState)
	{
		DiagnosticsState = diagnosticsState;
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

	private String CommandKey;

}
