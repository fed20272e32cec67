package com.rentedex.ocip.exchange.model.edoc;

import com.rentedex.ocip.exchange.model.BIZMessage;
import com.rentedex.ocip.exchange.model.IStandData;
import com.rentedex.ocip.exchange.model.Organization;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. propOrder writes the elements as id, sender, recivers, then
 * unencryptMessage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "公文交换实体", propOrder = { "id", "sender", "recivers", "unencryptMessage" })
/**
 * <p>
 * 接收或发送的信封消息
 * <p>
 * 
 */
public class EdocExchangeData implements IStandData {

	private static final long serialVersionUID = 1;

	/**
	 * 报文标识
	 */
	@XmlElement(required = true, name = "报文标识")
	protected String id;
	/**
	 * 发文机关
	 */
	@XmlElement(required = true, name = "发文机关")
	protected Organization sender;
	/**
	 * 收文机关
	 */
	@XmlElement(required = true, name = "收文机关")
	protected List<Organization> recivers;

	// required only affects the generated schema. A null value here is still marshalled without
	// error unless the marshaller validates against a schema.
	@XmlElement(required = true, name = "明文报文")
	protected BIZMessage unencryptMessage;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * 
	 * Gets the value of the sender property.
	 * 
	 * @return possible object is {@link Organization }
	 * 
	 */
	public Organization getSender() {
		return sender;
	}

	/**
	 * 
	 * Sets the value of the sender property.
	 * 
	 * @param value allowed object is {@link Organization }
	 * 
	 */
	public void setSender(Organization value) {
		this.sender = value;
	}

	// Creates an empty list on first access, so callers never get null and can add receivers to
	// the returned live list. A null passed to setRecivers is replaced by a new empty list on the
	// next get.
	public List<Organization> getRecivers() {
		if (recivers == null) {
			recivers = new ArrayList<Organization>();
		}
		return recivers;
	}

	public void setRecivers(List<Organization> recivers) {
		this.recivers = recivers;
	}

	public BIZMessage getUnencryptMessage() {
		return unencryptMessage;
	}

	public void setUnencryptMessage(BIZMessage unencryptMessage) {
		this.unencryptMessage = unencryptMessage;
	}

}
