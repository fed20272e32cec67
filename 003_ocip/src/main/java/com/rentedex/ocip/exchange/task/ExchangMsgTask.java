/*
 * Runnable that casts its parameter to String and hands it unchanged to the ExchMsgService bean
 * from OcipService.
 */
package com.rentedex.ocip.exchange.task;

import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.service.ExchMsgService;

public class ExchangMsgTask implements Runnable {

    private Object param;
    private BusSignal busSignal;

    public ExchangMsgTask(BusSignal busSignal, Object param) {
        this.param = param;
        this.busSignal=busSignal;
    }

    public void run() {
        try {
            ExchMsgService exchMsgService = OcipService.getBean(ExchMsgService.class);
            exchMsgService.handelExchMsg((String)param);
        } catch (Exception e) {
            // Any failure, including a missing bean or a non-String param, is logged and not
            // rethrown, so run ends normally.
            LogUtils.error(this.getClass(), "执行消息任务失败", e);
        }

    }
}
