/*
 * Logging facade with trace, debug, info, warning and error levels; getLogger gives a logger for a
 * category object, and JavaLogger and NullLogger implement it.
 */
package com.rentedex.ocip.logger;

/**
 * OCIP 日志接口
 */
public interface OcipLogger {

    OcipLogger getLogger(Object ctgr);

    void trace(String msg);

    void debug(String msg);

    void info(String msg);

    void warning(String msg);

    void warning(String msg, Throwable e);

    void error(String msg);

    void error(String msg, Throwable e);

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();
}
