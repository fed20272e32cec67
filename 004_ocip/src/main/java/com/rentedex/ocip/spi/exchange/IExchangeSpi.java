/*
 * Plug-in that exposes a transport service, an exchange service and a business service, and lets
 * business handlers be added or removed. The register and unregister calls hand back a handler, as
 * decided by the implementation.
 */
package com.rentedex.ocip.spi.exchange;

import com.rentedex.ocip.exchange.api.IBussinessHandler;
import com.rentedex.ocip.exchange.api.IBussinessService;
import com.rentedex.ocip.exchange.api.IExchangeService;
import com.rentedex.ocip.exchange.api.ITransportService;
import com.rentedex.ocip.spi.IOcipSpi;

public interface IExchangeSpi extends IOcipSpi {

    ITransportService getTransportService();

    IExchangeService getExchangeService();

    IBussinessService getBussinessService();

    IBussinessHandler register(IBussinessHandler service);

    IBussinessHandler unRegisterService(IBussinessHandler service);

}
