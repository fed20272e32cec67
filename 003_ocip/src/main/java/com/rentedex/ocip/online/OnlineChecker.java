/*
 * Runs a background heartbeat that periodically checks the link to the exchange platform and
 * publishes the outcome in a shared static OnlineInfo. getOrCreate builds or updates the single
 * instance under a class lock and must be called before start. start launches a daemon thread
 * whose loop runs sleep, then checker.doCheck with the system code, then handle. handle stores
 * either the ping time or -1 with the error message. stop clears the running flag and marks the
 * info as offline. isOnline and getOnlineInfo read that shared state from any thread.
 */
package com.rentedex.ocip.online;

import com.rentedex.ocip.common.license.OcipKeyMananger;
import com.rentedex.ocip.common.online.IOnlineChecker;
import com.rentedex.ocip.common.utils.Global;
import com.rentedex.ocip.common.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnlineChecker {

	public static String OFFLINE_ERROR = "未连接上交换平台，请联系运维人员处理！";

    private static OnlineInfo onlineInfo = new OnlineInfo();
    private static OnlineChecker INNER;

    private IOnlineChecker checker;

    private OnlineChecker() {
    }

	private String threadName;

	private AtomicBoolean running = new AtomicBoolean(false);

	// The thread the last start() launched; an older one still asleep leaves its loop on waking.
	private volatile Thread heartbeat;

	/**
	 * A null checker throws before the lock is taken. Every call replaces the checker and thread
	 * name on the one shared instance, so a running loop uses the new checker on its next beat.
	 * The new name only applies to threads started later.
	 */
	public static OnlineChecker getOrCreate(IOnlineChecker checker, String threadName) {
		if (checker == null) {
			throw new NullPointerException("Checker can not be NULL !");
		}
		synchronized (OnlineChecker.class) {
			if (INNER == null) {
				INNER = new OnlineChecker();
			}
			INNER.checker = checker;
			if (threadName == null || threadName.trim().isEmpty()) {
				threadName = "OCIP-HeartBeat";
			}
			INNER.threadName = threadName;
		}
		return INNER;
	}

	public void start() {
		// compareAndSet makes start a no-op while the flag is already true, so repeated calls
		// never spawn a second loop.
		if (running.compareAndSet(false, true)) {
			Runnable target = new Runnable() {
				public void run() {
					// The loop sleeps before its first check, so with the default 5 seconds the
					// first result is recorded about 5000 ms after start.
					while (running.get() && heartbeat == Thread.currentThread()) {
						sleep();
						try {
							long pingTime = checker.doCheck(OcipKeyMananger.getSysCode());
							handle(pingTime, null);
						} catch (Throwable e) {
							try {
								handle(null, e);
							} catch(Throwable e1) {
								LogUtils.error(getClass(), "心跳检测处理异常时失败", e1);
							}
						}
					}
				}
			};
			Thread heartbeatThread = new Thread(target, threadName);
			heartbeatThread.setDaemon(true);
			// restart the heartbeat thread if it dies unexpectedly
			heartbeatThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				public void uncaughtException(Thread t, Throwable e) {
					e.printStackTrace();
					stop();
					start();
				}
			});
			// heartbeat is assigned before the thread starts so that the loop condition matches on
			// the thread's first pass.
			heartbeat = heartbeatThread;
			heartbeatThread.start();
		}
	}

    /**
     * The period is read on every beat, in seconds, from sdk.heartbeatPer; a value of "10" gives
     * 10000 ms, and a missing or non-numeric value keeps 5. An interrupt calls stop, and the check
     * after the sleep still runs once before the loop exits.
     */
    private void sleep() {
        int per = 5;
        try {
            per = Integer.parseInt(Global.getConfig("sdk.heartbeatPer"));
        } catch (Exception e) {
        }
        try {
            Thread.sleep(1000*per);
        } catch (InterruptedException e) {
            stop();
        }
    }

    /**
     * stop does not interrupt the thread, so the loop ends only after its current sleep and check.
     */
    public void stop() {
    	running.set(false);
        onlineInfo.setTime(-1L);
        onlineInfo.setDescription("心跳检测已停止");
    }

	/**
	 * synchronized serializes writes to the shared OnlineInfo; a success clears the description,
	 * and a failure stores the exception message.
	 */
	private synchronized void handle(Long pingTime, Throwable e) {
        if (pingTime != null) {
			LogUtils.debug(getClass(), "心跳检测:" + pingTime + "MS", false);
            onlineInfo.setTime(pingTime);
            onlineInfo.setDescription(null);
        } else if(e != null) {
			LogUtils.error(getClass(), "心跳检测异常", e);
			onlineInfo.setTime(-1L);
			onlineInfo.setDescription(e.getMessage());
        }
    }

    public static OnlineInfo getOnlineInfo() {
        return onlineInfo;
    }

    /**
     * Reports false before getOrCreate, after stop, or after a failed check, since each of these
     * leaves time at -1.
     */
    public static boolean isOnline() {
        return INNER != null && INNER.running.get() && onlineInfo.getTime() > -1;
    }

}
