package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for trace-route parameters. Its parcel layout differs from the ping request:
 * DiagnosticsState follows Host, and the int MaxHopCount sits between the longs and DSCP.
 */
public class CWMPTraceRouteRequest implements Parcelable
{
	private String Host;
	private String DiagnosticsState;
	private long Timeout;
	private long DataBlockSize;
	private int MaxHopCount;
	private String DSCP;
	private String CommandKey;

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

	public CWMPTraceRouteRequest()
	{
		super();
	}

	/**
	 * Must read in the same sequence writeToParcel uses. Parcel has no field tags, so a mismatch
	 * silently assigns values to the wrong fields.
	 */
	public CWMPTraceRouteRequest(Parcel source)
	{
		super();
		this.Host = source.readString();
		this.DiagnosticsState = source.readString();
		this.Timeout = source.readLong();
		this.DataBlockSize = source.readLong();
		this.MaxHopCount = source.readInt();
		this.DSCP = source.readString();
		this.CommandKey = source.readString();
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
	 * @return the maxHopCount
	 */
	public int getMaxHopCount()
	{
		return MaxHopCount;
	}

	/**
	 * @param maxHopCount
	 *            the maxHopCount to set
	 */
	public void setMaxHopCount(int maxHopCount)
	{
		MaxHopCount = maxHopCount;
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

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Layout is Host, DiagnosticsState, Timeout, DataBlockSize, MaxHopCount, DSCP, CommandKey.
		// The Parcel constructor depends on this exact sequence.
		dest.writeString(Host);
		dest.writeString(DiagnosticsState);
		dest.writeLong(Timeout);
		dest.writeLong(DataBlockSize);
		dest.writeInt(MaxHopCount);
		dest.writeString(DSCP);
		dest.writeString(CommandKey);
	}

	public static final Creator<CWMPTraceRouteRequest> CREATOR = new Creator<CWMPTraceRouteRequest>()
	{
		@Override
		public CWMPTraceRouteRequest[] newArray(int size)
		{
			return new CWMPTraceRouteRequest[size];
		}

		@Override
		public CWMPTraceRouteRequest createFromParcel(Parcel source)
		{
			return new CWMPTraceRouteRequest(source);
		}
	};

}
