/*
 * Handles one post notification. The agent queries the platform with param, the JSON reply is
 * parsed, and its "obj" string goes to the post service's onDelete or onUpdate. Unmatched signals
 * do nothing, and every exception is only logged.
 */
package com.rentedex.ocip.org.task;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.BusSignal;
import com.rentedex.ocip.common.utils.LogUtils;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.org.agent.BaseAgent;
import com.rentedex.ocip.org.agent.PostAgent;
import com.rentedex.ocip.org.service.OcipPostService;

public class PostTask  implements Runnable{

    private Object param;
    private BusSignal busSignal;

    public PostTask(BusSignal busSignal,Object param){
        this.param = param;
        this.busSignal = busSignal;
    }
    public void run() {
        try {
            OcipPostService ocipPostService = OcipService.getBean(OcipPostService.class);
            PostAgent agent = BaseAgent.getInstance(PostAgent.class);

            // A null busSignal matches neither constant-first comparison, so nothing runs.
            if(BusSignal.POST_DELETE.equals(busSignal)){
                String data = agent.queryDelete((String) param);
                // The reply must be a JSON object; a missing "obj" key hands null to the service.
                JSONObject object = JSONObject.parseObject(data);
                ocipPostService.onDelete(object.getString("obj"));
            }else if (BusSignal.POST_UPDATE.equals(busSignal)){
                String data = agent.queryUpdate((String) param);
                JSONObject object = JSONObject.parseObject(data);
                ocipPostService.onUpdate(object.getString("obj"));
            }
        }catch (Exception e){
            LogUtils.error(getClass(),"执行岗位删除通知任务失败",e);
        }
    }
}
