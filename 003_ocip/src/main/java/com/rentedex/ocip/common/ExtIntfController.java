/*
 * Handles one inbound JSON request. It reads head.module, and when the segment after the first dot
 * is "signal" it passes the params string to MessageServer. It then returns the outcome as JSON
 * with code, msg and obj.
 */
package com.rentedex.ocip.common;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.message.MessageServer;
import com.rentedex.ocip.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ExtIntfController {

    public static String main(String data) {
        Map<String, Object> map = new HashMap<String, Object>();
        Boolean busRtn = false;
        try {
            LogUtils.debug(ExtIntfController.class, data, false);
            JSONObject req = JSONObject.parseObject(data);
            JSONObject jHeader = req.getJSONObject("head");
            String[] module = jHeader.getString("module").split("\\.");
            // "ocip.signal" dispatches, but any other second segment, such as "ocip.query", still
            // answers code "0" and does nothing. A missing head, or a module with no dot, throws
            // and is answered with code 20001.
            if ("signal".equals(module[1])) {
                MessageServer.getInstance().signal(req.getString("params"));
            }
            busRtn = true;
            map.put("code", "0");
            map.put("msg", "操作成功");
        } catch (Exception e) {
            LogUtils.error(ExtIntfController.class, "接口参数解析异常！", e);
            map.put("code", "20001");
            map.put("msg", "illegal access");
            busRtn = null;
        }
        map.put("obj", busRtn);
        return JSONObject.toJSONString(map);
    }

}
