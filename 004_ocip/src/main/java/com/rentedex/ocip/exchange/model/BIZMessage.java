package com.rentedex.ocip.exchange.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for 业务报文类型 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "业务报文类型", propOrder = {"contentType", "content", "attachments"})
public class BIZMessage implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, name = "类型")
    protected BIZContentType contentType;
    @XmlElement(required = true, name = "内容")
    protected Object content;
    @XmlElement(required = false, name = "附件")
    protected List<AttachmentFile> attachments;

    /**
     * Gets the value of the contentType property.
     *
     * @return possible object is {@link BIZContentType }
     */
    public BIZContentType getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     *
     * @param value allowed object is {@link BIZContentType }
     */
    public void setContentType(BIZContentType value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the content property.
     */
    public Object getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     */
    public void setContent(Object value) {
        this.content = value;
    }

    /**
     * Gets the value of the attachments property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachments().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttachmentFile }
     */
    public List<AttachmentFile> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<AttachmentFile>();
        }
        return attachments;
    }

    public void setAttachments(List<AttachmentFile> attachments) {
        this.attachments = attachments;
    }

}
