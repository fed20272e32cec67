/*
 * Gathers shared constants for the exchange layer: enable flags, a default resource code, and
 * enums for exchange servers, types, subtypes, address types and message or business result codes.
 * Several enums pair a lookup key or numeric code with a Chinese label and offer static lookups
 * that scan values() linearly.
 */
package com.rentedex.ocip.common;

public interface IConstant {

	/**
	 * Interface fields are implicitly public static final, so these are constants: 0 means enabled
	 * and 1 means disabled.
	 */
	public static Integer ENABLE = 0;
	public static Integer DISABLE = 1;
	
	/**
	 * 默认资源编码
	 */
	public static String OCIP_RESOURCE = "0";
	
	public static enum ExchangeServer{
		edoc,collaboration,doc,news,bulletin;
	}
	/**
	 * 交换类型
	 */
	public static enum ExchangeType {
		edoc,collaboration,doc,news,bulletin_account,bulletin_department,bulletin_org;
	}
	/**
	 * 交换子类型
	 */
	public static enum ExchangeSubType {
		send,receive,stepback,cancel,notice;
	}
	
	/**
	 * order ranks the processing stages from 0 for analysis up to 3 for deat_succ.
	 */
	public static enum ExchMsgDescription{
		analysis("analysis","解析数据",0),
		send("send","分发数据到",1),
		deat_fail("deat_fail","处理数据失败",2),
		deat_succ("deat_succ","处理数据成功",3);
		
		
		private String key;
		private String value;
		private int order;
		
		ExchMsgDescription(String key,String value,int order){
			this.key = key;
			this.value = value;
			this.order = order;
		}
		
		/**
		 * Returns the label of the first constant whose key equals the argument, or null when none
		 * does. A null argument also yields null, because equals is called on the stored key.
		 */
		public static String getValue(String key){
			for(ExchMsgDescription c:ExchMsgDescription.values()){
				if(c.getKey().equals(key)){
					return c.value;
				}
			}
			return null;
		}
		
		/**
		 * Returns 0 when no key matches, which is also the order of analysis, so the caller cannot
		 * tell a miss from that entry.
		 */
		public static int getOrder(String key){
			for(ExchMsgDescription c:ExchMsgDescription.values()){
				if(c.getKey().equals(key)){
					return c.order;
				}
			}
			return 0;
		}

		public String getKey() {
			return key;
		}
		
		public String getValue() {
			return value;
		}

		public int getOrder() {
			return order;
		}

		/**
		 * Each enum constant is a single JVM-wide instance, so a change made here is seen by every
		 * later getOrder call.
		 */
		public void setOrder(int order) {
			this.order = order;
		}
	}
	
	/**
	 * 交换子类型描述
	 */
	public static enum ExchangeSubTypeDesc {
		send("send","发送"),
		receive("receive","签收"),
		StepBack("StepBack","退回"),
		cancel("cancel","取回"),
		notice("notice","通知同级单位"),
		TODO("TODO", "发送"),
		RECEIVED("Received", "送达"),
		ACCEPTED("Accepted", "签收"),
		REJECTED("Rejected", "拒收"),
		REVOKED("REVOKED", "撤销"),
		STEPBACK("STEPBACK", "回退"),
		HASTEN("HASTEN", "催办"),
		analysis("analysis","解析"),
		DONE("DONE", "提交"),
		STOP("STOP", "终止"),
		TAKEBACK("TAKEBACK", "取回"),
		COMPETE("COMPETE", "竞争执行"),
		COMMENTS("COMMENTS", "新增附言"),
		OVERTIME("OVERTIME", "超期提醒"),
		REPEAT("Repeat" , "重发"),
		REISSUE("Reissue" , "补发"),
		Revoked("Revoked" ,"撤销"),
		FORWARD("FORWARD" , "转发"),
		ZCDB("ZCDB" , "暂存待办"),
		Hasten("Hasten" , "催办"),
		COMMENTREPLY("COMMENTREPLY" , "意见回复提醒"),
		MODIFYBODY("MODIFYBODY" , "修改正文"),
		SIGNEDANDSTEPBACK("SignedAndStepBack" , "签收后回退"),
		DELETE("DELETE","删除");
		
		
		private String key;
		private String value;
		
