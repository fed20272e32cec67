package com.rentedex.ocip.exchange.model.edoc;

import com.rentedex.ocip.exchange.model.IStandData;
import com.rentedex.ocip.exchange.util.DatetimeAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Root element, with fields bound directly. propOrder fixes the element order from originMessageId
 * through opinion. opinion is written last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "公文短报文类型", propOrder = { "originMessageId", "operation", "detailId", "exchangeStatus",
		"ocipSyscode", "datetime", "recNo", "opinion" })
@XmlRootElement(name = "公文短报文类型")
/**
 * <p>公文回执类型<p>
 *
 */
public class RETEdocObject implements IStandData {

	private static final long serialVersionUID = 1L;

	// Required. It holds the identifier of an earlier message and is written as the first element.
	@XmlElement(required = true, name = "原报文标识")
	protected String originMessageId;
	/**
	 * 业务类型
	 */
	@XmlElement(required = true, name = "业务类型")
	protected EdocOperation operation;
	/**
	 * 交换详情
	 */
	@XmlElement(name = "交换详情")
	protected String detailId;
	/**
	 * 交换状态
	 */
	@XmlElement(name = "交换状态")
	protected String exchangeStatus;
	/**
	 * 系统编号
	 */
	@XmlElement(name = "系统编号")
	protected String ocipSyscode;
	// Required. DatetimeAdapter converts between Date and the XML text in both directions, so the
	// format is defined there.
	@XmlElement(required = true, name = "时间")
	@XmlJavaTypeAdapter(DatetimeAdapter.class)
	protected Date datetime;
	@XmlElement(name = "签收编号")
	protected String recNo;
	@XmlElement(name = "意见")
	protected String opinion;

	public String getExchangeStatus() {
		return exchangeStatus;
	}

	public void setExchangeStatus(String exchangeStatus) {
		this.exchangeStatus = exchangeStatus;
	}

	public String getDetailId() {
		return detailId;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	/**
	 * Gets the value of the originMessageId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginMessageId() {
		return originMessageId;
	}

	/**
	 * Sets the value of the originMessageId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOriginMessageId(String value) {
		this.originMessageId = value;
	}

	/**
	 * 
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link EdocOperation }
	 * 
	 */
	public EdocOperation getOperation() {
		return operation;
	}

	/**
	 * 
	 * Sets the value of the operation property.
	 * 
	 * @param value allowed object is {@link EdocOperation }
	 * 
	 */
	public void setOperation(EdocOperation value) {
		// Written to the XML using the @XmlEnumValue strings of EdocOperation, not the constant
		// names.
		this.operation = value;
	}

	/**
	 * Gets the value of the datetime property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getDatetime() {
		// Returns the stored Date itself. Changing it alters this receipt's time.
		return datetime;
	}

	/**
	 * Sets the value of the datetime property.
	 * 
	 * @param value allowed object is {@link Date }
	 * 
	 */
	public void setDatetime(Date value) {
		// Keeps the caller's Date object. Later changes to it are reflected when the receipt is
		// marshalled.
		this.datetime = value;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String value) {
		this.opinion = value;
	}

	/**
	 * @return the recNo
	 */
	public String getRecNo() {
		return recNo;
	}

	/**
	 * @param recNo the recNo to set
	 */
	public void setRecNo(String recNo) {
		this.recNo = recNo;
	}

	/**
	 * @return the ocipSyscode
	 */
	public String getOcipSyscode() {
		return ocipSyscode;
	}

	/**
	 * @param ocipSyscode the ocipSyscode to set
	 */
	public void setOcipSyscode(String ocipSyscode) {
		this.ocipSyscode = ocipSyscode;
	}

}
