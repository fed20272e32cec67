package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>属性值的Java类。</p>
 * 
 * <p>
 * 下面这段模式片段指定此类中包含的预期内容。
 * </p>
 * 
 * <pre>
 * &lt;complexType name="属性值">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="数据值" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="展现值" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "属性值", propOrder = {"value", "display" })
public class PropertyValue implements IStandData {

	private static final long serialVersionUID = 1L;

	// XmlTransient keeps this value in memory only. It is never written to or read from XML, so it
	// is lost after a round trip through XML.
	@XmlTransient
	private String innerValue;

	// Both the data value and the display value are required elements.
	@XmlElement(required = true, name = "数据值")
	private String value;

	@XmlElement(required = true, name = "展现值")
	private String display;

	/**
	 * 获取value属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 设置value属性的值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * 获取display属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * 设置display属性的值。
	 * 
	 * @param display
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	// Changing the inner value has no effect on the value or display elements.
	public void setInnerValue(String innerValue) {
		this.innerValue = innerValue;
	}

	public String getInnerValue() {
		return innerValue;
	}

}
