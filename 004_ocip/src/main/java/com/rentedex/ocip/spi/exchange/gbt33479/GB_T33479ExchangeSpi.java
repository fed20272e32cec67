/*
 * Creates one transport adapter, one exchange server and one business server when it is built, and
 * the getters always return those same instances, so every caller works with shared objects.
 * Handler registration and removal go straight to the business server, and its return value is
 * passed back unchanged. Start and stop are not overridden, so they stay the inherited no-ops.
 */
package com.rentedex.ocip.spi.exchange.gbt33479;

import com.rentedex.ocip.exchange.api.IBussinessHandler;
import com.rentedex.ocip.exchange.api.IBussinessService;
import com.rentedex.ocip.exchange.api.IExchangeService;
import com.rentedex.ocip.exchange.api.ITransportService;
import com.rentedex.ocip.exchange.api.gbt33479.BussinessServer;
import com.rentedex.ocip.exchange.api.gbt33479.ExchangeServer;
import com.rentedex.ocip.exchange.api.gbt33479.TransportorAdapter;
import com.rentedex.ocip.spi.OcipSpiAdapter;
import com.rentedex.ocip.spi.exchange.IExchangeSpi;

/**
 * 描述：采用国标实现的交换接口
 */
public class GB_T33479ExchangeSpi extends OcipSpiAdapter implements IExchangeSpi {

    private TransportorAdapter transportService;
    private ExchangeServer exchangeService;
    private BussinessServer bussinessService;

    /**
     * Each spi object builds its own set of the three services, so two instances never share them.
     */
    public GB_T33479ExchangeSpi() {
        transportService = new TransportorAdapter();
        exchangeService = new ExchangeServer();
        bussinessService = new BussinessServer();
    }

    @Override
    public String getName() {
        // Uses the literal class rather than getClass(), so a subclass still reports this class's
        // simple name.
        return GB_T33479ExchangeSpi.class.getSimpleName();
    }

    @Override
    public ITransportService getTransportService() {
        return transportService;
    }

    @Override
    public IExchangeService getExchangeService() {
        return exchangeService;
    }

    @Override
    public IBussinessService getBussinessService() {
        return bussinessService;
    }

    @Override
    public IBussinessHandler register(IBussinessHandler service) {
        return bussinessService.register(service);
    }

    @Override
    public IBussinessHandler unRegisterService(IBussinessHandler handler) {
        return bussinessService.unRegisterService(handler);
    }

}
