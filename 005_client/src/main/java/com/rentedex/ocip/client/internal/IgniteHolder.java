/*
 * Holds the one Ignite node for the process. start sets discovery and communication system
 * properties, then boots Ignite from a classpath XML config. Later calls reuse that node until
 * stop clears it.
 */
package com.rentedex.ocip.client.internal;

import org.apache.ignite.Ignite;
import org.apache.ignite.Ignition;

/**
 * OCIP ignite服务
 */
public class IgniteHolder {

	private static Ignite ignite;

	@Deprecated
	public static Ignite start() {
		String server = "127.0.0.1";
		// 默认调用127.0.0.1 的ignite
		return start(server);
	}
	/**
	 * 启动Ignite服务
	 * @param serverAddress 服务器地址
	 * @return Ignite容器
	 */
	public static Ignite start(String serverAddress) {
		if (ignite == null) {
			// 端口设置
			System.setProperty("ignite.discovery.port", "49500");
			System.setProperty("ignite.discovery.range", "20");
			// For a host H this yields H:49500..49520, which is 21 ports and matches the range of
			// 20 above the base discovery port. The properties must be set before Ignition.start
			// reads its configuration.
			System.setProperty("ignite.discovery.ipfinder", serverAddress + ":49500..49520");
			System.setProperty("ignite.communication.port", "49000");
			ignite = Ignition.start("ignite/ocip-plugin-ignite.xml");
		}
		return ignite;
	}

	/**
	 * 关闭Ignite服务
	 */
	public static void stop() {
		if (ignite != null) {
			// Passing true cancels jobs still running on the default node before it stops.
			Ignition.stop(true);
			ignite = null;
		}
	}

	public static Ignite ignite() {
		return ignite;
	}
}
