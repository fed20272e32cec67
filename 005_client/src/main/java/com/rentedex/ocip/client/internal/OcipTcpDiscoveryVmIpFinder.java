/*
 * Lets the static discovery IP finder take its addresses as one semicolon-separated string, and
 * splits it into the list the parent class expects.
 */
package com.rentedex.ocip.client.internal;

import java.util.Arrays;

import org.apache.ignite.spi.discovery.tcp.ipfinder.vm.TcpDiscoveryVmIpFinder;

/**
 * 代理Ignite TcpDiscoveryVmIpFinder组件，支持以分号分隔的地址字符串
 */
public class OcipTcpDiscoveryVmIpFinder extends TcpDiscoveryVmIpFinder {

	private String addrStrs;

	public String getAddrStrs() {
		return addrStrs;
	}

	public synchronized void setAddrStrs(String addrStrs) {
		this.addrStrs = addrStrs;
		// A null or empty string is stored but leaves the parent's address list as it was;
		// "a:1;b:2" sets two addresses.
		if (addrStrs != null && !addrStrs.isEmpty()) {
			super.setAddresses(Arrays.asList(addrStrs.split(";")));
		}
	}

}
