/*
 * Discards everything: each log method is empty and each enabled check returns false, so callers
 * that test isTraceEnabled, isDebugEnabled or isInfoEnabled also skip building the message.
 */
package com.rentedex.ocip.logger;

/**
 * 不输出任何内容的日志，setLogger(null) 时使用
 */
public class NullLogger implements OcipLogger {

    @Override
    public NullLogger getLogger(Object ctgr) {
        // Returns itself, since it holds no state and serves every category alike.
        return this;
    }

    @Override
    public void trace(String msg) {
    }

    @Override
    public void debug(String msg) {
    }

    @Override
    public void info(String msg) {
    }

    @Override
    public void warning(String msg) {
    }

    @Override
    public void warning(String msg, Throwable e) {
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void error(String msg, Throwable e) {
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }
}
