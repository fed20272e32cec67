/*
 * Holds the metadata at the top of each exchange package: sender, creator and creating unit,
 * receivers, sizes, identifiers, and the service and operation names. ExchangeManager.sendExchange
 * fills exchServer, exchSubType and timestamp. reviceExchange reads exchServer to pick the service
 * that handles the package. It is a plain bean whose getter and setter pairs let fastjson write
 * every field into the JSON that is sent.
 */
package com.rentedex.ocip.exchange.entry;

import com.rentedex.ocip.common.entry.Address;

import java.util.Date;
import java.util.List;

/**
 * No field is created lazily here, unlike in ExchangePackage; every getter returns null until its
 * setter is called.
 */
public class ExchangeHeader {

    private String subject;

    private String serialNumber;

	/**
	 * Address of the sending side, kept apart from creater and createUnit.
	 */
	private Address sender;

    /**
     * 数据创建者
     */
    private Address creater;

    /**
     * 创建单位
     */
    private Address createUnit;


    /**
     * 数据接受人列表
     */
    private List<Address> receiver;

    /**
     * 消息大小
     */
    private Double msgSize;
    /**
     * 附件大小
     */
    private Double attchSize;

    private String exchNo;

    /**
     * Kept apart from exchSubType; ExchangeManager sets only exchSubType, from the operation.
     */
    private String exchType;
    /**
     * 标识调用的那个交换服务
     */
    private String exchServer;

    /**
     * 标识交换的是哪个子类型
     */
    private String exchSubType;

    /**
     * 描述信息
     */
    private String description;


    /**
     * Set to the send time by sendExchange, replacing any value the service wrote.
     */
    private Date timestamp;

    public Address getSender() {
        return sender;
    }

    public void setSender(Address sender) {
        this.sender = sender;
    }

    public Address getCreater() {
		return creater;
	}

	public void setCreater(Address creater) {
		this.creater = creater;
	}

	public Address getCreateUnit() {
		return createUnit;
	}

	public void setCreateUnit(Address createUnit) {
		this.createUnit = createUnit;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in the header.
	 */
	public List<Address> getReceiver() {
        return receiver;
    }

    public void setReceiver(List<Address> receiver) {
        this.receiver = receiver;
    }

    /**
     * Boxed Double, so it is null when never set.
     */
    public Double getMsgSize() {
        return msgSize;
    }

    public void setMsgSize(Double msgSize) {
        this.msgSize = msgSize;
    }

    public Double getAttchSize() {
        return attchSize;
    }

    public void setAttchSize(Double attchSize) {
        this.attchSize = attchSize;
    }

    public String getExchNo() {
        return exchNo;
    }

    public void setExchNo(String exchNo) {
        this.exchNo = exchNo;
    }

    public String getExchType() {
        return exchType;
    }

    public void setExchType(String exchType) {
        this.exchType = exchType;
    }

    public String getExchSubType() {
        return exchSubType;
    }

    public void setExchSubType(String exchSubType) {
        this.exchSubType = exchSubType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * reviceExchange reads this to find the handling service.
     */
    public String getExchServer() {
        return exchServer;
    }

    public void setExchServer(String exchServer) {
        this.exchServer = exchServer;
    }
}
