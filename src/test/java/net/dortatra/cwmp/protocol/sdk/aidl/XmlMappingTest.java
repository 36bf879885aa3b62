/*
 * Each test parses one literal document and checks which fields the mapping fills and which keep
 * their defaults.
 */
package net.dortatra.cwmp.protocol.sdk.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/**
 * AppID and SetParameterValuesFault read from XML by Simple XML's Persister.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlMappingTest
{
	private final Persister persister = new Persister();

	@Test
	public void appIdTakesTheTextAndSkipsUnknownXml() throws Exception
	{
		// The element text becomes packageName, the version attribute and the Vendor child are
		// passed over without error, and result keeps its default of 0.
		AppID app = persister.read(AppID.class, "<AppID version=\"2\">com.example.player<Vendor>Example</Vendor></AppID>");
		assertEquals("com.example.player", app.packageName);
		assertEquals(0, app.result);
	}

	@Test
	public void faultReadsEachElement() throws Exception
	{
		SetParameterValuesFault fault = persister.read(SetParameterValuesFault.class,
				"<SetParameterValuesFault><FaultCode>9007</FaultCode><FaultString>Invalid parameter value</FaultString>"
						+ "<ParameterName>Device.Time.Enable</ParameterName></SetParameterValuesFault>");
		assertEquals(9007, fault.getFaultCode());
		assertEquals("Invalid parameter value", fault.getFaultString());
		assertEquals("Device.Time.Enable", fault.getParameterName());
	}

	@Test
	public void faultWithElementsLeftOutKeepsDefaults() throws Exception
	{
		// An empty element must parse, so none of the three elements is required; the int stays 0
		// and both strings stay null.
		SetParameterValuesFault fault = persister.read(SetParameterValuesFault.class, "<SetParameterValuesFault/>");
		assertEquals(0, fault.getFaultCode());
		assertNull(fault.getFaultString());
		assertNull(fault.getParameterName());
	}
}
