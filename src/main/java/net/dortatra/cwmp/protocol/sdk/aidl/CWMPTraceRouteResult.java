package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable carrier for trace-route results. NumberOfRouteHops is stored separately from
 * RouteHops, and nothing here keeps it equal to the list size.
 */
public class CWMPTraceRouteResult implements Parcelable
{

	private int FailureCount;
	private long AverageResponseTime;
	private long MaximumResponseTime;
	private long MinimumResponseTime;
	private String DiagnosticsState;
	private long ResponseTime;
	private int NumberOfRouteHops;
	private String CommandKey;
	/**
	 * Starts as an empty list, so a default-constructed result can have hops added without a null
	 * check.
	 */
	private ArrayList<String> RouteHops = new ArrayList<String>();

	public CWMPTraceRouteResult()
	{
		super();
	}

	public CWMPTraceRouteResult(Parcel source)
	{
		super();
		this.FailureCount = source.readInt();
		this.AverageResponseTime = source.readLong();
		this.MaximumResponseTime = source.readLong();
		this.MinimumResponseTime = source.readLong();
		this.DiagnosticsState = source.readString();
		this.ResponseTime = source.readLong();
		this.NumberOfRouteHops = source.readInt();
		this.CommandKey = source.readString();
		// readList fills the list passed to it, so the list must exist and be empty before the
		// call.
		this.RouteHops = new ArrayList<String>();
		// The elements are strings, which Parcel reads without using the class loader argument.
		source.readList(RouteHops, ClassLoader.getSystemClassLoader());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(FailureCount);
		dest.writeLong(AverageResponseTime);
		dest.writeLong(MaximumResponseTime);
		dest.writeLong(MinimumResponseTime);
		dest.writeString(DiagnosticsState);
		dest.writeLong(ResponseTime);
		dest.writeInt(NumberOfRouteHops);
		dest.writeString(CommandKey);
		// The list is written last, after all scalar fields, and the Parcel constructor reads it
		// in the same final position. A null RouteHops is written with a -1 length and reads back
		// as the empty list.
		dest.writeList(RouteHops);
	}

	public static final Creator<CWMPTraceRouteResult> CREATOR = new Creator<CWMPTraceRouteResult>()
	{
		@Override
		public CWMPTraceRouteResult createFromParcel(Parcel source)
		{
			return new CWMPTraceRouteResult(source);
		}

		@Override
		public CWMPTraceRouteResult[] newArray(int size)
		{
			return new CWMPTraceRouteResult[size];
		}
	};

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
	 * @return the responseTime
	 */
	public long getResponseTime()
	{
		return ResponseTime;
	}

	/**
	 * @param responseTime
	 *            the responseTime to set
	 */
	public void setResponseTime(long responseTime)
	{
		ResponseTime = responseTime;
	}

	/**
	 * @return the numberOfRouteHops
	 */
	public int getNumberOfRouteHops()
	{
		return NumberOfRouteHops;
	}

	/**
	 * @param numberOfRouteHops
	 *            the numberOfRouteHops to set
	 */
	public void setNumberOfRouteHops(int numberOfRouteHops)
	{
		NumberOfRouteHops = numberOfRouteHops;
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
	 * @return the routeHops
	 */
	public ArrayList<String> getRouteHops()
	{
		return RouteHops;
	}

	/**
	 * @param routeHops
	 *            the routeHops to set
	 */
	public void setRouteHops(ArrayList<String> routeHops)
	{
		// Stores the caller's list itself, not a copy. Later changes by the caller show through
		// getRouteHops and in what writeToParcel sends.
		RouteHops = routeHops;
	}

}
