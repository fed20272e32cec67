package com.rentedex.ocip.exchange.api;

import com.rentedex.ocip.exchange.exceptions.BussinessException;
import com.rentedex.ocip.exchange.model.BIZContentType;
import com.rentedex.ocip.exchange.model.BIZExchangeData;
import com.rentedex.ocip.exchange.model.BussinessResult;

import java.util.List;
import java.util.Map;

/**
 * 系统扩展点
 * <p>用于集成第三方系统时对集成内容的适配实现</p>
 */
public interface IBussinessHandler {

	/**
	 * 对应集成所需要的业务类型，一般格式为命名空间加类型
	 * 
	 * @return
	 */
	BIZContentType type();

	/**
	 * 对应于交换OCIP接收到的内容数据
	 * <p>关于业务结果集返回的说明：<br>
	 * 当返回BussinessResult对象时，该方法所需要交换的过程均可以进行<br>
	 * 若出现其中某个对象出现错误，请返回其对应的错误码与消息<br>
	 * 其余正确的对象则返回相对应的返回结果<br>
	 * 切记不要throw异常，否则事务会全部回滚，同时造成所有交换异常
	 * </p>
	 * 
	 * @see BIZContentType
	 * @param bizdata
	 * @return
	 * @throws BussinessException
	 */
	List<BussinessResult> exchangeReceive(BIZExchangeData bizdata)
			throws BussinessException;

	/**
	 * 对应于将内容交换对应的数据包
	 * 
	 * @param configure <p>要求返回的数据要带出业务类型</p>
	 * @return
	 * @throws BussinessException
	 */
	BIZExchangeData exchangeSend(Map<String, Object> configure)
			throws BussinessException;

}
