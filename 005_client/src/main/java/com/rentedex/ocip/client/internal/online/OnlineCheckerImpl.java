/*
 * Measures round-trip time to the cluster's server nodes. doCheck sends a random number on the
 * checker topic to the servers and waits for the same value to come back through a local listener.
 * The listener and the wait loop share an atomic flag. The result is the elapsed milliseconds, and
 * each failure is raised as a CommonException.
 */
package com.rentedex.ocip.client.internal.online;

import com.rentedex.ocip.client.internal.IgniteHolder;
import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.common.online.IOnlineChecker;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteException;
import org.apache.ignite.IgniteMessaging;
import org.apache.ignite.cluster.ClusterGroup;
import org.apache.ignite.lang.IgniteBiPredicate;

/**
 * 用于检测与代理的连接是否正常
 */
public class OnlineCheckerImpl implements IOnlineChecker, Serializable {

	private static final long serialVersionUID = 1L;

	public long doCheck(String token) throws CommonException {
		Ignite ignite = IgniteHolder.ignite();
		if (ignite == null) {
			throw new CommonException("代理集群组件未启动");
		}
		IgniteMessaging message = null;
		IgniteBiPredicate<UUID, Object> lis = null;
		final AtomicBoolean waiting = new AtomicBoolean(true);
		try {
			ClusterGroup servers = ignite.cluster().forServers();
			message = ignite.message(servers);
			// The high 64 bits of a random UUID tag this probe, so that replies to other probes do
			// not end this wait.
			final Long uuid = UUID.randomUUID().getMostSignificantBits();
			// 只监听一次信息
			lis = new IgniteBiPredicate<UUID, Object>() {
				private static final long serialVersionUID = 1L;

				@Override
				public boolean apply(UUID nodeId, Object response) {
					if (uuid.equals(response)) {
						waiting.set(false);
						// Returning false unregisters the listener in Ignite, so a matching reply
						// both ends the wait and removes the listener.
						return false;
					} else {
						return true;
					}
				}
			};
			// Ignite注册监听事件
			message.localListen(CHECKER_NAME, lis);
			// 向服务端发送具体信息
			long startTime = System.currentTimeMillis();
			message.send(CHECKER_NAME, uuid);
			// 限制超时时间，保证不能超过5秒
			long usedTime = 0;
			// timeout 单位：秒
			int timeout = 5;
			while (waiting.get()) {
				// The loop spins until the reply clears the flag or more than 5000 ms have passed;
				// at 5001 ms it throws with that figure.
				if ((usedTime = (System.currentTimeMillis() - startTime)) > (timeout * 1000)) {
					throw new CommonException("心跳检测超時，time > " + usedTime + "MS");
				}
			}
			return System.currentTimeMillis() - startTime;
		} catch (IgniteException e) {
			// Ignite failures, such as having no server nodes, get the not-connected message.
			throw new CommonException(
					"未连接上集群，请检查OCIP是否正确启动," + "详细信息：[" + e.getClass().getName() + "]\n" + e.getMessage());
		} catch (Throwable e) {
			// The timeout CommonException thrown above is also caught here and is rethrown with
			// this generic message.
			throw new CommonException("心跳检测程序异常," + "详细信息：[" + e.getClass().getName() + "]\n" + e.getMessage());
		} finally {
			// A probe that got no reply leaves its listener behind unless it is removed here; on a
			// disconnected client the removal fails, and the error the check met stands.
			if (lis != null && waiting.get()) {
				try {
					message.stopLocalListen(CHECKER_NAME, lis);
				} catch (RuntimeException ignored) {
				}
			}
		}
	}
}
