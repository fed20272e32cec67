/*
 * Keeps one client per process: start records the system code on every call, but starts the Ignite
 * node only when no client exists yet, and stop tears both down.
 */
package com.rentedex.ocip.client;

import com.rentedex.ocip.client.internal.IgniteHolder;

/**
 * OCIP客户端
 */
public class OcipClient {

	private static OcipClient client;

	private static String systemCode;

	private OcipClient() {
	}

	public static OcipClient start(String sysCode, String serverAddress) {
		// This is set before the null check, so a second start call with another code changes what
		// the view queries later bind, even though the node keeps running.
		systemCode = sysCode;
		if (client == null) {
			IgniteHolder.start(serverAddress);
			client = new OcipClient();
		}
		return client;
	}

	public static void stop() {
		if (client != null) {
			IgniteHolder.stop();
			client = null;
		}
	}

	public static String getSystemCode() {
		return systemCode;
	}
}
