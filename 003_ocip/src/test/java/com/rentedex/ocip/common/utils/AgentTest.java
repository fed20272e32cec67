/*
 * Checks that each org agent obtained through Agent.getInstance reaches a PlatformStub and that
 * its reply is unwrapped: obj() demands code "0" and returns the obj field. One platform serves
 * the whole class, so reports pile up across the agent loop; for example, user.uploadResult is
 * counted once because the user agent ran once. Failures are mapped to InterfaceException: a
 * non-zero reply code keeps that code, and an unreachable address gives INTF-001.
 */
package com.rentedex.ocip.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.exchange.agent.ExchAgent;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.DepartmentAgent;
import com.rentedex.ocip.org.agent.LevelAgent;
import com.rentedex.ocip.org.agent.PostAgent;
import com.rentedex.ocip.org.agent.UnitAgent;
import com.rentedex.ocip.org.agent.UserAgent;
import com.rentedex.ocip.stubs.PlatformStub;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AgentTest {

    private static PlatformStub platform;

    @BeforeClass
    public static void startPlatform() throws Exception {
        platform = new PlatformStub(0);
        OcipService.setAgentServerAddr(platform.address());
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    /**
     * Fails the test unless code is "0", then hands back obj for the caller's own assertions.
     */
    private static Object obj(String reply) {
        JSONObject json = JSON.parseObject(reply);
        assertEquals("0", json.getString("code"));
        return json.get("obj");
    }

    @Test
    public void everyAgentMethodReachesThePlatform() throws Exception {
        List<Class<? extends BaseAgent<?>>> agents = Arrays.asList(UnitAgent.class, DepartmentAgent.class, PostAgent.class,
                LevelAgent.class, UserAgent.class);
        for (Class<? extends BaseAgent<?>> type : agents) {
            BaseAgent<?> agent = Agent.getInstance(type);
            obj(agent.uploadFull("[{\"id\":\"x1\",\"name\":\"甲\"},{\"id\":\"x2\",\"name\":\"乙\"}]"));
            // x2 is sent again with a new name next to the new x3, so queryFull below expects
            // three records (x1, x2, x3): the second x2 replaces the first rather than adding a
            // duplicate.
            obj(agent.upload("[{\"id\":\"x2\",\"name\":\"乙二\"},{\"id\":\"x3\",\"name\":\"丙\"}]"));
            assertEquals(3, JSON.parseArray(String.valueOf(obj(agent.queryFull("{}")))).size());
            // x9 was never uploaded, so only x2 comes back, carrying the name from the second
            // upload.
            assertEquals(JSON.parseArray("[{\"id\":\"x2\",\"name\":\"乙二\"}]"), obj(agent.queryUpdate("[\"x2\",\"x9\"]")));
            obj(agent.delete("[\"x1\"]"));
            // Only x1 was deleted, so of the two ids asked about only x1 is returned.
            assertEquals("[\"x1\"]", String.valueOf(obj(agent.queryDelete("[\"x1\",\"x3\"]"))));
            obj(agent.uploadResult("[{\"objectId\":\"o1\",\"isSuccess\":1}]"));
            obj(agent.uploadMappingResult("[{\"platformId\":\"x3\",\"objectId\":\"o3\"}]"));
        }
        // Reports are keyed "kind.method"; the loop ran the user agent once, so one entry is
        // expected.
        assertEquals(1, platform.reports("user.uploadResult").size());
        assertEquals("[{\"platformId\":\"x3\",\"objectId\":\"o3\"}]", platform.reports("unit.uploadMappingResult").get(0));
        obj(Agent.getInstance(ExchAgent.class).exchange("{\"header\":{}}"));
        // The exchange text is expected on the platform exactly as sent.
        assertEquals("{\"header\":{}}", platform.exchanges().get(0));
    }

    @Test
    public void nonZeroCodeBecomesInterfaceException() {
        try {
            // Text that is not JSON yields platform code 10002, carried into the exception's error
            // code.
            Agent.getInstance(UnitAgent.class).queryUpdate("not json");
            fail("bad request accepted");
        } catch (InterfaceException e) {
            assertEquals("10002", e.getErrorCode());
        }
        try {
            // A bare Agent with an unknown module name yields code 10001.
            new Agent().call("nothing.here", "{}");
            fail("unknown module accepted");
        } catch (InterfaceException e) {
            assertEquals("10001", e.getErrorCode());
        }
    }

    @Test
    public void unreachablePlatformBecomesInterfaceException() {
        // Port 1 on loopback is expected to refuse the connection; the finally block restores the
        // address because the setting is static and shared with the other tests.
        OcipService.setAgentServerAddr("http://127.0.0.1:1/ocip/intf");
        try {
            Agent.getInstance(PostAgent.class).queryFull("{}");
            fail("call to a closed port succeeded");
        } catch (InterfaceException e) {
            assertEquals("INTF-001", e.getErrorCode());
        } finally {
            OcipService.setAgentServerAddr(platform.address());
        }
    }
}
