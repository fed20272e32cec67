/*
 * Checks that the logger Log4JLogger returns for a name forwards a trace call to the log4j logger
 * of that same name. An in-memory appender captures the events, and the test asserts exactly one
 * event at TRACE with the message unchanged.
 */
package com.rentedex.ocip.logger;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class Log4JLoggerTest {

    @Test
    public void traceReachesLog4jAtTraceLevel() {
        final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
        Logger target = Logger.getLogger("ocip.trace");
        // Without this the logger's effective level could filter out TRACE before any appender
        // runs.
        target.setLevel(Level.TRACE);
        target.addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                events.add(event);
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });
        new Log4JLogger().getLogger("ocip.trace").trace("跟踪");
        assertEquals(1, events.size());
        assertEquals(Level.TRACE, events.get(0).getLevel());
        assertEquals("跟踪", events.get(0).getMessage());
    }
}
