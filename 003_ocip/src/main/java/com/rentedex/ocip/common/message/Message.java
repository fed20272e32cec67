/*
 * Carries a request to the platform: a head map with module, sysCode, optUser and optSystem, plus
 * a params string.
 */
package com.rentedex.ocip.common.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 代理发往平台的请求：head（module、sysCode、optUser、optSystem）与参数 params。
 */
public class Message {

	/**
	 * LinkedHashMap keeps the head keys in the order the constructor puts them.
	 */
	private Map<String, String> head = new LinkedHashMap<String, String>();

	private String params;

	public Message(String module, String sysCode, String optUser, String optSystem, String params) {
		head.put("module", module);
		head.put("sysCode", sysCode);
		head.put("optUser", optUser);
		head.put("optSystem", optSystem);
		this.params = params;
	}

	public Map<String, String> getHead() {
		return head;
	}

	public String getParams() {
		return params;
	}
}
