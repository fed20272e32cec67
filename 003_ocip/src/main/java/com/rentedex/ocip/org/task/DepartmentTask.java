/*
 * Handles one department notification. The agent queries the platform with param, the JSON reply
 * is parsed, and its "obj" string goes to the registered service's onUpdate or onDelete. Other
 * signals do nothing, and every exception is logged instead of propagated.
 */
package com.rentedex.ocip.org.task;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.DepartmentAgent;
import com.rentedex.ocip.org.service.OcipDepartmentService;

public class DepartmentTask implements Runnable{

    private Object param;
    BusSignal busSignal;

    /**
     * param is cast to String in run; any other type fails there and is only logged.
     */
    public DepartmentTask (BusSignal busSignal,Object param){
        this.param = param;
        this.busSignal = busSignal;
    }
    public void run() {
        try {
            OcipDepartmentService ocipDepartmentService = OcipService.getBean(OcipDepartmentService.class);
            DepartmentAgent agent = BaseAgent.getInstance(DepartmentAgent.class);

            // Because equals is called on the field, a null busSignal throws, and that exception
            // is caught and logged.
            if(busSignal.equals(BusSignal.DEPARTMENT_UPDATE)) {
                String data = agent.queryUpdate((String) param);
                // The reply must be a JSON object; if it has no "obj" key, null is passed to the
                // service.
                JSONObject object = JSONObject.parseObject(data);
                ocipDepartmentService.onUpdate(object.getString("obj"));
            }else if(busSignal.equals(BusSignal.DEPARTMENT_DELETE)){
                String data = agent.queryDelete((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipDepartmentService.onDelete(object.getString("obj"));
            }
        }catch (Exception e){
            LogUtils.error(getClass(),"执行部门通知任务失败",e);
        }
    }
}
