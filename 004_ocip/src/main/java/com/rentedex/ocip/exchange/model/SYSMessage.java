package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.exchange.util.DatetimeAdapter;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>系统报文类型的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;complexType name="系统报文类型">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="原报文标识" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="类型" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="时间" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="备注" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="结果" type="业务发送结果类型" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "系统报文类型", propOrder = {
	"originMessageId",
	"type",
	"datetime",
	"description",
	"bussinessResultList"
})
public class SYSMessage implements IStandData {

	private static final long serialVersionUID = 1L;

	// Original message id, type and time are required. The remark and the result list are
	// optional.
	@XmlElement(required = true,name = "原报文标识")
    protected String originMessageId;
	
    @XmlElement(required = true,name = "类型")
    protected String type;
    
    // The schema lists a string, but here it is a Date converted by DatetimeAdapter, so its text
    // form comes from that adapter.
    @XmlElement(required = true,name = "时间")
    @XmlJavaTypeAdapter(DatetimeAdapter.class)
    protected Date datetime;
    
    @XmlElement(name = "备注")
    protected String description;
    
    // Unlike the header's receiver list, this list is not created on demand. The getter may return
    // null, and a null or empty list writes no result elements.
    @XmlElement(name = "结果")
    protected List<BussinessResult> bussinessResultList;

    /**
     * 获取originMessageId属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginMessageId() {
        return originMessageId;
    }

    /**
     * 设置originMessageId属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginMessageId(String value) {
        this.originMessageId = value;
    }

    /**
     * 获取type属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * 设置type属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    public Date getDatetime() {
		return datetime;
	}

	public void setDatetime(Date datetime) {
		this.datetime = datetime;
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

	// Returns the live list or null. Callers must check for null before adding to it.
	public List<BussinessResult> getBussinessResultList() {
		return bussinessResultList;
	}

	// The caller's list is kept as given, so later changes to it show up in the XML.
	public void setBussinessResultList(List<BussinessResult> bussinessResultList) {
		this.bussinessResultList = bussinessResultList;
	}

}
