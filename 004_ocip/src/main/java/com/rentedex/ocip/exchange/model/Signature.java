/*
 * JAXB binding for the signature element carried by a message envelope: an optional signer, an
 * optional signing time and a required signature value, written in that order.
 */
package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.exchange.util.DatetimeAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * 签名的Java类。
 * </p>
 * 
 * <p>
 * 下面这段模式片段指定此类中包含的预期内容。
 * </p>
 * 
 * <pre>
 * &lt;complexType name="签名">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="签名者" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="签名时间" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="签名值" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "签名", propOrder = { "signer", "datetime", "data" })
@XmlRootElement(name = "签名")
public class Signature implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "签名者")
    protected String signer;

    // The Date is converted to and from its XML text by DatetimeAdapter, so the text format is
    // whatever that adapter produces and accepts.
    @XmlElement(name = "签名时间")
    @XmlJavaTypeAdapter(DatetimeAdapter.class)
    protected Date datetime;

    // JAXB writes the byte array as base64Binary text, as the schema for this element expects.
    @XmlElement(name = "签名值", required = true)
    protected byte[] data;

    public String getSigner() {
        return signer;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    // Returns the held array itself, so changes to it change the signature value.
    public byte[] getData() {
        return data;
    }

    // Stores the caller's array without copying.
    public void setData(byte[] data) {
        this.data = data;
    }

}
