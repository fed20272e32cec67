/*
 * Runnable that pulls an exchange summary out of a JSON-array string and passes it to the
 * registered ExchService bean, logging rather than rethrowing any failure.
 */
package com.rentedex.ocip.exchange.task;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.service.ExchService;

public class ExchTask implements Runnable {

    private Object param;
    private BusSignal busSignal;

    public ExchTask(BusSignal busSignal, Object param) {
        this.param = param;
        this.busSignal=busSignal;
    }

    public void run() {
        try {
            ExchService service = OcipService.getBean(ExchService.class);
            // param must be a String holding a JSON array whose first object has a summary field;
            // for example, [{"summary":"..."}] yields the text of that field.
            JSONArray jsonArray=JSONArray.parseArray((String)param);
            JSONObject params=jsonArray.getJSONObject(0);
            String summary=params.getString("summary");
            service.onExchange(summary);
        } catch (Exception e) {
            LogUtils.error(this.getClass(), "执行交换任务失败", e);
        }
    }
}
