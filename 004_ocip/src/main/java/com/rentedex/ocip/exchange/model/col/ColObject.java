/*
 * Forms the root envelope of one XML exchange message: an operation code, an optional opinion, the
 * acting person and any proxy, a timestamp, a list of Affair items, and a collaboration summary
 * and an official-document summary. Field access binds the fields directly, so the getters and
 * setters serve Java callers only, and logic added to them would not affect XML reading or
 * writing.
 */
package com.rentedex.ocip.exchange.model.col;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.exchange.model.IStandData;
import com.rentedex.ocip.exchange.model.edoc.EdocOCIPSummary;
import com.rentedex.ocip.exchange.util.AddressAdapter;
import com.rentedex.ocip.exchange.util.DatetimeAdapter;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="事务")
@XmlRootElement(name = "事务交换信封")
public class ColObject implements IStandData {
	@XmlTransient
	private static final long serialVersionUID = 1L;
	/**
	 * Written as a required attribute on the root element; it is "1.0" for every new instance
	 * until setVersion changes it.
	 */
	@XmlAttribute(name = "version", required = true)
	protected String version = "1.0";
	
	@XmlElement(name = "操作类型")
    protected ColOperation operation;
	@XmlElement(name = "意见类型")
	protected String opinionType;
    @XmlElement(name = "意见内容")
    protected String opinionContent;
	/**
	 * Converted by AddressAdapter on both marshalling and unmarshalling, so the XML form of the
	 * sender follows that adapter; the proxy below is handled the same way.
	 */
	@XmlElement(name = "操作人")
    @XmlJavaTypeAdapter(value = AddressAdapter.class)
	protected Address sender;
    @XmlElement(name = "代理人")
	@XmlJavaTypeAdapter(value = AddressAdapter.class)
	protected Address proxy;
    @XmlElement(name = "时间")
	@XmlJavaTypeAdapter(value = DatetimeAdapter.class)
	protected Date datetime;
    /**
     * Each affair becomes its own element inside one wrapper element; when the list is null, JAXB
     * writes no wrapper at all.
     */
    @XmlElement(name = "事项")
    @XmlElementWrapper(name = "事项列表")
	protected List<Affair> affairs;
    @XmlElement(name = "事务详情")
	protected ColSummary colSummary;//事务详情
    @XmlElement(name = "公文详情")
    protected EdocOCIPSummary edocOCIPSummary;
    
    public EdocOCIPSummary getEdocOCIPSummary() {
		return edocOCIPSummary;
	}
	public void setEdocOCIPSummary(EdocOCIPSummary edocOCIPSummary) {
		this.edocOCIPSummary = edocOCIPSummary;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public ColOperation getOperation() {
		return operation;
	}
	public void setOperation(ColOperation operation) {
		this.operation = operation;
	}
	public String getOpinionType() {
		return opinionType;
	}
	public void setOpinionType(String opinionType) {
		this.opinionType = opinionType;
	}
	public String getOpinionContent() {
		return opinionContent;
	}
	public void setOpinionContent(String opinionContent) {
		this.opinionContent = opinionContent;
	}
	public Address getSender() {
		return sender;
	}
	public void setSender(Address sender) {
		this.sender = sender;
	}
	public Address getProxy() {
		return proxy;
	}
	public void setProxy(Address proxy) {
		this.proxy = proxy;
	}
	public Date getDatetime() {
		return datetime;
	}
	public void setDatetime(Date datetime) {
		this.datetime = datetime;
	}
	/**
	 * Returns the stored list itself, so adding to or removing from it changes the envelope's
	 * contents directly.
	 */
	public List<Affair> getAffairs() {
		return affairs;
	}
	public void setAffairs(List<Affair> affairs) {
		this.affairs = affairs;
	}
	public ColSummary getColSummary() {
		return colSummary;
	}
	public void setColSummary(ColSummary colSummary) {
		this.colSummary = colSummary;
	}
	
}
