/*
 * Bridges OcipLogger to log4j entirely through reflection; no log4j type appears in the code, only
 * class names as strings. Each wrapper holds a log4j Logger object, the root logger by default or
 * one named after a class or string passed to getLogger. Level methods read the matching Level
 * constant by field name and call Logger.log through invoke, which picks a method by name and
 * argument compatibility. Reflection failures are printed to stderr and yield null instead of
 * throwing, and isSupport checks beforehand whether log4j is usable.
 */
package com.rentedex.ocip.logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * log4j 日志
 */
public class Log4JLogger implements OcipLogger {
    /**
     * Passed as the first argument of Logger.log so log4j treats frames of this class as the
     * wrapper when it works out the caller's location.
     */
    private static final String FQCN = Log4JLogger.class.getName();
 
    private static final String MANAGER_CLASS_NAME = "org.apache.log4j.LogManager";
    private static final String LOGGER_CLASS_NAME = "org.apache.log4j.Logger";
    private static final String LEVEL_CLASS_NAME = "org.apache.log4j.Level";
 
    private static final String ERROR = "ERROR";
    private static final String WARN = "WARN";
    private static final String INFO = "INFO";
    private static final String DEBUG = "DEBUG";
    private static final String TRACE = "TRACE";
    /**
     * Every instance, including those built in getLogger, fetches the root logger first before any
     * reassignment.
     */
    private Object logger = getRootLogger();
 
    private Object getRootLogger() {
        return invoke(MANAGER_CLASS_NAME, "getRootLogger", null);
    }
    
    @Override
    public Log4JLogger getLogger(Object ctgr) {
        // A null category gives a wrapper around the root logger.
        if (ctgr == null) {
            return new Log4JLogger();
        }
 
        Log4JLogger logger = new Log4JLogger();
        // A Class is named by getName and anything else by toString, so String.class and the
        // string "java.lang.String" reach the same log4j logger.
        if (ctgr instanceof Class) {
            String className = ((Class<?>) ctgr).getName();
            logger.logger = invoke(LOGGER_CLASS_NAME, "getLogger", null,
                    className);
        } else {
            logger.logger = invoke(LOGGER_CLASS_NAME, "getLogger", null,
                    ctgr.toString());
        }
        return logger;
    }
    @Override
    public void trace(String msg) {
        // The message is still logged when TRACE is off; the extra warning only records the
        // unchecked call, and log4j decides whether the TRACE entry is emitted.
        if (!isTraceEnabled()) {
            warning("Logging at TRACE level without checking if "
                    + "TRACE level is enabled: " + msg);
        }
        Object level = getFieldValue(LEVEL_CLASS_NAME, TRACE, null);
        doLog(level, msg, null);

    }
    @Override
    public void debug(String msg) {
        if (!isDebugEnabled()) {
            warning("Logging at DEBUG level without checking if "
                    + "DEBUG level is enabled: " + msg);
        }
        Object level = getFieldValue(LEVEL_CLASS_NAME, DEBUG, null);
        doLog(level, msg, null);

    }
    @Override
    public void info(String msg) {
        if (!isInfoEnabled()) {
            warning("Logging at INFO level without checking if "
                    + "INFO level is enabled: " + msg);
        }
        Object level = getFieldValue(LEVEL_CLASS_NAME, INFO, null);
        doLog(level, msg, null);

    }
    @Override
    public void warning(String msg) {
        Object level = getFieldValue(LEVEL_CLASS_NAME, WARN, null);
        doLog(level, msg, null);

    }
    @Override
    public void warning(String msg, Throwable e) {
        Object level = getFieldValue(LEVEL_CLASS_NAME, WARN, null);
        doLog(level, msg, e);

    }
    @Override
    public void error(String msg) {
        Object level = getFieldValue(LEVEL_CLASS_NAME, ERROR, null);
        doLog(level, msg, null);

    }
    @Override
    public void error(String msg, Throwable e) {
        Object level = getFieldValue(LEVEL_CLASS_NAME, ERROR, null);
        doLog(level, msg, e);

    }
    @Override
    public boolean isTraceEnabled() {
        Object result = invoke(LOGGER_CLASS_NAME, "isTraceEnabled", logger);
        // A null result from a failed reflective call counts as false.
        return Boolean.TRUE.equals(result);
    }
    @Override
    public boolean isDebugEnabled() {
        Object result = invoke(LOGGER_CLASS_NAME, "isDebugEnabled", logger);
        return Boolean.TRUE.equals(result);
    }
    @Override
    public boolean isInfoEnabled() {
        Object result = invoke(LOGGER_CLASS_NAME, "isInfoEnabled", logger);
        return Boolean.TRUE.equals(result);
    }

