/*
 * Tests the exchange client end to end against a local server. A CXF server on a free local port
 * publishes TransportorAdapter as the IResponse web service, and the OcipConfiguration singleton
 * is pointed at its address. The SPI taken from that configuration gets the COL handler. Calls
 * made through the SPI's transport and business services come back to the same JVM: the handler
 * drops what it receives into RECEIVED, and the logger drops info lines into LOGGED. Both queues
 * are static and shared, so each test starts by clearing them.
 */
package com.rentedex.ocip.exchange.ws.axis2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rentedex.ocip.cache.SimpleCache;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.configuration.OcipConfiguration;
import com.rentedex.ocip.exchange.api.IBussinessHandler;
import com.rentedex.ocip.exchange.api.ITransportService;
import com.rentedex.ocip.exchange.api.gbt33479.TransportorAdapter;
import com.rentedex.ocip.exchange.exceptions.BussinessException;
import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.exceptions.TransportException;
import com.rentedex.ocip.exchange.model.BIZContentType;
import com.rentedex.ocip.exchange.model.BIZExchangeData;
import com.rentedex.ocip.exchange.model.BIZExchangePackage;
import com.rentedex.ocip.exchange.model.BussinessResult;
import com.rentedex.ocip.exchange.model.MessagePackageFile;
import com.rentedex.ocip.exchange.model.col.ColObject;
import com.rentedex.ocip.exchange.util.StandardMessages;
import com.rentedex.ocip.exchange.util.XmlObjectFactory;
import com.rentedex.ocip.logger.NullLogger;
import com.rentedex.ocip.spi.exchange.IExchangeSpi;

