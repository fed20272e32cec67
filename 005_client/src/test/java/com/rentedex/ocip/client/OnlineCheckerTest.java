/*
 * Runs the online checker against a live agent cluster with sdk.heartbeatPer set to 1. It starts
 * the cluster and the client, waits for the checker to report online, then stops the cluster and
 * waits for offline, checking the online info in each state. Finally it stops the client and
 * checks that the holder keeps no Ignite instance.
 */
package com.rentedex.ocip.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rentedex.ocip.client.internal.IgniteHolder;
import com.rentedex.ocip.client.internal.online.OnlineCheckerImpl;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.online.OnlineChecker;
import com.rentedex.ocip.stubs.AgentClusterStub;

import org.junit.Test;

public class OnlineCheckerTest {

    /**
     * Polls every 100 ms for at most 300 rounds, about 30 s, and returns quietly on timeout,
     * leaving the failure to the assertion that follows.
     */
    private static void await(boolean online) throws InterruptedException {
        for (int i = 0; i < 300 && OnlineChecker.isOnline() != online; i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void heartbeatFollowsTheAgentCluster() throws Exception {
        OcipService.setSysParam("sdk.heartbeatPer", "1");
        AgentClusterStub.start("stubs/agent-cluster-data.json");
        OcipClient.start("A", "127.0.0.1");
        OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).start();
        await(true);
        assertTrue(OnlineChecker.isOnline());
        assertTrue(OnlineChecker.getOnlineInfo().getTime() >= 0);
        // While online no description is set; one appears only after the check fails.
        assertNull(OnlineChecker.getOnlineInfo().getDescription());

        AgentClusterStub.stop();
        await(false);
        assertFalse(OnlineChecker.isOnline());
        String description = OnlineChecker.getOnlineInfo().getDescription();
        assertNotNull(description);
        // doCheck's own messages, not the text of the Ignite exception that ended the check
        assertTrue(description, description.matches("(?s)(代理集群组件未启动|未连接上集群|心跳检测).*"));

        OcipClient.stop();
        assertNull(IgniteHolder.ignite());
    }
}
