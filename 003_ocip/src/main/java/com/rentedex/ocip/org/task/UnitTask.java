/*
 * Handles one unit notification. For delete and update signals, the agent queries the platform
 * with param and the "obj" string of the JSON reply goes to the unit service. A full-sync signal
 * hands param to onUpdateFull directly. Every exception is only logged.
 */
package com.rentedex.ocip.org.task;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.UnitAgent;
import com.rentedex.ocip.org.service.OcipUnitService;

public class UnitTask implements Runnable {

    private Object param;
    private BusSignal busSignal;

    public UnitTask(BusSignal busSignal,Object param){
        this.param = param;
        this.busSignal = busSignal;
    }

    public void run() {
        try {
            OcipUnitService ocipUnitService = OcipService.getBean(OcipUnitService.class);
            UnitAgent agent = BaseAgent.getInstance(UnitAgent.class);
            // A null busSignal matches none of the constant-first comparisons, so nothing runs.
            if(BusSignal.UNIT_DELETE.equals(busSignal)){
                String data = agent.queryDelete((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipUnitService.onDelete(object.getString("obj"));
            }else if (BusSignal.UNIT_UPDATE.equals(busSignal)){
                String data = agent.queryUpdate((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipUnitService.onUpdate(object.getString("obj"));
            }else if(BusSignal.UNIT_ORG.equals(busSignal)){
                // No agent query happens here; param itself must already be the full-sync JSON
                // string.
                ocipUnitService.onUpdateFull((String) param);
            }
        }catch (Exception e){
            LogUtils.error(getClass(),"执行单位通知任务失败",e);
        }
    }
}
