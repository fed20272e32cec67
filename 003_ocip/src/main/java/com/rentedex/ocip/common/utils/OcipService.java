/*
 * Registry and setup entry point. registerBean stores a service under a class key and replaces any
 * earlier one. getBean returns it, or logs and throws InterfaceException when nothing is
 * registered. The setters write straight into Global's map, so their values take precedence over
 * the properties files.
 */
package com.rentedex.ocip.common.utils;

import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.service.OcipServer;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册类，按接口类型注册和获取服务实现
 * 
 */
public class OcipService {
	
	private static Map<Class<?>, Object> beanMap = new HashMap<Class<?>, Object>();

	@SuppressWarnings("unchecked")
	public static <T extends OcipServer> T getBean(Class<T> clazz) throws InterfaceException {
		// The lookup uses the exact Class given, so a bean registered under another key is not
		// found.
		T t = (T) beanMap.get(clazz);
		if (t == null) {
			LogUtils.error(OcipService.class, clazz + "接口未初始化！");
			throw new InterfaceException("接口未初始化！" + OcipService.class);
		}
		return t;
	}
	
	public static void registerBean(Class<?> serverName, OcipServer ocipService) {
		beanMap.put(serverName, ocipService);
	}
	
	public static void setSysParam(String key, String sysCode) {
		Global.setConfig(key, sysCode);
	}
	
	public static void setSysCode(String sysCode) {
		Global.setSysCode(sysCode);
	}
	
	public static void setAgentServerAddr(String value) {
		Global.setAgentServerAddr(value);
	}
	
	public static void setWebServiceTimeOut(Integer value) {
		Global.setWebServiceTimeOut(value);
	}
}
