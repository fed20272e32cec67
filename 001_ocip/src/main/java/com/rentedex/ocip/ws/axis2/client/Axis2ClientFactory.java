/*
 * Turns a Java type into a remote client: a cglib proxy whose intercepted method calls become
 * blocking Axis2 RPC calls to the given endpoint URL. createClient sets up one RPCServiceClient
 * with the endpoint and timeouts. It then creates the proxy, which holds that client and its
 * options. On each call the interceptor works out the namespace, operation name and action from
 * annotations or names, sends the arguments, and returns the first result value.
 */
package com.rentedex.ocip.ws.axis2.client;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.namespace.QName;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;

public class Axis2ClientFactory {


	@SuppressWarnings("unchecked")
	public static <T> T createClient(Class<T> itf, final String url) throws Throwable {
		final RPCServiceClient serviceClient = new RPCServiceClient();
		final EndpointReference targetEPR = new EndpointReference(url);
		final Options options = serviceClient.getOptions();
		final int timeout = 10 * 60 * 1000;
		options.setTo(targetEPR);
		options.setProperty("SO_TIMEOUT", timeout); // 设置HTTP读取超时10分钟
        options.setProperty("CONNECTION_TIMEOUT", 2000);  // 设置连接超时2秒
        options.setProperty("enableMTOM", "true"); 
		
		Enhancer enhancer = new Enhancer();
		enhancer.setSuperclass(itf);
		enhancer.setCallback(new MethodInterceptor() {
			// Synchronized because every call shares one service client and sets the action on its
			// shared options before invoking, so calls run one at a time.
			public synchronized Object intercept(Object o, Method method, Object[] args, MethodProxy methodProxy) throws Throwable {
				Class<?> itf = method.getDeclaringClass();
				
				String tns = null;
				WebService webService = itf.getAnnotation(WebService.class);
				if(webService != null){
					String targetNamespace = webService.targetNamespace();
					if(!"".equals(targetNamespace)){
						tns = targetNamespace;
					}
				}
				if(tns == null){
					Package pkg = itf.getPackage();
					String name = pkg.getName();
					List<String> pkgNames = Arrays.asList(name.split("\\."));
					Collections.reverse(pkgNames);
	                tns = "http://";
	                Iterator<String> it = pkgNames.iterator();
                    // First iteration - without the delimiter
                    if (it.hasNext()) {
                    	tns += it.next();
                    }

                    // Following iterations - with the delimiter
                    while (it.hasNext()) {
                    	tns += "." + it.next();
                    }
				}
				
				// By default the operation is the method name and the action is "urn:" plus that
				// name. A non-empty operationName replaces both, and a non-empty action then
				// overrides the action alone.
				WebMethod webMethod = method.getAnnotation(WebMethod.class);
				String operationName = method.getName();
				String actionName = "urn:" + method.getName();	
				if(webMethod != null){
					String annOperationName = webMethod.operationName();
					if(annOperationName != null && !"".equals(annOperationName)){
						operationName = webMethod.operationName();
						actionName = "urn:" + operationName;
					}
					String annActionName = webMethod.action();
					if(annActionName != null && !"".equals(annActionName)){
						actionName = annActionName;
					}
				}
				
				Class<?> type = method.getReturnType();
				Options options = serviceClient.getOptions();
				QName qname = new QName(tns, operationName);
				options.setAction(actionName);
				try {
					// The method's return type is the only expected result type, so the first
					// element of the returned array is the value handed back to the caller.
					Object[] invoke = serviceClient.invokeBlocking(qname, args, new Class<?>[] { type });
					return invoke[0];
				} finally {
					// Runs whether the call succeeds or throws, releasing the transport before the
					// next call reuses the same client.
					serviceClient.cleanupTransport();
				}
			}
		});
		return (T) enhancer.create();
	}
	
}
