/*
 * Adapts OcipLogger to java.util.logging: trace maps to FINEST, debug to FINE, info to INFO,
 * warning to WARNING and error to SEVERE.
 */
package com.rentedex.ocip.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * java.util.logging 日志
 */
public class JavaLogger implements OcipLogger {

    /**
     * The root logger, which has the empty name; an instance made with new logs here until
     * getLogger supplies another.
     */
    private Logger logger = Logger.getLogger("");

    @Override
    public JavaLogger getLogger(Object ctgr) {
        // Returns a new adapter and leaves this one unchanged: a Class names the logger by its
        // full class name, any other object by its toString, and null keeps the root logger.
        JavaLogger log = new JavaLogger();
        if (ctgr instanceof Class) {
            log.logger = Logger.getLogger(((Class<?>) ctgr).getName());
        } else if (ctgr != null) {
            log.logger = Logger.getLogger(ctgr.toString());
        }
        return log;
    }

    @Override
    public void trace(String msg) {
        logger.log(Level.FINEST, msg);
    }

    @Override
    public void debug(String msg) {
        logger.log(Level.FINE, msg);
    }

    @Override
    public void info(String msg) {
        logger.log(Level.INFO, msg);
    }

    @Override
    public void warning(String msg) {
        logger.log(Level.WARNING, msg);
    }

    @Override
    public void warning(String msg, Throwable e) {
        logger.log(Level.WARNING, msg, e);
    }

    @Override
    public void error(String msg) {
        logger.log(Level.SEVERE, msg);
    }

    @Override
    public void error(String msg, Throwable e) {
        logger.log(Level.SEVERE, msg, e);
    }

    @Override
    public boolean isTraceEnabled() {
        // These checks let callers skip building a message that the logger's level would discard.
        return logger.isLoggable(Level.FINEST);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }
}
