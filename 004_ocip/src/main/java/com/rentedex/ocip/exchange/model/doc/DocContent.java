package com.rentedex.ocip.exchange.model.doc;

import com.rentedex.ocip.exchange.model.IStandData;
import com.rentedex.ocip.exchange.model.MainBody;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB ignores the getters and setters. propOrder fixes the order of
 * the XML elements, and each name in it must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "文档类型", propOrder = { "title", "mainBody", "contentDataHandler", "extendAttr" })
/**
 * <P>
 * 文档类型
 * <P>
 *
 */
public class DocContent implements IStandData {
	/**
	 * 文件名称
	 */
	@XmlElement(required = true, name = "文档名称标题")
	protected String title;
	@XmlElement(required = true, name = "文档主体")
	protected MainBody mainBody;
	// Optional binary form of the document. The octet-stream MIME type lets JAXB send it as an
	// attachment when the marshaller supports attachments, instead of inline base64.
	@XmlElement(name = "文档内容V2")
	@XmlMimeType("application/octet-stream")
	protected DataHandler contentDataHandler; // mimeType 必须是 application/octet-stream

	// Declared as Object, so whatever is stored here must be a class known to the JAXB context, or
	// marshalling fails.
	@XmlElement(name = "扩展属性")
	protected Object extendAttr;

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
	 * Gets the value of the mainBody property.
	 * 
	 * @return possible object is {@link MainBody }
	 * 
	 */
	public MainBody getMainBody() {
		return mainBody;
	}

	/**
	 * Sets the value of the mainBody property.
	 * 
	 * @param value allowed object is {@link MainBody }
	 * 
	 */
	public void setMainBody(MainBody value) {
		this.mainBody = value;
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

	public DataHandler getContentDataHandler() {
		return contentDataHandler;
	}

	public void setContentDataHandler(DataHandler contentDataHandler) {
		this.contentDataHandler = contentDataHandler;
	}

}
