/*
 * Declares exchange entry points for MessagePackage traffic: sending a package, receiving one as
 * an object or as raw content text, and sending or receiving system messages carried in a package.
 * Results come back as untyped Object.
 */
package com.rentedex.ocip.exchange.api;

import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.SYSMessage;

public interface IExchangeService {

	//发送数据包
    public Object onSend(MessagePackage pkg) throws ExchangeException;

    //接收数据包
    public Object onReceive(MessagePackage pkg) throws ExchangeException;
    //接收数据包字符串
    public Object onReceive(String content) throws ExchangeException;
    //发送系统消息
	public void sendSystemMessage(SYSMessage msg, MessagePackage pkg) throws ExchangeException;
	
	//接收系统消息
	public void receiveSystemMessage(MessagePackage pkg) throws ExchangeException;

}
