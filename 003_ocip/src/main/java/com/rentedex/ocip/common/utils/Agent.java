package com.rentedex.ocip.common.utils;

import com.rentedex.ocip.org.agent.BaseAgent;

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
				agent = (T) clazz.newInstance();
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
}
