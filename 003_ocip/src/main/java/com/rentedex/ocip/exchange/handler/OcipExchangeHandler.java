/*
 * Receives an exchange summary as JSON text, maps it to an ExchangePackage with fastjson and hands
 * it to the ExchangeManager singleton. Building an instance registers it in OcipService as the
 * ExchService bean, which ExchTask later fetches.
 */
package com.rentedex.ocip.exchange.handler;

import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.ExchangeManager;
import com.rentedex.ocip.exchange.entry.ExchangePackage;
import com.rentedex.ocip.exchange.service.ExchService;

public class OcipExchangeHandler  implements ExchService {
    public OcipExchangeHandler(){
        // Registration is a side effect of construction, so no separate start call is needed.
        initService();
    }
    public void initService() {
        OcipService.registerBean(ExchService.class,this);
    }
    @Override
    public void onExchange(String summary) throws InterfaceException {
        try{
            JSONObject jsObj= JSONObject.parseObject(summary);
            ExchangePackage exchangePackage=JSONObject.toJavaObject(jsObj,ExchangePackage.class);
            ExchangeManager.getInstance().reviceExchange(exchangePackage);
        }catch (CommonException e){
            // A CommonException is rethrown as InterfaceException with the original as cause;
            // other exceptions pass through unchanged.
            throw new InterfaceException("","",e);
        }
    }
}
