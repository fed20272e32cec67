/*
 * Holds process-wide settings for the exchange layer in one lazily created instance: the exchange
 * WSDL address, this system's identifying Address, the exchange SPI and the logger. getInstance
 * creates the instance under a class lock. The constructor picks Log4JLogger when
 * Log4JLogger.isSupport() reports it is available, and JavaLogger otherwise. Separate static
 * helpers keep a per-thread key/value map that does not depend on the instance.
 */
package com.rentedex.ocip.configuration;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.logger.JavaLogger;
import com.rentedex.ocip.logger.Log4JLogger;
import com.rentedex.ocip.logger.NullLogger;
import com.rentedex.ocip.logger.OcipLogger;
import com.rentedex.ocip.spi.exchange.IExchangeSpi;
import com.rentedex.ocip.spi.exchange.gbt33479.GB_T33479ExchangeSpi;

import java.util.HashMap;
import java.util.Map;

/**
 * Ocip 配置对象。
 */
public class OcipConfiguration {

	private static OcipConfiguration instance;
	
	//交换标准业务默认实现
	private IExchangeSpi exchangeSpi = new GB_T33479ExchangeSpi();
	
	/**
	 * Each thread gets its own map, created on the first put. Entries stay until removed or until
	 * clearThreadContext drops the map, so a reused thread still sees earlier values unless they
	 * are cleared.
	 */
	private final static ThreadLocal<Map<Object, Object>> globalThreadLocal = new ThreadLocal<Map<Object, Object>>();
	// 交换WSDL地址
	private String                           exchangeWsdlUrl;
	// 当前系统标识
	private Address                          systemIdentification;
	// 系统日志
	private OcipLogger                       logger;

	public void setExchangeWsdlUrl(String exchangeWsdlUrl) {
		this.exchangeWsdlUrl = exchangeWsdlUrl;
	}

	public String getExchangeWsdlUrl() {
		return exchangeWsdlUrl;
	}

	
	public IExchangeSpi getExchangeSpi() {
		return exchangeSpi;
	}

	
	public void setExchangeSpi(IExchangeSpi exchangeSpi) {
		this.exchangeSpi = exchangeSpi;
	}

	/**
	 * 返回 当前系统中的系统标识
	 */
	public Address getSystemIdentification() {
		return systemIdentification;
	}

	/**
	 * 设置 当前系统的系统标识
	 */
	public void setSystemIdentification(Address systemIdentification) {
		this.systemIdentification = systemIdentification;
	}

	/**
	 * 返回 OCIP 的日志系统
	 * 
	 * @param obj
	 */
	public OcipLogger getLogger(Object obj) {
		// Delegates to the current logger. The field is never null, because the constructor always
		// sets it and setLogger replaces null with a NullLogger.
		return logger.getLogger(obj);
	}

	public OcipLogger getLogger() {
		return logger;
	}

	/**
	 * 设置 OCIP 的日志系统
	 * 
	 * @param logger
	 */
	public void setLogger(OcipLogger logger) {
		// A null argument installs a NullLogger, so both getLogger methods keep working.
		if (logger == null) {
			this.logger = new NullLogger();
		} else {
			this.logger = logger;
		}
	}

	private OcipConfiguration() {
		if (Log4JLogger.isSupport()) {
			logger = new Log4JLogger();
		} else {
			logger = new JavaLogger();
		}

	}
	
	public static OcipConfiguration getInstance() {
		// The null check and the creation both run inside the class lock, so concurrent first
		// calls create only one instance.
		synchronized (OcipConfiguration.class) {
			if (instance == null) {
				instance = new OcipConfiguration();
			}
		}
		return instance;
	}
	
	public static void putThreadContext(String ctxKey, Object ctxValue) {
		Map<Object, Object> ctxMap = globalThreadLocal.get();
		if (ctxMap == null) {
			ctxMap = new HashMap<Object, Object>();
			globalThreadLocal.set(ctxMap);
		}
		ctxMap.put(ctxKey, ctxValue);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T getThreadContext(String ctxKey) {
		Map<Object, Object> ctxMap = globalThreadLocal.get();
		if (ctxMap == null) {
			return null;
		} else {
			return (T)ctxMap.get(ctxKey);
		}
	}
	
	public static void removeThreadContext(String ctxKey) {
		Map<Object, Object> ctxMap = globalThreadLocal.get();
		if (ctxMap != null) {
			ctxMap.remove(ctxKey);
		}
	}
	
	public static void clearThreadContext() {
		// Discards the whole map for this thread instead of emptying it; the next put starts a
		// fresh map.
		globalThreadLocal.set(null);
	}

}
