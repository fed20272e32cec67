/*
 * Routes data exchanges through named services kept in one shared registry. sendExchange first
 * checks OnlineChecker and throws when offline. It then asks the named service to build a package,
 * stamps the header with the service name, operation and current time, serialises the package to
 * JSON with fastjson and hands that string to the ExchAgent instance. reviceExchange reads
 * exchServer back from a received package's header and passes the package to that service's
 * exchangeReceive. So a package can only be received when a service registered here has the name
 * in its header.
 */
package com.rentedex.ocip.exchange;

import com.alibaba.fastjson.JSON;
import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.exchange.agent.ExchAgent;
import com.rentedex.ocip.exchange.entry.ExchangeHeader;
import com.rentedex.ocip.exchange.entry.ExchangePackage;
import com.rentedex.ocip.exchange.service.IExchangeService;
import com.rentedex.ocip.online.OnlineChecker;
import com.rentedex.ocip.org.agent.BaseAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ExchangeManager {

    /**
     * Keyed by each service's getServiceName(), so there is one entry per name; registering
     * another service with the same name replaces the earlier one.
     */
    private Map<String, IExchangeService> serviceMap = new HashMap<String, IExchangeService>();


    private static ExchangeManager instance;

    private ExchangeManager() {
    }

    /**
     * Builds the instance on the first call; every later caller gets the same object and so the
     * same serviceMap.
     */
    public static ExchangeManager getInstance() {
        if (instance == null) {
            instance = new ExchangeManager();
        }
        return instance;
    }

    /**
     * Returns the service previously held under the same name, or null if there was none. The
     * asserts only run when assertions are enabled.
     */
    public IExchangeService registerService(IExchangeService service) {
        assert service != null;
        String serviceName = service.getServiceName();
        assert serviceName != null && !serviceName.trim().isEmpty();
        return serviceMap.put(serviceName, service);
    }

    /**
     * Removes by the name the given service reports, not by object identity, so any service with
     * that name removes the current entry; returns the removed service or null.
     */
    public IExchangeService unRegisterService(IExchangeService service) {
        assert service != null;
        String serviceName = service.getServiceName();
        assert serviceName != null && !serviceName.trim().isEmpty();
        return serviceMap.remove(serviceName);
    }

    /**
     * Shared by send and receive. An unknown or null name throws CommonException with the name
     * appended instead of returning null, e.g. a header without exchServer fails with the message
     * ending in "null".
     */
    IExchangeService getService(String serviceName) throws CommonException {
        IExchangeService service = serviceMap.get(serviceName);
        if (service == null) {
            throw new CommonException("未注册的交换服务：" + serviceName);
        }
        return service;
    }

    public Object sendExchange(String serviceName, String operation, Object... params) throws CommonException {

        // <= * =========检查当前系统在线：在线可以交换数据，不在线抛异常=========== * =>
        if (!OnlineChecker.isOnline()) {
            throw new CommonException(OnlineChecker.OFFLINE_ERROR);
        }
        // <= * =========检查当前系统在线：在线可以交换数据，不在线抛异常=========== * =>
        IExchangeService service = getService(serviceName);
        // The manager overwrites exchServer and exchSubType after the service builds the package,
        // so routing on the receiving side follows serviceName and operation whatever the service
        // wrote.
        ExchangePackage sendPackage = service.exchangeSend(operation, params);
        sendPackage.getHeader().setExchServer(serviceName);
        sendPackage.getHeader().setExchSubType(operation);
        sendPackage.getHeader().setTimestamp(new Date());
        // The agent's exchange result is returned unchanged to the caller.
        String data = JSON.toJSONString(sendPackage);
        return  BaseAgent.getInstance(ExchAgent.class).exchange(data);
    }

    /**
     * getHeader() never returns null, so a package without a header reaches getService(null) and
     * fails there. Any exception from the service is rewrapped as CommonException, keeping its
     * message and cause.
     */
    public Object reviceExchange(ExchangePackage receivedPackage) throws CommonException {
        ExchangeHeader exchangeHeader = receivedPackage.getHeader();
        String serviceName =  exchangeHeader.getExchServer();
        IExchangeService service = getService(serviceName);
        try {
            return service.exchangeReceive(receivedPackage);
        } catch (Exception e) {
            throw new CommonException(e.getMessage(), e);
        }

    }


}
