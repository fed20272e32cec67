/*
 * JAXB bean for the reply to an HTTP request, marshalled as a root element named result whose
 * children follow the order flag, address, unitId, linkCode, transCode.
 */
package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>http请求用的返回值bean</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestResult", propOrder = { "flag", "location", "unitId", "linkCode", "transCode" })
@XmlRootElement(name = "result")
public class RequestResult {
	// All five fields are optional strings; JAXB leaves any unset one out of the XML.
	@XmlElement(name = "flag")
	protected String flag;
	// The field is named location but its element is address; propOrder lists field names, so it
	// says location while the XML carries address.
	@XmlElement(name = "address")
	protected String location;
	@XmlElement(name = "unitId")
	protected String unitId;
	@XmlElement(name = "linkCode")
	protected String linkCode;
	@XmlElement(name = "transCode")
	protected String transCode;


	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getLinkCode() {
		return linkCode;
	}

	public void setLinkCode(String linkCode) {
		this.linkCode = linkCode;
	}

	public String getTransCode() {
		return transCode;
	}

	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}

}
