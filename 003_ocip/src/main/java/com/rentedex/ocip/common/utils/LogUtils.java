/*
 * Static logging facade that sends every message to one log4j logger named "dataAgent", built on
 * first use. getLogger finds the first FileAppender on the root logger and loads
 * ocip_log4j.properties. It points the dataAgent appender file into an ocip folder beside that
 * appender's file, applies the configuration and copies the root level onto the logger.
 */
package com.rentedex.ocip.common.utils;

import com.rentedex.ocip.common.exceptions.CommonException;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.RootLogger;

public class LogUtils {
	private static Logger logger;
	/**
	 * Passing this class name as FQCN makes log4j report the code that called LogUtils as the log
	 * location.
	 */
	private final static String FQCN = LogUtils.class.getName();
	
	public static void info(Class<?> clazz, String msg) {
		Logger log = getLogger(); 
		log.log(FQCN, Level.INFO, msg, null);
	}
	
	public static void info(Class<?> clazz, String msg, Throwable e) {
		Logger log = getLogger();
		log.log(FQCN, Level.INFO, msg, e);
	}

	public static void error(Class<?> clazz, String msg, Throwable e) {
		Logger log =  getLogger();
		log.log(FQCN, Level.ERROR, msg, e);
	}
	
	public static void error(Class<?> clazz, String msg) {
		Logger log = getLogger();
		log.log(FQCN, Level.ERROR, msg, null);
	}
	
	public static void error(Class<?> clazz, CommonException e) {
		Logger log = getLogger();
		String msg = '['+clazz.toString()+"] 错误代码："+e.getErrorCode()+",描述："+e.getErrorMsg();
		log.log(FQCN, Level.ERROR, msg, e);
	}
	
	public static void debug(Class<?> clazz, String msg, Boolean must) {
		Logger log = getLogger();
		// must is unboxed, so null throws. true skips the isDebugEnabled check, but Logger.log
		// still compares DEBUG with the logger's effective level.
		if(must || log.isDebugEnabled()){
			log.log(FQCN, Level.DEBUG, msg, null);
		}
	}
	
	private static Logger getLogger() {
		 if (logger == null) {
			 String logDirectory = null;
			 Level level = null;
			 Enumeration<Appender> allAppenders = RootLogger.getRootLogger().getAllAppenders();
			 while (allAppenders.hasMoreElements()) {
				 Appender appender = allAppenders.nextElement();
				 if (appender instanceof FileAppender) {
					 String rootPath = ((FileAppender) appender).getFile();
					 File rootFile = new File(rootPath);
					 logDirectory = rootFile.getParent();
					 break;
				 }
			 }
			 level = RootLogger.getRootLogger().getLevel();
			 PropertiesLoader loader = new PropertiesLoader("/ocip_log4j.properties");
			 Properties properties = loader.getProperties();
			 if (logDirectory != null) {
				 // A root appender writing /var/log/app.log sends this logger to
				 // /var/log/ocip/dataAgent.log. With no file appender, the file named in the
				 // properties is kept.
				 properties.setProperty("log4j.appender.dataAgent.file", logDirectory+"/ocip/dataAgent.log");
			 }
			 PropertyConfigurator.configure(properties);
			 logger = Logger.getLogger("dataAgent");
			 if (level != null) {
				 logger.setLevel(level);
			 }
		 }
		 return logger;
	}	 
	
	public static boolean isDebugEnabled(){
		 Logger log = getLogger();
	     return log.isDebugEnabled();
	}
	 
}