		ExchangeSubTypeDesc(String key,String value){
			this.key = key;
			this.value = value;
		}
		
		/**
		 * Matching is case-sensitive, so keys such as StepBack and STEPBACK, or Hasten and HASTEN,
		 * are separate entries. Several entries also share a label; for example, cancel and
		 * TAKEBACK give the same text.
		 */
		public static String getValue(String key){
			for(ExchangeSubTypeDesc c:ExchangeSubTypeDesc.values()){
				if(c.getKey().equals(key)){
					return c.value;
				}
			}
			return null;
		}

		public String getKey() {
			return key;
		}
		
		public String getValue() {
			return value;
		}
	}
	
	public static enum AddressType {
		system,account,department,member,level,post;
	}
	
	/**
	 * 公文流通回复目的单位时的返回值
	 * <p>
	 * 1:发送失败/2:发送成功/3:转发失败/4:转发成功/5:反馈处理失败/6:反馈处理成功/-1:业务处理失败
	 * </p>
	 */
	public static enum ExchMessageInfo {
		/**发送失败**/
		send_fail(1),
		/**发送成功**/
		send_success(2),
		/**转发失败**/
		trans_fail(3),
		/**转发成功**/
		trans_success(4),
		/**反馈处理失败**/
		deal_fail(5),
		/**反馈处理成功**/
		deal_success(6),
		/**业务处理失败**/
		bus_fail(-1);
		private Integer value;
		ExchMessageInfo(Integer value){
			this.value = value;
		}
		public Integer getValue() {
			return value;
		}
		
	}
	
	public static enum ExchMessageInfoDesc {
		/**发送失败**/
		send_fail(1,"发送失败"),
		/**发送成功**/
		send_success(2,"发送成功"),
		/**转发失败**/
		trans_fail(3,"转发失败"),
		/**转发成功**/
		trans_success(4,"转发成功"),
		/**反馈处理失败**/
		deal_fail(5,"反馈的处理失败"),
		/**反馈处理成功**/
		deal_success(6,"反馈的处理成功"),
		/**业务处理失败**/
		bus_fail(-1,"业务处理失败");
		private Integer value;
		private String name;
		ExchMessageInfoDesc(Integer value,String name){
			this.value = value;
			this.name = name;
		}
		/**
		 * getValue() returns an Integer that is unboxed for the == against the int argument, so
		 * the values compare numerically; for example, getName(-1) returns the bus_fail label.
		 */
		public static String getName(int index) {
		    for (ExchMessageInfoDesc c : ExchMessageInfoDesc.values()) {
			if (c.getValue() == index) {
			    return c.name;
			}
		    }
		    return null;
		}
		public Integer getValue() {
			return value;
		}
		public String getName() {
			return name;
		}
		
	}
	
	
	/**
	 * 消息发送状态
	 * -1等待发送，0发送失败，1发送成功
	 */
	public static enum MessageSendStatus {
		wait_send(-1),send_fail(0),send_success(1);
		
		private Integer value;
		
		MessageSendStatus(Integer value){
			this.value = value;
		}

		public Integer getValue() {
			return value;
		}
	}
	
	/**
	 * 消息阻塞状态
	 * -1阻塞，0正常
	 */
	public static enum InfoStatus {
		Obstructed(-1,"阻塞"),Success(0,"正常");
		
		private Integer value;
		
		private String name;
		
		InfoStatus(Integer value,String name){
			this.value = value;
			this.name=name;
		}

		public Integer getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}
	
	
	public static enum BussinessResultDesc {
		/**
		 * Only success uses 0; each failure case has its own code.
		 */
		success(0, "成功"), noProcessor(-1, "未设置该业务类型的处理器"), noOrganization(1,
				"本地不存在该组织，不进行处理"), processError(2, "接收系统，内部处理错误"), businessError(3,
				"接收系统，业务错误"), ;
		private Integer value;
		private String desc;

		BussinessResultDesc(Integer value, String desc) {
			this.value = value;
			this.desc = desc;
		}

		public Integer getValue() {
			return value;
		}

		public String getDesc() {
			return desc;
		}
	}
}
