/*
 * Checks that the ping and trace-route request and result carriers survive a write to a Parcel and
 * a read back through their CREATOR. Each test sets every field, passes the object through
 * roundTrip and compares every getter. The helper also checks that the reader stopped exactly
 * where the writer stopped.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The diagnostics carriers through a Parcel by their CREATOR. Every field of one type holds a
 * value of its own, so a field read out of order fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsCarrierTest
{
	/**
	 * Writes value into a fresh Parcel, rewinds it and builds a new object from it with creator.
	 * The result shares no fields with value, so callers must use the returned copy.
	 */
	private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator)
	{
		Parcel parcel = Parcel.obtain();
		try
		{
			value.writeToParcel(parcel, 0);
			// Where writing stopped is the byte count the reader must end at.
			int written = parcel.dataPosition();
			// Without the rewind, createFromParcel would start reading past the written data.
			parcel.setDataPosition(0);
			T read = creator.createFromParcel(parcel);
			// A reader that reads one field too few or too many ends elsewhere and fails here,
			// even when every compared value happens to match.
			assertEquals("bytes read", written, parcel.dataPosition());
			return read;
		}
		finally
		{
			// Runs in finally, so the Parcel goes back to the pool even when an assertion throws.
			parcel.recycle();
		}
	}

	@Test
	public void pingRequestAndResultKeepEveryField()
	{
		CWMPPingRequest request = new CWMPPingRequest();
		request.setHost("127.0.0.1");
		request.setNumberOfRepetitions(4);
		// Timeout 1000 and DataBlockSize 64 are both longs. If the reader swapped them, getTimeout
		// would return 64 and the check below would fail.
		request.setTimeout(1000L);
		request.setDataBlockSize(64L);
		request.setDSCP("46");
		request.setDiagnosticsState("Requested");
		request.setCommandKey("ping-1");
		request = roundTrip(request, CWMPPingRequest.CREATOR);
		assertEquals("127.0.0.1", request.getHost());
		assertEquals(4, request.getNumberOfRepetitions());
		assertEquals(1000L, request.getTimeout());
		assertEquals(64L, request.getDataBlockSize());
		assertEquals("46", request.getDSCP());
		assertEquals("Requested", request.getDiagnosticsState());
		assertEquals("ping-1", request.getCommandKey());

		CWMPPingResult result = new CWMPPingResult();
		result.setSuccessCount(3);
		result.setFailureCount(1);
		result.setAverageResponseTime(12L);
		result.setMinimumResponseTime(8L);
		result.setMaximumResponseTime(20L);
		result.setCommandKey("ping-1");
		result.setDiagnosticsState("Complete");
		result = roundTrip(result, CWMPPingResult.CREATOR);
		assertEquals(3, result.getSuccessCount());
		assertEquals(1, result.getFailureCount());
		assertEquals(12L, result.getAverageResponseTime());
		assertEquals(8L, result.getMinimumResponseTime());
		assertEquals(20L, result.getMaximumResponseTime());
		assertEquals("ping-1", result.getCommandKey());
		assertEquals("Complete", result.getDiagnosticsState());
	}

	@Test
	public void traceRouteRequestAndResultKeepEveryField()
	{
		CWMPTraceRouteRequest request = new CWMPTraceRouteRequest();
		request.setHost("127.0.0.1");
		request.setDiagnosticsState("Requested");
		request.setTimeout(5000L);
		request.setDataBlockSize(38L);
		request.setMaxHopCount(30);
		request.setDSCP("0");
		request.setCommandKey("trace-1");
		request = roundTrip(request, CWMPTraceRouteRequest.CREATOR);
		assertEquals("127.0.0.1", request.getHost());
		assertEquals("Requested", request.getDiagnosticsState());
		assertEquals(5000L, request.getTimeout());
		assertEquals(38L, request.getDataBlockSize());
		assertEquals(30, request.getMaxHopCount());
		assertEquals("0", request.getDSCP());
		assertEquals("trace-1", request.getCommandKey());

		CWMPTraceRouteResult result = new CWMPTraceRouteResult();
		result.setFailureCount(1);
		result.setAverageResponseTime(15L);
		result.setMaximumResponseTime(40L);
		result.setMinimumResponseTime(2L);
		result.setDiagnosticsState("Complete");
		result.setResponseTime(33L);
		result.setNumberOfRouteHops(2);
		result.setCommandKey("trace-1");
		// The hops are compared by list equality below, so both their order and their contents
		// must survive behind the scalar fields.
		result.setRouteHops(new ArrayList<String>(Arrays.asList("127.0.0.2", "127.0.0.3")));
		result = roundTrip(result, CWMPTraceRouteResult.CREATOR);
		assertEquals(1, result.getFailureCount());
		assertEquals(15L, result.getAverageResponseTime());
		assertEquals(40L, result.getMaximumResponseTime());
		assertEquals(2L, result.getMinimumResponseTime());
		assertEquals("Complete", result.getDiagnosticsState());
		assertEquals(33L, result.getResponseTime());
		assertEquals(2, result.getNumberOfRouteHops());
		assertEquals("trace-1", result.getCommandKey());
		assertEquals(Arrays.asList("127.0.0.2", "127.0.0.3"), result.getRouteHops());
	}

	@Test
	public void nullRouteHopsReadBackEmpty()
	{
		CWMPTraceRouteResult result = new CWMPTraceRouteResult();
		// The copy's list must be empty rather than null; a null would make isEmpty throw a
		// NullPointerException and fail the test.
		result.setRouteHops(null);
		assertTrue(roundTrip(result, CWMPTraceRouteResult.CREATOR).getRouteHops().isEmpty());
	}
}
