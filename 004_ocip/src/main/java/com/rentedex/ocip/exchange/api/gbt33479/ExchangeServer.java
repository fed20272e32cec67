/*
 * Moves standard message packages between systems. onSend wraps a package as a file and hands it
 * to the configured transport service. Incoming XML text is parsed into a package and routed by
 * its header type: SYS packages are only logged, while any other package becomes one business data
 * item for the configured business service. The results go back to the caller at once and, on a
 * separate thread, to the original sender as a SYS answer package.
 */
package com.rentedex.ocip.exchange.api.gbt33479;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.configuration.OcipConfiguration;
import com.rentedex.ocip.exchange.api.IBussinessService;
import com.rentedex.ocip.exchange.api.IExchangeService;
import com.rentedex.ocip.exchange.exceptions.BussinessException;
import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.model.BIZExchangeData;
import com.rentedex.ocip.exchange.model.BIZExchangePackage;
import com.rentedex.ocip.exchange.model.BussinessResult;
import com.rentedex.ocip.exchange.model.MessageBody;
import com.rentedex.ocip.exchange.model.MessageHeader;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessagePackageFile;
import com.rentedex.ocip.exchange.model.MessageType;
import com.rentedex.ocip.exchange.model.Organization;
import com.rentedex.ocip.exchange.model.SYSMessage;
import com.rentedex.ocip.exchange.util.XmlObjectFactory;

import java.io.StringReader;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 标准报文交换服务：发送走传输服务，接收时业务报文交给业务服务并以系统报文答复发送方，系统报文记入日志。
 */
public class ExchangeServer implements IExchangeService {

    private OcipConfiguration configuration() {
        return OcipConfiguration.getInstance();
    }

    @Override
    public Object onSend(MessagePackage pkg) throws ExchangeException {
        // Returns whatever the transport service gives back; this class does not look at it.
        return configuration().getExchangeSpi().getTransportService().requestTransport(new MessagePackageFile(pkg));
    }

    @Override
    public Object onReceive(String content) throws ExchangeException {
        MessagePackage pkg;
        try {
            // Parsing failures arrive as RuntimeExceptions and become exchange error code "2", the
            // same code used for an incomplete package below.
            pkg = XmlObjectFactory.getInstance().readObject(new StringReader(content));
        } catch (RuntimeException e) {
            throw new ExchangeException("2", "处理数据失败，反序列化错误！", e);
        }
        return onReceive(pkg);
    }

    @Override
    public Object onReceive(final MessagePackage pkg) throws ExchangeException {
        MessageHeader header = pkg.getHeader();
        // The header supplies routing and the body the message, so a package missing either one is
        // rejected before any routing.
        if (header == null || pkg.getBody() == null) {
            throw new ExchangeException("2", "处理数据失败，报文不完整！");
        }
        // System packages are answers to earlier sends, so they are logged and not answered;
        // answering them as well would make two systems answer each other's answers without end.
        if (MessageType.SYS.equals(header.getType())) {
            receiveSystemMessage(pkg);
            return null;
        }
        // The header fields are copied into the same shape that BussinessServer.onSend reads, so
        // identifier, subject, group, source, sender and receivers survive the round trip.
        BIZExchangeData data = new BIZExchangeData();
        data.setIdentifier(header.getId());
        data.setSubject(header.getSubject());
        data.setGroupId(header.getGroupId());
        data.setSource(header.getSource());
        data.setSender(header.getSender());
        data.setRecivers(header.getRecivers());
        data.setBussnissMessage(pkg.getBody().getBizMessage());
        BIZExchangePackage bizPackage = new BIZExchangePackage();
        bizPackage.getExchangeDatas().add(data);
        List<BussinessResult> results;
        try {
            IBussinessService bussinessService = configuration().getExchangeSpi().getBussinessService();
            results = bussinessService.onReceive(bizPackage);
        } catch (BussinessException e) {
            throw new ExchangeException(e.getErrorCode(), e.getErrorMsg(), e);
        }
        final SYSMessage msg = new SYSMessage();
        msg.setOriginMessageId(header.getId());
        // Holds the content type's string form, or null when the package carried no business
        // message; a message with a null content type gives the text "null".
        msg.setType(data.getBussnissMessage() == null ? null : String.valueOf(data.getBussnissMessage().getContentType()));
        msg.setDatetime(new Date());
        msg.setBussinessResultList(results);
        // the answer goes out on its own thread, so the request being served is not held up by it
        Thread answer = new Thread(new Runnable() {
            public void run() {
                try {
                    sendSystemMessage(msg, pkg);
                } catch (Throwable e) {
                    configuration().getLogger(ExchangeServer.class).error("系统报文答复失败：" + pkg.getHeader().getId(), e);
                }
            }
        }, "ocip-sys-answer");
        // As a daemon, a thread still sending does not keep the JVM running at shutdown.
        answer.setDaemon(true);
        answer.start();
        // The caller gets the same list that the answer carries, possibly before the answer has
        // been sent.
        return results;
    }

    @Override
    public void sendSystemMessage(SYSMessage msg, MessagePackage pkg) throws ExchangeException {
        // This system's own identification serves as both source and sender, and the sender's name
        // is just that address as text.
        Address system = configuration().getSystemIdentification();
        Organization sender = new Organization();
        sender.setIdentification(system);
        sender.setName(String.valueOf(system));
        MessageHeader header = new MessageHeader();
        // A fresh random id, so the answer never reuses the id of the package it answers; the link
        // back travels as originMessageId in the SYS message.
        header.setId(UUID.randomUUID().toString());
        header.setType(MessageType.SYS);
        header.setSubject(pkg.getHeader().getSubject());
        header.setSource(system);
        header.setSender(sender);
        // Only the sender of the original package gets the answer, not its other receivers.
        header.getRecivers().add(pkg.getHeader().getSender());
        header.setSendTime(new Date());
        MessageBody body = new MessageBody();
        body.setSysMessage(msg);
        MessagePackage answer = new MessagePackage();
        answer.setHeader(header);
        answer.setBody(body);
        onSend(answer);
    }

    @Override
    public void receiveSystemMessage(MessagePackage pkg) throws ExchangeException {
        SYSMessage msg = pkg.getBody().getSysMessage();
        // A SYS package without results has nothing to log.
        if (msg == null || msg.getBussinessResultList() == null) {
            return;
        }
        // One info line per result, prefixed with the original message id in brackets.
        for (BussinessResult result : msg.getBussinessResultList()) {
            configuration().getLogger(ExchangeServer.class).info("【" + msg.getOriginMessageId() + "】业务处理结果：" + result.getIdentifier()
                    + "，代码=" + result.getCode() + "，" + result.getDescription());
        }
    }

}
