/*
 * Drives ExtIntfController.main with org.signal requests and checks two things: the reply text,
 * and the "method:payload" string that Recorder.next yields afterwards. The static setup points
 * OcipService at a PlatformStub before any test runs. For each org kind, records are first put on
 * the platform through that kind's agent, and then an UPDATE and a DELETE signal are sent. The
 * recorded update must carry only the record the platform holds, and the recorded delete must
 * carry only the ids the platform reports as deleted. Full-sync, message and refused requests are
 * covered separately.
 */
package com.rentedex.ocip.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.utils.Agent;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.DepartmentAgent;
import com.rentedex.ocip.org.agent.LevelAgent;
import com.rentedex.ocip.org.agent.PostAgent;
import com.rentedex.ocip.org.agent.UnitAgent;
import com.rentedex.ocip.org.agent.UserAgent;
import com.rentedex.ocip.stubs.PlatformStub;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SignalTest {

    private static PlatformStub platform;

    /**
     * Insertion order is kept, so the loop visits unit, department, post, level, user in turn.
     * Each key serves as the prefix of record ids and, upper-cased, as the signal prefix; for
     * example "post" gives POST_UPDATE and POST_DELETE.
     */
    private static final Map<String, Class<? extends BaseAgent<?>>> KINDS = new LinkedHashMap<>();
    static {
        KINDS.put("unit", UnitAgent.class);
        KINDS.put("department", DepartmentAgent.class);
        KINDS.put("post", PostAgent.class);
        KINDS.put("level", LevelAgent.class);
        KINDS.put("user", UserAgent.class);
    }

    @BeforeClass
    public static void startPlatform() throws Exception {
        // The agent server address is read back from the stub rather than fixed, and it is set
        // before any agent call or signal in this class.
        platform = new PlatformStub(0);
        OcipService.setAgentServerAddr(platform.address());
        // Called once before any signal is sent, since every test reads its results through
        // Recorder.next.
        Recorder.registerAll();
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    /** what the platform sends to ExtIntfController.main for one signal */
    static String signal(String signal, Object param) {
        // Passing true makes fastjson keep insertion order, so "signal" is written before "param".
        JSONObject params = new JSONObject(true);
        params.put("signal", signal);
        params.put("param", param);
        // The params object is serialized twice: toJSONString gives its text, and
        // JSON.toJSONString turns that text into a quoted, escaped JSON string. "params" therefore
        // carries a string, not a nested object, e.g.
        // "params":"{\"signal\":\"MSG\",\"param\":...}".
        return "{\"head\":{\"module\":\"org.signal\"},\"params\":" + JSON.toJSONString(params.toJSONString()) + "}";
    }

    private static void send(String signal, Object param) {
        // Only the exact success text, with code "0" and obj true, passes; any other reply fails
        // the test at the send itself.
        assertEquals("{\"msg\":\"操作成功\",\"code\":\"0\",\"obj\":true}", ExtIntfController.main(signal(signal, param)));
    }

    @Test
    public void updateAndDeleteSignalsReachTheHostServices() throws Exception {
        for (Map.Entry<String, Class<? extends BaseAgent<?>>> kind : KINDS.entrySet()) {
            String k = kind.getKey();
            BaseAgent<?> agent = Agent.getInstance(kind.getValue());
            // Two records are uploaded so the UPDATE signal has one to find, and so the second can
            // be deleted before the DELETE signal.
            agent.uploadFull("[{\"id\":\"" + k + "1\",\"name\":\"一\"},{\"id\":\"" + k + "2\",\"name\":\"二\"}]");
            send(k.toUpperCase() + "_UPDATE", new String[] { k + "1" });
            String update = Recorder.next();
            // Recorder entries are split at the first colon: the part before names the callback,
            // e.g. "unit.onUpdate", and the rest is its payload.
            assertEquals(k + ".onUpdate", update.substring(0, update.indexOf(':')));
            // Compared as parsed arrays, so key order and spacing in the payload do not matter.
            assertEquals(JSON.parseArray("[{\"id\":\"" + k + "1\",\"name\":\"一\"}]"), JSON.parseArray(update.substring(update.indexOf(':') + 1)));
            agent.delete("[\"" + k + "2\"]");
            // Both ids are signalled but only k2 was deleted on the platform, so only k2 is
            // expected to reach onDelete.
            send(k.toUpperCase() + "_DELETE", new String[] { k + "1", k + "2" });
            assertEquals(k + ".onDelete:[\"" + k + "2\"]", Recorder.next());
        }
    }

    @Test
    public void fullSyncAndMessageSignals() throws Exception {
        send("UNIT_ORG", "{\"data\":[]}");
        // The UNIT_ORG param is expected to reach unit.onUpdateFull unchanged.
        assertEquals("unit.onUpdateFull:{\"data\":[]}", Recorder.next());
        send("MSG", "消息摘要");
        assertEquals("msg.handelExchMsg:消息摘要", Recorder.next());
    }

    @Test
    public void requestWithoutHeadIsRefused() {
        // A request with no head gets code 20001 and no obj; an unknown signal name gets the same
        // code.
        JSONObject reply = JSON.parseObject(ExtIntfController.main("{\"params\":\"{}\"}"));
        assertEquals("20001", reply.getString("code"));
        assertNull(reply.get("obj"));
        assertEquals("20001", JSON.parseObject(ExtIntfController.main(signal("NO_SUCH_SIGNAL", "x"))).getString("code"));
    }
}
