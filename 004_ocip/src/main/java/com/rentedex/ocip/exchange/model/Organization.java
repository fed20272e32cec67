package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.exchange.util.AddressAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>收发机构类型的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;complexType name="收发机构类型">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="身份标识" type="Address"/>
 *         &lt;element name="身份名称" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="身份描述" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "收发机构类型", propOrder = { "identification", "name", "description" })
public class Organization implements IStandData {

	// This class has no root element annotation, so it is only marshalled nested inside another
	// element, such as the header's sender and receivers.
	private static final long serialVersionUID = 1L;
	
	// Required. Converted to and from XML text by AddressAdapter.
	@XmlElement(required = true, name = "身份标识")
	@XmlJavaTypeAdapter(AddressAdapter.class)
    protected Address identification;
    
    // Required, while the description below is optional.
    @XmlElement(required = true, name = "身份名称")
    protected String name;
    
    @XmlElement(name = "身份描述")
    protected String description;

    /**
     * 获取identification属性的值。
     * 
     * @return possible object is {@link Address }
     * 
     */
    public Address getIdentification() {
        return identification;
    }

    /**
     * 设置identification属性的值。
     * 
     * @param value allowed object is {@link Address }
     * 
     */
    public void setIdentification(Address value) {
        // Keeps the caller's Address object, not a copy.
        this.identification = value;
    }

    /**
     * 获取name属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取description属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置description属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
