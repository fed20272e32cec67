package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>报文体的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;complexType name="报文体">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="系统报文" type="系统报文类型"/>
 *         &lt;element name="明文报文" type="业务报文类型"/>
 *         &lt;element name="密文报文" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "报文体", propOrder = { "sysMessage", "bizMessage", "encryptMessage" })
@XmlRootElement(name = "报文体")
public class MessageBody implements IStandData {

	// Fields are bound directly by JAXB, so each field name here must also appear in propOrder,
	// and that order sets the element order in the XML.
	private static final long serialVersionUID = 1L;
	
	@XmlElement(name = "系统报文")
    protected SYSMessage sysMessage;
    @XmlElement(name = "明文报文")
    protected BIZMessage bizMessage;
    // Written to XML as base64 text under the ciphertext element.
    @XmlElement(name = "密文报文")
    protected byte[] encryptMessage;

    /**
     * 获取sysMessage属性的值。
     * 
     * @return possible object is {@link SYSMessage }
     * 
     */
    public SYSMessage getSysMessage() {
        return sysMessage;
    }

    /**
     * 设置sysMessage属性的值。
     * 
     * @param value allowed object is {@link SYSMessage }
     * 
     */
    public void setSysMessage(SYSMessage value) {
        this.sysMessage = value;
    }

    /**
     * 获取bizMessage属性的值。
     * 
     * @return possible object is {@link BIZMessage }
     * 
     */
    public BIZMessage getBizMessage() {
        return bizMessage;
    }

    /**
     * 设置bizMessage属性的值。
     * 
     * @param value allowed object is {@link BIZMessage }
     * 
     */
    public void setBizMessage(BIZMessage value) {
        this.bizMessage = value;
    }

    /**
     * 获取encryptMessage属性的值。
     * 
     * @return possible object is byte[]
     * 
     */
    public byte[] getEncryptMessage() {
        return encryptMessage;
    }

    /**
     * 设置encryptMessage属性的值。
     * 
     * @param value allowed object is byte[]
     * 
     */
    public void setEncryptMessage(byte[] value) {
        // The caller's array is kept as given, not copied, so later changes to it show up in this
        // body and in the XML it produces.
        this.encryptMessage = value;
    }

}
