package com.rentedex.ocip.exchange.model.edoc;

import com.rentedex.ocip.exchange.model.IStandData;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "公文类型", propOrder = { "secretLevel", "urgentLevel", "issueOrganization",
		"receivingOrganization", "title", "content", "contentDataHandler", "contentType", "contentMimeType",
		"extendAttr", "systemVersion" })
@XmlSeeAlso({ RentedexEdoc.class })
/**
 * <p>
 * 公文类型
 * <P>
 * 
 */
public class OFCEdocObject implements IStandData {
	private static final long serialVersionUID = 1;
	/** 密级 */
	@XmlElement(name = "密级")
	protected String secretLevel;
	/** 紧急程度 */
	@XmlElement(name = "紧急程度")
	protected String urgentLevel;
	/** 发文机关 */
	@XmlElement(name = "发文机关")
	protected String issueOrganization;
	/** 收文机关 */
	@XmlElement(name = "收文机关")
	protected String receivingOrganization;
	/** 公文标题 */
	@XmlElement(required = true, name = "公文标题")
	protected String title;
	/** 公文内容 */
	@XmlElement(required = true, name = "公文内容")
	protected byte[] content;
	/** 内容类型 */
	@XmlElement(required = true, name = "内容类型")
	protected String contentType;
	/** 文件类型 */
	@XmlElement(name = "文件类型")
	protected String contentMimeType;
	/** 扩展属性 */
	@XmlElement(name = "扩展属性")
	protected Object extendAttr;

	/** 系统版本 */
	@XmlElement(name = "系统版本")
	protected String systemVersion;

	// Optional binary form of the content, written after content and before contentType. The
	// octet-stream MIME type lets JAXB send it as an attachment instead of inline base64. Both
	// this and the required byte[] content may be set at once.
	@XmlElement(name = "公文内容V2")
	@XmlMimeType("application/octet-stream")
	protected DataHandler contentDataHandler; // mimeType 必须是 application/octet-stream

	// systemVersion is written last in the XML even though its accessors come first here. The
	// order is set only by propOrder.
	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}

	/**
	 * Gets the value of the secretLevel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecretLevel() {
		return secretLevel;
	}

	/**
	 * Sets the value of the secretLevel property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSecretLevel(String value) {
		this.secretLevel = value;
	}

	/**
	 * Gets the value of the urgentLevel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUrgentLevel() {
		return urgentLevel;
	}

	/**
	 * Sets the value of the urgentLevel property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUrgentLevel(String value) {
		this.urgentLevel = value;
	}

	/**
	 * Gets the value of the issueOrganization property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIssueOrganization() {
		return issueOrganization;
	}

	/**
	 * Sets the value of the issueOrganization property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIssueOrganization(String value) {
		this.issueOrganization = value;
	}

	/**
	 * Gets the value of the receivingOrganization property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReceivingOrganization() {
		return receivingOrganization;
	}

	/**
	 * Sets the value of the receivingOrganization property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReceivingOrganization(String value) {
		this.receivingOrganization = value;
	}

	/**
	 * Gets the value of the title property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getContent() {
		// Returns the stored array itself, so changes by the caller alter this object's content.
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value allowed object is byte[]
	 */
	public void setContent(byte[] value) {
		// The caller's array is kept as is, so later changes to it show up when the object is
		// marshalled.
		this.content = value;
	}

	/**
	 * Gets the value of the extendAttr property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getExtendAttr() {
		return extendAttr;
	}

	/**
	 * Sets the value of the extendAttr property.
	 * 
	 * @param value allowed object is {@link Object }
	 * 
	 */
	public void setExtendAttr(Object value) {
		this.extendAttr = value;
	}

	/**
	 * @return the contentType
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * @return the contentMimeType
	 */
	public String getContentMimeType() {
		return contentMimeType;
	}

	/**
	 * @param contentMimeType the contentMimeType to set
	 */
	public void setContentMimeType(String contentMimeType) {
		this.contentMimeType = contentMimeType;
	}

	public void setContentDataHandler(DataHandler contentDataHandler) {
		this.contentDataHandler = contentDataHandler;
	}

	public DataHandler getContentDataHandler() {
		return contentDataHandler;
	}

}
