/*
 * Tests the exchange round trip. A host collaboration service registered with ExchangeManager
 * builds a package, and sendExchange posts it to a PlatformStub. The test then feeds the posted
 * text back as an EXCH signal through ExtIntfController.main and expects exchangeReceive to get an
 * equal package. OnlineChecker gates sending: with the checker stopped, sending fails with
 * OFFLINE_ERROR. The online test starts platform, parameters, agent cluster and client first, then
 * the checker, and tears them down in reverse order in its finally block.
 */
package com.rentedex.ocip.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.client.OcipClient;
import com.rentedex.ocip.client.internal.online.OnlineCheckerImpl;
import com.rentedex.ocip.common.ExtIntfController;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.entry.EdocStandard;
import com.rentedex.ocip.exchange.entry.ExchangePackage;
import com.rentedex.ocip.exchange.entry.ExchangeProperty;
import com.rentedex.ocip.exchange.handler.OcipExchangeHandler;
import com.rentedex.ocip.exchange.service.IExchangeService;
import com.rentedex.ocip.file.OcipFile;
import com.rentedex.ocip.online.OnlineChecker;
import com.rentedex.ocip.stubs.AgentClusterStub;
import com.rentedex.ocip.stubs.PlatformStub;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExchangeManagerTest {

    /**
     * Received packages are queued, and the test waits on the queue with a timeout rather than
     * reading them right after the signal.
     */
    private final BlockingQueue<ExchangePackage> received = new LinkedBlockingQueue<ExchangePackage>();

    /** the host's collaboration exchange: builds a package with one property and one attachment */
    private final IExchangeService collaboration = new IExchangeService() {
        public String getServiceName() {
            return "collaboration";
        }

        public Object exchangeReceive(ExchangePackage exchangePackage) {
            received.add(exchangePackage);
            return true;
        }

        public ExchangePackage exchangeSend(String methodName, Object... param) {
            ExchangePackage pkg = new ExchangePackage();
            // Only param[0] is used; sending with "一季度" gives the subject the test later expects
            // to read back.
            pkg.getHeader().setSubject("协同：" + param[0]);
            pkg.getHeader().setSender(new Address("member", "m1", "A"));
            ExchangeProperty property = new ExchangeProperty();
            // The test expects this name to come back as "subject".
            property.setName(EdocStandard.form_subject.getFiledName());
            property.setValue("季度总结");
            property.setDisplay("标题");
            pkg.getBody().add(property);
            OcipFile file = new OcipFile();
            file.setFileId("f1");
            file.setFileName("总结.docx");
            // After the round trip, the download URL is expected to be this remote path plus "/"
            // plus the file id, i.e. "/ocip/f1".
            file.setRemotePath("/ocip");
            pkg.getAttachment().put("f1", file);
            return pkg;
        }
    };

    @Test
    public void sendingWhileOfflineIsRefused() {
        // Stopping the checker makes the client count as offline, so sendExchange must throw
        // before anything is sent.
        OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).stop();
        try {
            ExchangeManager.getInstance().sendExchange("collaboration", "send", "x");
            fail("sent while offline");
        } catch (CommonException e) {
            assertEquals(OnlineChecker.OFFLINE_ERROR, e.getMessage());
        }
    }

    @Test
    public void packageReachesThePlatformAndComesBack() throws Exception {
        PlatformStub platform = new PlatformStub(0);
        OcipService.setAgentServerAddr(platform.address());
        OcipService.setSysParam("sdk.heartbeatPer", "1");
        AgentClusterStub.start("stubs/agent-cluster-data.json");
        OcipClient.start("A", "127.0.0.1");
        try {
            OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).start();
            // Waits at most 100 × 100 ms, about 10 s, and does not assert; a client that never
            // comes online shows up as sendExchange failing.
            for (int i = 0; i < 100 && !OnlineChecker.isOnline(); i++) {
                Thread.sleep(100);
            }
            ExchangeManager.getInstance().registerService(collaboration);
            ExchangeManager.getInstance().sendExchange("collaboration", "send", "一季度");

            // The first exchange the platform received, as raw JSON text.
            String sent = platform.exchanges().get(0);
            JSONObject header = JSON.parseObject(sent).getJSONObject("header");
            assertEquals("collaboration", header.getString("exchServer"));
            assertEquals("send", header.getString("exchSubType"));
            // The header is expected to carry a timestamp that fastjson can read as a date.
            assertNotNull(header.getDate("timestamp"));

            new OcipExchangeHandler();
            // The signal param is a JSON array with one object whose summary is the posted package
            // text as a string. Below, that array text is quoted again inside params, and params
            // is quoted inside the request, just like SignalTest.signal.
            String summary = JSON.toJSONString(new Object[] { JSON.parseObject("{\"summary\":" + JSON.toJSONString(sent) + "}") });
            String params = "{\"signal\":\"EXCH\",\"param\":" + JSON.toJSONString(summary) + "}";
            ExtIntfController.main("{\"head\":{\"module\":\"org.signal\"},\"params\":" + JSON.toJSONString(params) + "}");
            // Returns null if nothing arrives within 10 s, which then fails at the next line.
            ExchangePackage back = received.poll(10, TimeUnit.SECONDS);
            assertEquals("协同：一季度", back.getHeader().getSubject());
            // The sender is compared in its type:id@resource text form.
            assertEquals("member:m1@A", back.getHeader().getSender().toString());
            ExchangeProperty property = back.getBody().get(0);
            assertEquals("subject|季度总结|标题", property.getName() + "|" + property.getValue() + "|" + property.getDisplay());
            OcipFile file = back.getAttachment().get("f1");
            assertEquals("总结.docx", file.getFileName());
            assertEquals("/ocip/f1", file.getDownloadUrl());
        } finally {
            // Torn down in the reverse of the start order, even when an assertion fails.
            OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).stop();
            OcipClient.stop();
            AgentClusterStub.stop();
            platform.stop();
        }
    }
}
