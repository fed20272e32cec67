/*
 * Passes an exchange package's JSON string to the platform module "exch.exchange" through the
 * inherited call and returns the answer.
 */
package com.rentedex.ocip.exchange.agent;

import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.utils.Agent;

/**
 * 交换数据代理：把交换包 JSON 发往平台模块 exch.exchange。
 */
public class ExchAgent extends Agent {

    public String exchange(String json) throws InterfaceException {
        return call("exch.exchange", json);
    }
}
