package com.rentedex.ocip.exchange.api;

import com.rentedex.ocip.exchange.exceptions.BussinessException;
import com.rentedex.ocip.exchange.exceptions.ExchangeException;
import com.rentedex.ocip.exchange.model.BIZContentType;
import com.rentedex.ocip.exchange.model.BIZExchangePackage;
import com.rentedex.ocip.exchange.model.BussinessResult;

import java.util.List;
import java.util.Map;

/**
 * 业务交换服务
 */
public interface IBussinessService {

    //发送数据包
    public void onSend(BIZExchangePackage pkg) throws ExchangeException;

    //接收数据包
    public List<BussinessResult> onReceive(BIZExchangePackage pkg) throws BussinessException;
    
    //触发交换
    public void fireExchange(BIZContentType bizType, Map<String, Object> exParams)throws ExchangeException;

}
