package com.rentedex.ocip.exchange.model.col;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="事务操作类型")
@XmlEnum
public enum ColOperation {

	/**协同**/
	TODO("发送"), DONE("提交"), HASTEN("催办"), STOP("终止"),STEPBACK("回退"), REVOKED("撤销"), TAKEBACK("取回"), COMPETE("竞争执行"),
	COMMENTS("新增附言"),OVERTIME("超期提醒"),MODIFYBODY("修改正文"),COMMENTREPLY("意见回复提醒"),FAVORITE("收藏"),
	FORWARD("转发"),ZCDB("暂存待办"),DELETE("删除");

	private String description;
	
	private ColOperation(String des) {
		this.description = des;
	}

	public String getDescription() {
		return description;
	}
	
}
