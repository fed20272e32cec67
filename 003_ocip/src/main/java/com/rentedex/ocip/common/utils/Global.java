/*
 * Holds configuration in a static map backed by method.properties and global.properties. getConfig
 * checks the map first, falls back to the files and caches what it finds. The protected setters,
 * which OcipService calls, override entries.
 */
package com.rentedex.ocip.common.utils;

import java.util.HashMap;
import java.util.Map;

public class Global {
	
	private static Map<String, String> map = new HashMap<String, String>();
	
	private static PropertiesLoader loader = new PropertiesLoader("/method.properties","/global.properties");

	private Global() {
	}

	public static String getConfig(String key) {
		String value = map.get(key);
		if (value == null) {
			value = loader.getProperty(key);
			// A missing key is cached as "", so the files are not read again for it. An unset
			// webservice.timeout therefore makes getWebServiceTimeOut throw NumberFormatException.
			map.put(key, value != null ? value : "");
		}
		return map.get(key);
	}
	
	protected static void setConfig(String key, String value) {
		map.put(key, value);
	}
	
	protected static void setAgentServerAddr(String value) {
		setConfig("serverAddr", value);
	}
	
	public static String getAgentServerAddr() {
		return getConfig("serverAddr");
	}
	
	protected static void setSysCode(String value) {
		setConfig("sysCode", value);
	}
	
	public static String getSysCode() {
		return getConfig("sysCode");
	}
	
	protected static void setWebServiceTimeOut( Integer value ) {
		setConfig("webservice.timeout", String.valueOf(value));
	}
	
	public static Integer getWebServiceTimeOut() {
		return Integer.parseInt(getConfig("webservice.timeout"));
	}
}
