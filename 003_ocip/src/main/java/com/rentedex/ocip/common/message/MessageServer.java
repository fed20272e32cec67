/*
 * Turns a signal message into work. signal parses the JSON, maps the "signal" name to a BusSignal,
 * builds the matching org or exchange task with that signal and the param, and hands the task to
 * Threads.excuteTask. getInstance lazily creates one shared instance under the class lock.
 */
package com.rentedex.ocip.common.message;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.common.utils.Threads;
import com.rentedex.ocip.exchange.task.ExchTask;
import com.rentedex.ocip.exchange.task.ExchangMsgTask;
import com.rentedex.ocip.org.task.DepartmentTask;
import com.rentedex.ocip.org.task.LevelTask;
import com.rentedex.ocip.org.task.PostTask;
import com.rentedex.ocip.org.task.UnitTask;
import com.rentedex.ocip.org.task.UserTask;

public class MessageServer {

	private static MessageServer messageServer = null;
	
	public static synchronized MessageServer getInstance() {
		if (messageServer == null) {
			messageServer = new MessageServer();
		}
		return messageServer;
	}
	
	/**
	 * A missing "signal" key or an unknown name throws from valueOf, and no task starts.
	 */
	public void signal(String data) throws CommonException {
		JSONObject jsParam = JSONObject.parseObject(data);

		String signal = jsParam.getString("signal");
		// "param" is read with getString even when the JSON holds an object, so each task receives
		// that value as text.
		Object param = jsParam.getString("param");
		BusSignal s = BusSignal.valueOf(signal);

		// Each of the 13 constants has a case, and no constant reaches default. For example,
		// {"signal":"UNIT_ORG"} builds a UnitTask and {"signal":"MSG"} builds an ExchangMsgTask.
		switch (s) {
			case DEPARTMENT_UPDATE:
			case DEPARTMENT_DELETE:
				Threads.excuteTask(new DepartmentTask(s, param));
				break;
			case UNIT_DELETE:
			case UNIT_UPDATE:
			case UNIT_ORG:
				Threads.excuteTask(new UnitTask(s,param));
				break;
			case POST_DELETE:
			case POST_UPDATE:
				Threads.excuteTask(new PostTask(s,param));
				break;
			case LEVEL_DELETE:
			case LEVEL_UPDATE:
				Threads.excuteTask(new LevelTask(s,param));
				break;
			case USER_DELETE:
			case USER_UPDATE:
				Threads.excuteTask(new UserTask(s,param));
				break;
			case EXCH:
				Threads.excuteTask(new ExchTask(s,param));
				break;
			case MSG:
				Threads.excuteTask(new ExchangMsgTask(s,param));
				break;
			default:
				break;
		}
	}
}
