package com.rentedex.ocip.exchange.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 正文类型
 */
@XmlType(name = "正文", propOrder = {"typeName", "file", "attachments"})
@XmlAccessorType(XmlAccessType.FIELD)
public class MainBody implements IStandData {
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "类型")
    protected String typeName;

    @XmlElement(name = "文件")
    protected AttachmentFile file;

    @XmlElement(name = "内容附件")
    protected List<AttachmentFile> attachments;

    public AttachmentFile getFile() {
        return file;
    }

    public void setFile(AttachmentFile file) {
        this.file = file;
    }

    public void setAttachments(List<AttachmentFile> attachments) {
        this.attachments = attachments;
    }

    public List<AttachmentFile> getAttachments() {
        return attachments;
    }


    /**
     * Sets the value of the typeName property.
     *
     * @param typeName allowed object is {@link String }
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Gets the value of the typeName property.
     * @return possible object is {@link String }
     */
    public String getTypeName() {
        return typeName;
    }
}
