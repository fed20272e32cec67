/*
 * Dispatches business exchanges by content type. Handlers sit in a concurrent map keyed by the
 * type each one reports, so a later handler for the same type replaces the earlier one.
 * fireExchange has the registered handler build one data item, wraps it in a package and passes it
 * to onSend, which turns each item into a BIZ message package for the configured exchange service.
 * onReceive routes each incoming item to the handler for its message's content type and gathers
 * all results, giving items that no handler takes a noProcessor result instead of failing.
 */
package com.rentedex.ocip.exchange.api.gbt33479;

import com.rentedex.ocip.common.IConstant;
import com.rentedex.ocip.configuration.OcipConfiguration;
import com.rentedex.ocip.exchange.api.IBussinessHandler;
import com.rentedex.ocip.exchange.api.IBussinessService;
import com.rentedex.ocip.exchange.api.IExchangeService;
import com.rentedex.ocip.exchange.exceptions.BussinessException;
import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.model.BIZContentType;
import com.rentedex.ocip.exchange.model.BIZExchangeData;
import com.rentedex.ocip.exchange.model.BIZExchangePackage;
import com.rentedex.ocip.exchange.model.BIZMessage;
import com.rentedex.ocip.exchange.model.BussinessResult;
import com.rentedex.ocip.exchange.model.MessageBody;
import com.rentedex.ocip.exchange.model.MessageHeader;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 业务交换服务：按业务类型登记处理器，发送时由处理器组装数据，接收时交给对应类型的处理器。
 */
public class BussinessServer implements IBussinessService {

    /**
     * Read on every send and receive; a ConcurrentHashMap lets registration run alongside
     * exchanges, but it takes no null key, so a handler reporting a null type fails on register.
     */
    private final Map<BIZContentType, IBussinessHandler> handlers = new ConcurrentHashMap<BIZContentType, IBussinessHandler>();

    public IBussinessHandler register(IBussinessHandler handler) {
        // Returns the handler that was stored for the same type before, or null if the type is
        // new.
        return handlers.put(handler.type(), handler);
    }

    public IBussinessHandler unRegisterService(IBussinessHandler handler) {
        // Removes whichever handler holds that type, even if it is a different object from the one
        // passed in.
        return handlers.remove(handler.type());
    }

    private IExchangeService getExchangeService() {
        // Looked up on each send rather than held in a field.
        return OcipConfiguration.getInstance().getExchangeSpi().getExchangeService();
    }

    @Override
    public void fireExchange(BIZContentType bizType, Map<String, Object> exParams) throws ExchangeException {
        IBussinessHandler handler = handlers.get(bizType);
        if (handler == null) {
            // An unknown type fails before any data is built: the noProcessor value becomes the
            // error code as text, and the type is appended to its description.
            IConstant.BussinessResultDesc desc = IConstant.BussinessResultDesc.noProcessor;
            throw new ExchangeException(String.valueOf(desc.getValue()), desc.getDesc() + "：" + bizType);
        }
        BIZExchangePackage pkg = new BIZExchangePackage();
        try {
            pkg.getExchangeDatas().add(handler.exchangeSend(exParams));
        } catch (BussinessException e) {
            // Keeps the handler's code and message, but raises them as the ExchangeException this
            // method declares.
            throw new ExchangeException(e.getErrorCode(), e.getErrorMsg(), e);
        }
        onSend(pkg);
    }

    @Override
    public void onSend(BIZExchangePackage pkg) throws ExchangeException {
        // Items are sent one at a time, in list order; if one send throws, the items after it are
        // not sent.
        for (BIZExchangeData data : pkg.getExchangeDatas()) {
            MessageHeader header = new MessageHeader();
            header.setType(MessageType.BIZ);
            header.setId(data.getIdentifier());
            header.setSubject(data.getSubject());
            header.setGroupId(data.getGroupId());
            header.setSource(data.getSource());
            header.setSender(data.getSender());
            header.setRecivers(data.getRecivers());
            // The send time is the moment of sending; the data item carries no time of its own.
            header.setSendTime(new Date());
            MessageBody body = new MessageBody();
            body.setBizMessage(data.getBussnissMessage());
            MessagePackage messagePackage = new MessagePackage();
            messagePackage.setHeader(header);
            messagePackage.setBody(body);
            getExchangeService().onSend(messagePackage);
        }
    }

    @Override
    public List<BussinessResult> onReceive(BIZExchangePackage pkg) throws BussinessException {
        List<BussinessResult> results = new ArrayList<BussinessResult>();
        for (BIZExchangeData data : pkg.getExchangeDatas()) {
            BIZMessage message = data.getBussnissMessage();
            // A missing message or content type is handled like an unregistered type, so it yields
            // a noProcessor result and not a NullPointerException.
            IBussinessHandler handler = message == null || message.getContentType() == null ? null
                    : handlers.get(message.getContentType());
            if (handler == null) {
                IConstant.BussinessResultDesc desc = IConstant.BussinessResultDesc.noProcessor;
                BussinessResult result = new BussinessResult();
                result.setIdentifier(data.getIdentifier());
                result.setCode(desc.getValue());
                result.setDescription(desc.getDesc());
                results.add(result);
                // The item still gets its own result, with its identifier, so the sender can tell
                // which data went unprocessed.
                continue;
            }
            // A handler may return several results, or null, which adds nothing.
            List<BussinessResult> handled = handler.exchangeReceive(data);
            if (handled != null) {
                results.addAll(handled);
            }
        }
        // Results follow the order of the items, and each handler's results stay in the order that
        // handler returned them.
        return results;
    }

}
