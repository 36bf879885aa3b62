/*
 * Drives the generated binder interface end to end: a RecordingService Stub sits behind a plain
 * Binder, so asInterface hands back the Proxy, and each test calls that client. RecordingService
 * answers with whatever values a test put in its fields. It also logs every argument in call order
 * in received, so tests check the unmarshalled arguments by index. Setting failure makes calls
 * throw, and the wrapping Binder turns that into an exception in the reply.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each call crosses the binder, Proxy to Parcel to onTransact to the service and back.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeServiceBinderTest
{
	/**
	 * Must equal the token the Stub answers with and enforces on every call.
	 */
	private static final String DESCRIPTOR = "net.dortatra.cwmp.protocol.sdk.aidl.ICWMPNativeService";

	/** The service side: records what reached it and answers what the test set. */
	static class RecordingService extends ICWMPNativeService.Stub
	{
		/**
		 * A flat log across calls, with one entry per argument. A list argument is a single entry
		 * holding the unmarshalled list, and a null argument is a null entry.
		 */
		List<Object> received = new ArrayList<Object>();
		List<CWMPParameter> parameters;
		CWMPParameter parameter;
		List<SetParameterValuesFault> faults;
		/**
		 * When set, answer throws it before logging, so a failed call leaves received unchanged.
		 */
		RuntimeException failure;

		/**
		 * Shared by every service method: appends the arguments in parameter order, then returns
		 * result as given, null included.
		 */
		private <T> T answer(T result, Object... arguments)
		{
			if (failure != null)
			{
				throw failure;
			}
			received.addAll(Arrays.asList(arguments));
			return result;
		}

		public List<CWMPParameter> getInformParameters() { return answer(parameters, "inform"); }
		public List<CWMPParameter> getPeriodicParameters() { return answer(parameters, "periodic"); }
		public List<CWMPParameter> getParameters(String path) { return answer(parameters, path); }
		public String getParameterValue(String name) { return answer(name + "=on", name); }
		/**
		 * Returning the value's length makes the int reply checkable: "CET-1" gives 5.
		 */
		public int setParameterValue(String name, String value) { return answer(value.length(), name, value); }
		public CWMPParameter getParameter(String name) { return answer(parameter, name); }
		public List<SetParameterValuesFault> setParameters(List<CWMPParameter> list) { return answer(faults, list); }
		public void reboot() { answer(null, "reboot"); }
		public void factoryReset(boolean clearUserData) { answer(null, clearUserData); }
		public void download(CWMPDownloadRequest request) { answer(null, request); }
		public void onLogin(int type, boolean isSuccess) { answer(null, type, isSuccess); }
		public void uninstall(List<AppID> apps) { answer(null, apps); }
		/**
		 * "Device.IP.Interface." is 20 characters, so addObject answers 20.
		 */
		public int addObject(String objName) { return answer(objName.length(), objName); }
		public void deleteObject(String objName) { answer(null, objName); }
		public List<SetParameterValuesFault> setParameterAttributes(List<CWMPSetParameterAttributesStruct> list) { return answer(faults, list); }
	}

	private RecordingService service;
	private IBinder remote;
	private ICWMPNativeService client;

	@Before
	public void bind()
	{
		service = new RecordingService();
		// Another process's binder: it finds no local interface, and like the binder driver it
		// hands the service's exception back in the reply.
		remote = new Binder()
		{
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
			{
				try
				{
					// The Stub's dispatch checks the token, unmarshals the arguments, calls the
					// method and marshals the reply.
					return service.transact(code, data, reply, flags);
				}
				catch (RuntimeException e)
				{
					// Rewinding puts the exception at the front of the reply, where the Proxy's
					// readException looks, over anything already written.
					reply.setDataPosition(0);
					reply.writeException(e);
					return true;
				}
			}
		};
		// This Binder has no attached interface, so asInterface wraps it in the Proxy and every
		// call below is marshalled.
		client = ICWMPNativeService.Stub.asInterface(remote);
	}

	private static CWMPParameter parameter(String name, String value)
	{
		CWMPParameter parameter = new CWMPParameter();
		parameter.setName(name);
		parameter.setValue(value);
		return parameter;
	}

	private static SetParameterValuesFault fault(int code, String string, String name)
	{
		SetParameterValuesFault fault = new SetParameterValuesFault();
		fault.setFaultCode(code);
		fault.setFaultString(string);
		fault.setParameterName(name);
		return fault;
	}

	/**
	 * Compares name and value because the objects coming back across the binder are new instances
	 * and CWMPParameter does not override equals.
	 */
	private static void assertParameters(List<CWMPParameter> expected, List<CWMPParameter> actual)
	{
		assertEquals(expected.size(), actual.size());
		for (int i = 0; i < expected.size(); i++)
		{
			assertEquals(expected.get(i).getName(), actual.get(i).getName());
			assertEquals(expected.get(i).getValue(), actual.get(i).getValue());
		}
	}

	@Test
	public void bindsAsNullLocalStubOrProxy() throws RemoteException
	{
		// Covers three cases of asInterface: null gives null, the Stub itself comes back as is,
		// and the remote binder gets a Proxy whose asBinder is that binder.
		assertNull(ICWMPNativeService.Stub.asInterface(null));
		assertSame(service, ICWMPNativeService.Stub.asInterface(service));
		assertNotSame(service, client);
		assertSame(remote, client.asBinder());

		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// The interface-description transaction needs no token, and the Stub answers it with its
		// descriptor.
		assertTrue(remote.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
		assertEquals(DESCRIPTOR, reply.readString());
		data.recycle();
		reply.recycle();
	}

	@Test
	public void readsParameters() throws RemoteException
	{
		// All three list getters return these two entries. Afterwards received holds each method's
		// tag or path, then the names sent to the single-value getters.
		service.parameters = Arrays.asList(parameter("Device.DeviceInfo.SerialNumber", "SN1"), parameter("Device.DeviceInfo.ModelName", "M2"));
		assertParameters(service.parameters, client.getInformParameters());
		assertParameters(service.parameters, client.getPeriodicParameters());
		assertParameters(service.parameters, client.getParameters("Device.DeviceInfo."));
		assertEquals("Device.Time.Enable=on", client.getParameterValue("Device.Time.Enable"));
		service.parameter = parameter("Device.Time.NTPServer1", "ntp.example");
		CWMPParameter one = client.getParameter("Device.Time.NTPServer1");
		assertEquals("Device.Time.NTPServer1", one.getName());
		assertEquals("ntp.example", one.getValue());
		assertEquals(Arrays.<Object>asList("inform", "periodic", "Device.DeviceInfo.", "Device.Time.Enable", "Device.Time.NTPServer1"), service.received);
	}

	@Test
	public void writesParameters() throws RemoteException
	{
		// The int crosses back intact, and received holds the name and value at indexes 0 and 1.
		assertEquals(5, client.setParameterValue("Device.Time.LocalTimeZone", "CET-1"));
		assertEquals(Arrays.<Object>asList("Device.Time.LocalTimeZone", "CET-1"), service.received);

		service.faults = Arrays.asList(fault(9007, "Invalid value", "Device.A"), fault(9008, "Not writable", "Device.B"));
		List<CWMPParameter> sent = Arrays.asList(parameter("Device.A", "x"), parameter("Device.B", "y"));
		List<SetParameterValuesFault> faults = client.setParameters(sent);
		// Index 2, after setParameterValue's two entries, holds the list as the service
		// unmarshalled it.
		assertParameters(sent, (List<CWMPParameter>) service.received.get(2));
		assertEquals(2, faults.size());
		assertEquals(9008, faults.get(1).getFaultCode());
		assertEquals("Not writable", faults.get(1).getFaultString());
		assertEquals("Device.B", faults.get(1).getParameterName());

		CWMPSetParameterAttributesStruct active = new CWMPSetParameterAttributesStruct();
		active.setName("Device.A");
		active.setNotificationChange(true);
		active.setNotification(2);
		// getAccessList returns the field's own list, which starts empty, so filling it here
		// changes what is sent.
		active.getAccessList().addAll(Arrays.asList("Subscriber", "Operator"));
		CWMPSetParameterAttributesStruct open = new CWMPSetParameterAttributesStruct();
		open.setName("Device.B");
		open.setAccessListChange(true);
		faults = client.setParameterAttributes(Arrays.asList(active, open));
		assertEquals(9007, faults.get(0).getFaultCode());
		// Index 3 holds the attribute structs as the service read them. The flags differ between
		// the two structs, so a swapped boolean fails.
		List<CWMPSetParameterAttributesStruct> got = (List<CWMPSetParameterAttributesStruct>) service.received.get(3);
		assertEquals("Device.A", got.get(0).getName());
		assertTrue(got.get(0).isNotificationChange());
		assertEquals(2, got.get(0).getNotification());
		assertFalse(got.get(0).isAccessListChange());
		assertEquals(Arrays.asList("Subscriber", "Operator"), got.get(0).getAccessList());
		assertEquals("Device.B", got.get(1).getName());
		assertFalse(got.get(1).isNotificationChange());
		assertTrue(got.get(1).isAccessListChange());
		// open never filled its access list, so an empty list must arrive alongside
		// AccessListChange true.
		assertTrue(got.get(1).getAccessList().isEmpty());
	}

	@Test
	public void runsDeviceCommands() throws RemoteException
	{
		CWMPDownloadRequest request = new CWMPDownloadRequest();
		request.setCommandKey("key");
		request.setFileType("1 Firmware Upgrade Image");
		request.setURL("http://127.0.0.1/fw.bin");
		request.setUsername("user");
		request.setPassword("secret");
		request.setFileSize(4096L);
		request.setTargetFileName("fw.bin");
		request.setDelaySeconds(30L);
		request.setSuccessURL("http://127.0.0.1/ok");
		request.setFailureURL("http://127.0.0.1/failed");
		AppID app = new AppID("com.example.player", 3);

		client.reboot();
		client.factoryReset(true);
		client.factoryReset(false);
		client.download(request);
		client.onLogin(7, true);
		client.onLogin(8, false);
		client.uninstall(Arrays.asList(app, new AppID("com.example.store", 0)));

		// Entries land in call order: reboot logs its tag, each factoryReset one boolean, download
		// the request, each onLogin two values and uninstall one list. That puts the request at 3,
		// the logins at 4 to 7 and the apps list at 8.
		assertEquals(Arrays.<Object>asList("reboot", true, false), service.received.subList(0, 3));
		CWMPDownloadRequest got = (CWMPDownloadRequest) service.received.get(3);
		assertEquals("key", got.getCommandKey());
		assertEquals("1 Firmware Upgrade Image", got.getFileType());
		assertEquals("http://127.0.0.1/fw.bin", got.getURL());
		assertEquals("user", got.getUsername());
		assertEquals("secret", got.getPassword());
		assertEquals(4096L, got.getFileSize());
		assertEquals("fw.bin", got.getTargetFileName());
		assertEquals(30L, got.getDelaySeconds());
		assertEquals("http://127.0.0.1/ok", got.getSuccessURL());
		assertEquals("http://127.0.0.1/failed", got.getFailureURL());
		assertEquals(Arrays.<Object>asList(7, true, 8, false), service.received.subList(4, 8));
		List<AppID> apps = (List<AppID>) service.received.get(8);
		assertEquals(2, apps.size());
		assertEquals("com.example.player", apps.get(0).packageName);
		assertEquals(3, apps.get(0).result);
		assertEquals("com.example.store", apps.get(1).packageName);
	}

	@Test
	public void addsAndDeletesObjects() throws RemoteException
	{
		assertEquals(20, client.addObject("Device.IP.Interface."));
		client.deleteObject("Device.IP.Interface.3.");
		assertEquals(Arrays.<Object>asList("Device.IP.Interface.", "Device.IP.Interface.3."), service.received);
	}

	@Test
	public void absentValuesStayNullBothWays() throws RemoteException
	{
		// Nulls pass both ways. The unset parameter and parameters fields come back as null, and
		// null arguments reach the service as null entries in received.
		assertNull(client.getParameter("Device.Missing"));
		assertNull(client.getInformParameters());
		assertNull(client.setParameters(null));
		assertNull(client.setParameterAttributes(null));
		client.download(null);
		client.uninstall(null);
		assertEquals(Arrays.asList("Device.Missing", "inform", null, null, null, null), service.received);
	}

	@Test
	public void refusesOtherTokensAndUnknownCodes() throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// A call marked with a foreign token must be refused before its argument is read.
		data.writeInterfaceToken("some.other.IService");
		data.writeString("Device.IP.Interface.");
		try
		{
			remote.transact(ICWMPNativeService.Stub.TRANSACTION_addObject, data, reply, 0);
			// The SecurityException from the Stub's token check travels in the reply and is
			// rethrown here.
			reply.readException();
			fail("a call with another token was served");
		}
		catch (SecurityException expected)
		{
		}
		// An empty log shows the refused call never reached a service method.
		assertTrue(service.received.isEmpty());
		data.setDataPosition(0);
		// Writing the real token over the start of data lets the token check pass, so only the
		// unknown code is under test. The test requires transact to answer false for code 99.
		data.writeInterfaceToken(DESCRIPTOR);
		assertFalse(remote.transact(99, data, reply, 0));
		data.recycle();
		reply.recycle();
	}

	@Test
	public void rethrowsTheServiceExceptionAtTheClient() throws RemoteException
	{
		// With failure set, answer throws before logging. The wrapper writes the exception into
		// the reply, and the Proxy rethrows it with its message.
		service.failure = new IllegalStateException("device busy");
		try
		{
			client.addObject("Device.IP.Interface.");
			fail("the service's exception was lost");
		}
		catch (IllegalStateException e)
		{
			assertEquals("device busy", e.getMessage());
		}
	}
}
