/*
 * Handles one level notification. The agent queries the platform with param, the JSON reply is
 * parsed, and its "obj" string goes to the level service's onDelete or onUpdate. Unmatched signals
 * do nothing, and every exception is only logged.
 */
package com.rentedex.ocip.org.task;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.LevelAgent;
import com.rentedex.ocip.org.service.OcipLevelService;

public class LevelTask  implements Runnable{

    private Object param;
    private BusSignal busSignal;

    public LevelTask(BusSignal busSignal,Object param){
        this.param = param;
        this.busSignal = busSignal;
    }
    public void run() {
        try {
            OcipLevelService ocipDepartmentHandler = OcipService.getBean(OcipLevelService.class);
            LevelAgent agent = BaseAgent.getInstance(LevelAgent.class);

            // Comparing constant-first means a null busSignal matches neither branch and the task
            // silently does nothing.
            if(BusSignal.LEVEL_DELETE.equals(busSignal)){
                String data = agent.queryDelete((String) param);
                // The reply must be a JSON object; a missing "obj" key passes null on.
                JSONObject object = JSONObject.parseObject(data);
                ocipDepartmentHandler.onDelete(object.getString("obj"));
            }else if (BusSignal.LEVEL_UPDATE.equals(busSignal)){
                String data = agent.queryUpdate((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipDepartmentHandler.onUpdate(object.getString("obj"));
            }
        }catch (Exception e){
            LogUtils.error(getClass(),"执行职级通知任务失败",e);
        }
    }
}
