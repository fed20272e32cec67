/*
 * Runs tasks on one shared cached pool, which reuses idle threads and creates new ones as needed.
 */
package com.rentedex.ocip.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 共享线程池，线程均为守护线程。
 */
public class Threads {

	private static final AtomicInteger COUNTER = new AtomicInteger();

	private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			// Threads are numbered ocip-task-1, ocip-task-2 and so on. Being daemons, they never
			// keep the JVM alive.
			Thread thread = new Thread(r, "ocip-task-" + COUNTER.incrementAndGet());
			thread.setDaemon(true);
			return thread;
		}
	});

	private Threads() {
	}

	public static void excuteTask(Runnable task) {
		POOL.execute(task);
	}
}
