/*
 * Contract that OcipExchangeHandler implements and ExchTask calls with the JSON summary of an
 * exchange package.
 */
package com.rentedex.ocip.exchange.service;

import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.service.OcipServer;

public interface ExchService extends OcipServer {
    public void onExchange(String summary) throws InterfaceException;
}