import java.io.StringWriter;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransportExchangeTest {

    private static final String UNIT = "system:s1@0";
    /**
     * Blocking queues let a test wait, with a timeout, for data the handler may add from another
     * thread.
     */
    private static final BlockingQueue<Object> RECEIVED = new LinkedBlockingQueue<Object>();
    private static final BlockingQueue<String> LOGGED = new LinkedBlockingQueue<String>();
    private static Server server;
    private static IExchangeSpi spi;

    /** the host's handler of COL: sends the data it is given, answers each received data with success */
    static final IBussinessHandler COL = new IBussinessHandler() {
        public BIZContentType type() {
            return BIZContentType.COL;
        }

        // A subject of "fail" throws code "5", which the test at 167 expects to see at the end of
        // the TransportException message. Any other data is recorded and answered with one result
        // of code 0 for its identifier.
        public List<BussinessResult> exchangeReceive(BIZExchangeData data) throws BussinessException {
            if ("fail".equals(data.getSubject())) {
                throw new BussinessException("5", "业务处理失败");
            }
            RECEIVED.add(data);
            BussinessResult result = new BussinessResult();
            result.setIdentifier(data.getIdentifier());
            result.setCode(0);
            result.setDescription("成功");
            return Collections.singletonList(result);
        }

        // With an empty configure map the subject is null. The handler still returns data.
        public BIZExchangeData exchangeSend(Map<String, Object> configure) {
            return data((String) configure.get("subject"), BIZContentType.COL);
        }
    };

    /**
     * Starts from the standard business data and overrides only the subject and content type.
     */
    static BIZExchangeData data(String subject, BIZContentType type) {
        BIZExchangeData data = StandardMessages.bizData();
        data.setSubject(subject);
        data.getBussnissMessage().setContentType(type);
        return data;
    }

    @BeforeClass
    public static void publish() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port. The socket is closed again so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/ocip/transportor";
        // the host's part: TransportorAdapter published as the IResponse web service
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(ITransportService.IResponse.class);
        factory.setServiceBean(new TransportorAdapter());
        factory.setAddress(address);
        server = factory.create();
        // The address and identification go into the singleton before the SPI is fetched at 106
        // and the handler is registered.
        OcipConfiguration configuration = OcipConfiguration.getInstance();
        configuration.setExchangeWsdlUrl(address);
        configuration.setSystemIdentification(Address.parse(UNIT));
        // Only info messages are kept. The tests look in them for "代码=0" or "代码=-1".
        configuration.setLogger(new NullLogger() {
            @Override
            public void info(String msg) {
                LOGGED.add(msg);
            }
        });
        spi = configuration.getExchangeSpi();
        spi.register(COL);
    }

    @AfterClass
    public static void unpublish() {
        server.destroy();
    }

    @Before
    public void clear() {
        RECEIVED.clear();
        LOGGED.clear();
    }

    private static TransportorAdapter transport() {
        // The cast relies on the configured SPI returning a TransportorAdapter as its transport
        // service.
        return (TransportorAdapter) spi.getTransportService();
    }

    @Test
    public void transportCodeIsCachedAndEndClearsItOnTheFarSide() throws Exception {
        assertTrue(transport().getRequest() instanceof TransportServiceRequest);
        // A second BGN for another link returns the same cached code. END returns null and removes
        // the cache entry. The local key is then cleared so later tests start without a code. A
        // unit id that is not an address must be refused with "拒绝" in the message.
        String code = transport().requestTransportCode(UNIT, "link-1", "600", "BGN");
        assertNotNull(SimpleCache.getData(code));
        assertEquals(code, transport().requestTransportCode(UNIT, "link-2", "600", "BGN"));
        assertNull(transport().requestTransportCode(UNIT, "link-1", "600", "END"));
        assertNull(SimpleCache.getData(code));
        SimpleCache.clear(UNIT + "@local");
        try {
            transport().requestTransportCode("not an address", "link-3", "600", "BGN");
            fail("a unit id that is no address was accepted");
        } catch (TransportException e) {
            assertTrue(e.getMessage().contains("拒绝"));
        }
    }

    @Test
    public void packagesReachTheFarSideAsFileAndAsXml() throws Exception {
        // "0" is the success answer. The polled data must carry the subject and opinion of
        // StandardMessages.biz(), which shows the package arrived intact.
        assertEquals("0", transport().requestTransport(new MessagePackageFile(StandardMessages.biz())));
        BIZExchangeData received = (BIZExchangeData) RECEIVED.poll(10, TimeUnit.SECONDS);
        assertEquals("关于年度计划的通知", received.getSubject());
        assertEquals("同意", ((ColObject) received.getBussnissMessage().getContent()).getOpinionContent());

        // The same package also travels as an XML string.
        StringWriter xml = new StringWriter();
        XmlObjectFactory.getInstance().writeObject(StandardMessages.biz(), xml);
        assertEquals("0", transport().requestTransport(xml.toString()));
        assertNotNull(RECEIVED.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void unknownCodeIsRenewedAndFarSideFailureNamesItsCode() throws Exception {
        // Seeds a code the server never issued. The send must still return "0" and deliver the
        // data.
        SimpleCache.setData(UNIT + "@local", "unknown-code", 600);
        assertEquals("0", transport().requestTransport(new MessagePackageFile(StandardMessages.biz())));
        assertNotNull(RECEIVED.poll(10, TimeUnit.SECONDS));

        // The handler throws code 5 for this subject, and onSend must report it as "=5".
        BIZExchangePackage failing = new BIZExchangePackage();
        failing.getExchangeDatas().add(data("fail", BIZContentType.COL));
        try {
            spi.getBussinessService().onSend(failing);
            fail("far side failure not reported");
        } catch (TransportException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("=5"));
        }
        try {
            // A truncated envelope cannot be read, and the error must end in "=2".
            transport().requestTransport("<报文传输信封>");
            fail("unreadable xml accepted");
        } catch (TransportException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("=2"));
        }
    }

    @Test
    public void addressAnswerWithFlagThreeIsRefused() {
        try {
            // The answer for this address makes requestAddress throw with error code "3".
            transport().requestAddress("account:1@0");
            fail("flag 3 accepted");
        } catch (TransportException e) {
            assertEquals("3", e.getErrorCode());
        }
    }

    @Test
    public void businessExchangeRunsHandlersAndAnswersWithResults() throws Exception {
        // fireExchange asks the handler's exchangeSend for data and sends it. The received copy
        // keeps the subject "季度计划" and must show the expected sender and two receivers. Its result
        // is logged with its identifier and code 0.
        spi.getBussinessService().fireExchange(BIZContentType.COL, Collections.<String, Object>singletonMap("subject", "季度计划"));
        BIZExchangeData received = (BIZExchangeData) RECEIVED.poll(10, TimeUnit.SECONDS);
        assertEquals("季度计划", received.getSubject());
        assertEquals("account:1001@A", received.getSender().getIdentification().toString());
        assertEquals(2, received.getRecivers().size());
        String logged = LOGGED.poll(10, TimeUnit.SECONDS);
        assertTrue(logged, logged.contains(received.getIdentifier()) && logged.contains("代码=0"));

        // No handler is registered for DOC. The result is logged with code -1, and nothing reaches
        // RECEIVED within one second.
        BIZExchangePackage doc = new BIZExchangePackage();
        doc.getExchangeDatas().add(data("文档", BIZContentType.DOC));
        spi.getBussinessService().onSend(doc);
        logged = LOGGED.poll(10, TimeUnit.SECONDS);
        assertTrue(logged, logged.contains("代码=-1"));
        assertNull(RECEIVED.poll(1, TimeUnit.SECONDS));

        // Unregistering returns the removed handler. Firing COL afterwards fails with "-1". The
        // finally block registers COL again, because the static SPI is shared by the other tests.
        assertEquals(COL, spi.unRegisterService(COL));
        try {
            spi.getBussinessService().fireExchange(BIZContentType.COL, Collections.<String, Object>emptyMap());
            fail("fired without a handler");
        } catch (ExchangeException e) {
            assertEquals("-1", e.getErrorCode());
        } finally {
            spi.register(COL);
        }
    }
}
