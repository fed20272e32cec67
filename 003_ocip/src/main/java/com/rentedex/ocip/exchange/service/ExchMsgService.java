/*
 * Contract for handling a raw exchange-message string; ExchangMsgTask fetches it from OcipService.
 */
package com.rentedex.ocip.exchange.service;

import com.rentedex.ocip.common.service.OcipServer;

public interface ExchMsgService extends OcipServer {

    public void handelExchMsg(String msgSummary);
}
