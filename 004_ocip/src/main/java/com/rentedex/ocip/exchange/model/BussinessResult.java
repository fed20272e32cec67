/*
 * JAXB-bound result of handling one exchanged data item, written with fields in the order
 * identifier, code, description; SYS answer messages carry lists of these back to the sender, and
 * BussinessServer builds one itself when no handler exists.
 */
package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>业务发送结果类型的Java类：所答复数据的标识、结果代码（{@link com.rentedex.ocip.common.IConstant.BussinessResultDesc}）与描述。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "业务发送结果类型", propOrder = { "identifier", "code", "description" })
public class BussinessResult implements IStandData {

	private static final long serialVersionUID = 1L;

	// The identifier of the answered data item; BussinessServer copies it from the incoming data.
	@XmlElement(required = true, name = "数据标识")
	protected String identifier;

	@XmlElement(required = true, name = "结果代码")
	protected Integer code;

	@XmlElement(name = "结果描述")
	protected String description;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
