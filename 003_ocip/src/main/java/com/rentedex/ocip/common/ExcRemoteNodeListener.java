package com.rentedex.ocip.common;

import com.rentedex.ocip.common.message.Message;

/**
 * 执行远程调用的监听器：
 */
public interface ExcRemoteNodeListener {

    //执行前,在请求执行之前触发
    void beforeExecute(Message message);

    //执行后
    void afterExecute(Message message, String result);
}
