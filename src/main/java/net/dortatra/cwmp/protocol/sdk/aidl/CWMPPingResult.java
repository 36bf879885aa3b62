package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for ping results. The write and read sequences share one layout: two ints,
 * three longs, then CommandKey and DiagnosticsState.
 */
public class CWMPPingResult implements Parcelable
{

	private int SuccessCount;
	private int FailureCount;
	private long AverageResponseTime;
	private long MinimumResponseTime;
	private long MaximumResponseTime;
	private String CommandKey;
	private String DiagnosticsState;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// A field added or reordered here must be changed the same way in the Parcel constructor.
		// Otherwise every following value is read from the wrong position.
		out.writeInt(SuccessCount);
		out.writeInt(FailureCount);
		out.writeLong(AverageResponseTime);
		out.writeLong(MinimumResponseTime);
		out.writeLong(MaximumResponseTime);
		// CommandKey comes before DiagnosticsState here, which is the reverse of CWMPPingRequest.
		// The two layouts cannot be copied between classes.
		out.writeString(CommandKey);
		out.writeString(DiagnosticsState);
	}

	public static final Parcelable.Creator<CWMPPingResult> CREATOR = new Parcelable.Creator<CWMPPingResult>()
	{
		@Override
		public CWMPPingResult[] newArray(int size)
		{
			return new CWMPPingResult[size];
		}

		@Override
		public CWMPPingResult createFromParcel(Parcel in)
		{
			return new CWMPPingResult(in);
		}
	};

	public CWMPPingResult()
	{
	}

	/**
	 * Mirrors writeToParcel field for field. Strings written as null come back as null.
	 */
	public CWMPPingResult(Parcel in)
	{
		SuccessCount = in.readInt();
		FailureCount = in.readInt();
		AverageResponseTime = in.readLong();
		MinimumResponseTime = in.readLong();
		MaximumResponseTime = in.readLong();
		CommandKey = in.readString();
		DiagnosticsState = in.readString();
	}

	/**
	 * @return the successCount
	 */
	public int getSuccessCount()
	{
		return SuccessCount;
	}

	/**
	 * @param successCount
	 *            the successCount to set
	 */
	public void setSuccessCount(int successCount)
	{
		SuccessCount = successCount;
	}

	/**
	 * @return the failureCount
	 */
	public int getFailureCount()
	{
		return FailureCount;
	}

	/**
	 * @param failureCount
	 *            the failureCount to set
	 */
	public void setFailureCount(int failureCount)
	{
		FailureCount = failureCount;
	}

	/**
	 * @return the averageResponseTime
	 */
	public long getAverageResponseTime()
	{
		return AverageResponseTime;
	}

	/**
	 * @param averageResponseTime
	 *            the averageResponseTime to set
	 */
	public void setAverageResponseTime(long averageResponseTime)
	{
		AverageResponseTime = averageResponseTime;
	}

	/**
	 * @return the minimumResponseTime
	 */
	public long getMinimumResponseTime()
	{
		return MinimumResponseTime;
	}

	/**
	 * @param minimumResponseTime
	 *            the minimumResponseTime to set
	 */
	public void setMinimumResponseTime(long minimumResponseTime)
	{
		MinimumResponseTime = minimumResponseTime;
	}

	/**
	 * @return the maximumResponseTime
	 */
	public long getMaximumResponseTime()
	{
		return MaximumResponseTime;
	}

	/**
	 * @param maximumResponseTime
	 *            the maximumResponseTime to set
	 */
	public void setMaximumResponseTime(long maximumResponseTime)
	{
		MaximumResponseTime = maximumResponseTime;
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
}
