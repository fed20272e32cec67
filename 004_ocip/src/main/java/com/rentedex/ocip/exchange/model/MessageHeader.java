package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.exchange.util.AddressAdapter;
import com.rentedex.ocip.exchange.util.DatetimeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>报文头的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;complexType name="报文头">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="报文标识" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="主题" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="数据标识" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="来源" type="Address" minOccurs="0"/>
 *         &lt;element name="报文属性" type="报文属性类型"/>
 *         &lt;element name="报文发送方" type="收发机构类型"/>
 *         &lt;element name="报文接收方" type="收发机构类型" maxOccurs="unbounded"/>
 *         &lt;element name="发出时间" type="发出时间类型"/>
 *         &lt;element name="密码算法" type="密码算法类型" minOccurs="0"/>
 *         &lt;element name="报文备注" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="传输票据" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "报文头", propOrder = { "id", "subject", "groupId", "source", "type", "sender", "recivers", "sendTime", "cryptAlgorithm", "description", "ticket" })
@XmlRootElement(name = "报文头")
public class MessageHeader implements IStandData {

	// Field access means JAXB reads these fields, not the getters; every field name must also
	// appear in propOrder above.
	private static final long serialVersionUID = 1L;
	
	/**
	 * 报文标识。
	 */
	@XmlElement(required = true, name = "报文标识")
    protected String id;
	
	/**
     * 主题。
     */
    @XmlElement(name = "主题")
    protected String subject;
    
	/**
	 * 数据标识。
	 */
	@XmlElement(name = "数据标识")
    protected String groupId;
	/**
	 * 发送地址，如ip:port。
	 */
	@XmlElement(name = "来源")
	@XmlJavaTypeAdapter(AddressAdapter.class)
    protected Address source;
	
    // The five required elements are the message id, the message type, the sender, the receivers
    // and the send time.
    @XmlElement(required = true, name = "报文属性")
    protected MessageType type;
    
    @XmlElement(required = true, name = "报文发送方")
    protected Organization sender;
    
    // Each receiver is written as its own repeated element. The spelling "recivers" is also used
    // in propOrder, so both must change together.
    @XmlElement(required = true, name = "报文接收方")
    protected List<Organization> recivers;
    
    // Converted to and from XML text by DatetimeAdapter rather than the default date form.
    @XmlElement(required = true, name = "发出时间")
    @XmlJavaTypeAdapter(DatetimeAdapter.class)
    protected Date sendTime;
    
    @XmlElement(name = "密码算法")
    protected CryptAlgorithm cryptAlgorithm;
    
    @XmlElement(name = "报文备注")
    protected String description;
    
    @XmlElement(name = "传输票据")
    protected String ticket;

    
    /**
     * 获取id属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * 获取type属性的值。
     * 
     * @return possible object is {@link MessageType }
     * 
     */
    public MessageType getType() {
        return type;
    }

    /**
     * 设置type属性的值。
     * 
     * @param value allowed object is {@link MessageType }
     * 
     */
    public void setType(MessageType value) {
        this.type = value;
    }

    /**
     * 获取sender属性的值。
     * 
     * @return possible object is {@link Organization }
     * 
     */
    public Organization getSender() {
        return sender;
    }

    /**
     * 设置sender属性的值。
     * 
     * @param value allowed object is {@link Organization }
     * 
     */
    public void setSender(Organization value) {
        this.sender = value;
    }

    /**
     * Gets the value of the recivers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecivers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Organization }
     * 
     * 
     */
    public List<Organization> getRecivers() {
        // Created on first use so callers can add to the returned list directly. This getter never
        // returns null, but the field stays null until it is called, and a null list marshals no
        // receiver elements.
        if (recivers == null) {
            recivers = new ArrayList<Organization>();
        }
        return this.recivers;
    }

    /**
     * 获取sendTime属性的值。
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getSendTime() {
        return sendTime;
    }

    /**
     * 设置sendTime属性的值。
     * 
     * @param value allowed object is {@link Date }
     * 
     */
    public void setSendTime(Date value) {
        this.sendTime = value;
    }

    /**
     * 获取cryptAlgorithm属性的值。
     * 
     * @return possible object is {@link CryptAlgorithm }
     * 
     */
    public CryptAlgorithm getCryptAlgorithm() {
        return cryptAlgorithm;
    }

    /**
     * 设置cryptAlgorithm属性的值。
     * 
     * @param value allowed object is {@link CryptAlgorithm }
     * 
     */
    public void setCryptAlgorithm(CryptAlgorithm value) {
        this.cryptAlgorithm = value;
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

    /**
     * 获取ticket属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * 设置ticket属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

	// Replaces the live list. After a null is set, the next getRecivers call starts a new empty
	// list.
	public void setRecivers(List<Organization> recivers) {
		this.recivers = recivers;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Address getSource() {
		return source;
	}

	// Stored as an Address and written to XML through AddressAdapter.
	public void setSource(Address source) {
		this.source = source;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

}
