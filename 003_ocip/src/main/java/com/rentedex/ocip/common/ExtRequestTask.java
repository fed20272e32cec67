/*
 * Runs one reflective call as a Runnable: run invokes the stored method on the stored target,
 * prints the result and then prints host and requestId.
 */
package com.rentedex.ocip.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ExtRequestTask implements Runnable {
    private Object clazz;
    private Method method;
    private Object params;
    private Long requestId;
    private String host;
    
    public ExtRequestTask(Object clazz, Method method, Object params, Long requestId, String host) {
    	this.clazz = clazz;
    	this.method = method;
    	this.params = params;
    	this.requestId = requestId;
    	this.host = host;
    }
    
    public ExtRequestTask(Object clazz, Method method, Object params) {
    	this.clazz = clazz;
    	this.method = method;
    	this.params = params;
    }

	@Override
	public void run() {
		Object rtn;
		try {
			// params is typed Object, so it is passed as one argument and the method must take
			// exactly one parameter. The three-argument constructor leaves host and requestId
			// null, and they print as "null".
			rtn = this.method.invoke(clazz, params);
			System.out.println(rtn);
			System.out.println(this.host + "   " + this.requestId);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
}
