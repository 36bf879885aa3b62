/*
 * Runs a small in-memory device service behind a Binder and drives it through the Proxy, so each
 * call is marshalled as it would be between processes. MapService keeps parameter names and values
 * in one sorted map, and value writes, object creation and reads all go through it. The test
 * prints what it reads back and makes no assertions.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The README's example: a device's native service, written as the caller's own Stub that keeps
 * parameters in a map, and a management client that reaches it through the Proxy, as it would
 * from another process. Run it with: mvn -q test -Dtest=NativeServiceExample
 */
@RunWith(RobolectricTestRunner.class)
public class NativeServiceExample
{
	static class MapService extends ICWMPNativeService.Stub
	{
		/**
		 * Sorted by name, so getParameters returns its matches in name order.
		 */
		private final Map<String, String> values = new TreeMap<String, String>();
		private int lastInstance;

		public int setParameterValue(String name, String value)
		{
			values.put(name, value);
			return 0;
		}

		public String getParameterValue(String name)
		{
			// Returns null for a name that was never set.
			return values.get(name);
		}

		public List<CWMPParameter> getParameters(String path)
		{
			List<CWMPParameter> found = new ArrayList<CWMPParameter>();
			for (Map.Entry<String, String> entry : values.entrySet())
			{
				// A plain prefix match on the full name: an empty path matches every entry, and no
				// match gives an empty list.
				if (entry.getKey().startsWith(path))
				{
					CWMPParameter parameter = new CWMPParameter();
					parameter.setName(entry.getKey());
					parameter.setValue(entry.getValue());
					found.add(parameter);
				}
			}
			return found;
		}

		public int addObject(String objName)
		{
			// The pre-increment makes the first instance 1: "Device.IP.Interface." stores
			// "Device.IP.Interface.1.Enable" = "false" and returns 1.
			values.put(objName + (++lastInstance) + ".Enable", "false");
			return lastInstance;
		}

		public List<SetParameterValuesFault> setParameters(List<CWMPParameter> parameters)
		{
			// Stores each entry through setParameterValue and reports no faults by returning an
			// empty list.
			for (CWMPParameter parameter : parameters)
			{
				setParameterValue(parameter.getName(), parameter.getValue());
			}
			return new ArrayList<SetParameterValuesFault>();
		}

		public List<CWMPParameter> getInformParameters() { return getParameters("Device.DeviceInfo."); }
		public List<CWMPParameter> getPeriodicParameters() { return getParameters("Device."); }
		public CWMPParameter getParameter(String name) { return null; }
		public void reboot() { }
		/**
		 * Clears every stored value, including created instances; lastInstance keeps counting.
		 */
		public void factoryReset(boolean clearUserData) { values.clear(); }
		public void download(CWMPDownloadRequest request) { }
		public void onLogin(int type, boolean isSuccess) { }
		public void uninstall(List<AppID> apps) { }
		public void deleteObject(String objName) { }
		public List<SetParameterValuesFault> setParameterAttributes(List<CWMPSetParameterAttributesStruct> parametersAttribs) { return null; }
	}

	@Test
	public void run() throws RemoteException
	{
		final MapService service = new MapService();
		// Another process's binder: it forwards each call, and finds no local interface.
		IBinder remote = new Binder()
		{
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
			{
				return service.transact(code, data, reply, flags);
			}
		};
		ICWMPNativeService client = ICWMPNativeService.Stub.asInterface(remote);

		client.setParameterValue("Device.DeviceInfo.SoftwareVersion", "2.4.1");
		CWMPParameter interval = new CWMPParameter();
		interval.setName("Device.ManagementServer.PeriodicInformInterval");
		interval.setValue("3600");
		client.setParameters(Arrays.asList(interval));
		int instance = client.addObject("Device.IP.Interface.");

		System.out.println("new instance: " + instance);
		System.out.println("software version: " + client.getParameterValue("Device.DeviceInfo.SoftwareVersion"));
		// Prints the three entries in name order: the software version, the new interface's
		// Enable, then the inform interval.
		for (CWMPParameter parameter : client.getParameters("Device."))
		{
			System.out.println(parameter.getName() + " = " + parameter.getValue());
		}
	}
}
