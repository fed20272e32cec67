/*
 * Base for platform clients. getInstance keeps one instance per class name, built with the no-arg
 * constructor. call wraps a module name and JSON data in a Message stamped with the system code
 * and operator fields, posts it to the configured server address and checks the reply code.
 * Subclasses can override getOptUser and getOptSystem.
 */
package com.rentedex.ocip.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.message.Message;
import com.rentedex.ocip.org.agent.BaseAgent;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Agent {

	private static Map<String, Object> agentMap = new HashMap<String, Object>();

	@SuppressWarnings("unchecked")
	public final synchronized static <T> T getInstance(Class<T> clazz) {
		T agent = null;
		try {
			String name = clazz.getName();
			agent = (T) agentMap.get(name);
			if (agent == null) {
				// If construction fails, the error is logged, null is returned and nothing is
				// cached, so the next call tries again.
				agent = clazz.newInstance();
				agentMap.put(name, agent);
			}
		} catch (Exception e) {
			LogUtils.error(BaseAgent.class, "InstantiationError", e);
		}
		return agent;
	}

	protected String getOptUser() {
		return "dataAgent";
	}

	protected String getOptSystem() {
		return "dataAgent";
	}

	/**
	 * 向平台发送一次请求，返回应答原文；应答 code 不为 "0" 或调用失败时抛出 InterfaceException。
	 */
	protected String call(String module, String data) throws InterfaceException {
		Message message = new Message(module, Global.getSysCode(), getOptUser(), getOptSystem(), data);
		String reply;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(Global.getAgentServerAddr()).openConnection();
			// One timeout from Global serves both connect and read. An HTTP error status makes
			// getInputStream throw, and that becomes INTF-001.
			conn.setConnectTimeout(Global.getWebServiceTimeOut());
			conn.setReadTimeout(Global.getWebServiceTimeOut());
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(JSON.toJSONString(message).getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = conn.getInputStream()) {
				reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			throw new InterfaceException("INTF-001", "调用平台接口失败：" + module, e);
		}
		// A body that is not JSON fails here with fastjson's own exception rather than INTF-001. A
		// reply such as {"code":"20001","msg":"illegal access"} becomes an InterfaceException with
		// code 20001.
		JSONObject result = JSONObject.parseObject(reply);
		String code = result.getString("code");
		if (!"0".equals(code)) {
			throw new InterfaceException(code, result.getString("msg"), null);
		}
		return reply;
	}
}