    private void doLog(Object level, String msg, Throwable e) {
        // The order matches log(String, Priority, Object, Throwable); a null Throwable still
        // matches because Class.cast accepts null.
        Object[] parameters = new Object[] { FQCN, level, msg, e };
        invoke(LOGGER_CLASS_NAME, "log", logger, parameters);
    }
 
    private static Object invoke(String clsName, String methodName, Object obj,
            Object... parameters) {
        try {
 
            Method targetMethod = findMethod(clsName, methodName, parameters);
            // Thrown only to reach the shared catch, which prints it and returns null.
            if (targetMethod == null) {
                String errStr = "can not find the method [" + methodName
                        + "], which has " + parameters.length + " arguments.";
                NoSuchMethodException ex = new NoSuchMethodException(errStr);
                throw ex;
            }
            // obj is null for static calls such as getRootLogger and getLogger, and the wrapped
            // logger for instance calls.
            return targetMethod.invoke(obj, parameters);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            return null;
        }
    }
 
    private static Method findMethod(String clsName, String methodName,
            Object... parameters) throws ClassNotFoundException {
        Class<?> cls = Class.forName(clsName);
        Method[] methods = cls.getMethods();
        List<Method> candidateMethods = new ArrayList<Method>();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // Candidates are public methods, inherited ones included, with the same name and
            // argument count.
            if (method.getName().equals(methodName)
                    && method.getParameterTypes().length == parameters.length) {
                candidateMethods.add(method);
            }
        }
        Method targetMethod = null;
        for (Method m : candidateMethods) {
            Class<?>[] argTypes = m.getParameterTypes();
            Object[] args = new Object[argTypes.length];
            try {
                for (int i = 0; i < argTypes.length; i++) {
                    // Class.cast throws on a mismatch, which moves the loop to the next candidate;
                    // the first candidate whose arguments all fit is chosen, in getMethods order.
                    argTypes[i].cast(parameters[i]);
                    args[i] = parameters[i];
                }
                targetMethod = m;
                break;
            } catch (Exception e) {
                continue;
            }
        }
        return targetMethod;
    }
 
    private static Object getFieldValue(String clsName, String fieldName,
            Object obj) {
        try {
            Class<?> cls = Class.forName(clsName);
            Field field = cls.getField(fieldName);
            // obj is null because only static fields such as the Level constants are read here.
            return field.get(obj);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            return null;
        }
    }
 
    public static boolean isSupport() {
        // Reports false with a notice if a log4j class fails to load or no log method accepts a
        // name, level, message and exception.
        try {
            Class.forName(MANAGER_CLASS_NAME);
            Class.forName(LEVEL_CLASS_NAME);
            Class.forName(LOGGER_CLASS_NAME);
            Object level = getFieldValue(LEVEL_CLASS_NAME, INFO, null);
            Object[] parameters = new Object[] { FQCN, level, "test",
                    new Exception() };
            return findMethod(LOGGER_CLASS_NAME, "log", parameters) != null;
 
        } catch (Exception e) {
            System.out.println(Log4JLogger.class.getName()
                    + " is not supported!");
            return false;
        }
    }
}
