/*
 * Handles one user notification. The agent queries the platform with param, the JSON reply is
 * parsed, and its "obj" string goes to the user service's onDelete or onUpdate. Unmatched signals
 * do nothing, and every exception is only logged.
 */
package com.rentedex.ocip.org.task;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.UserAgent;
import com.rentedex.ocip.org.service.OcipUserService;

public class UserTask  implements Runnable{

    private Object param;
    private BusSignal busSignal;

    public UserTask(BusSignal busSignal,Object param){
        this.param = param;
        this.busSignal = busSignal;
    }
    public void run() {
        try {
            OcipUserService ocipUserService = OcipService.getBean(OcipUserService.class);
            UserAgent agent = BaseAgent.getInstance(UserAgent.class);

            // A null busSignal matches neither constant-first comparison, so nothing runs.
            if(BusSignal.USER_DELETE.equals(busSignal)){
                String data = agent.queryDelete((String) param);
                // The reply must be a JSON object; a missing "obj" key hands null to the service.
                JSONObject object = JSONObject.parseObject(data);
                ocipUserService.onDelete(object.getString("obj"));
            }else if (BusSignal.USER_UPDATE.equals(busSignal)){
                String data = agent.queryUpdate((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipUserService.onUpdate(object.getString("obj"));
            }
        }catch (Exception e){
            LogUtils.error(getClass(),"执行人员通知任务失败",e);
        }
    }
}
