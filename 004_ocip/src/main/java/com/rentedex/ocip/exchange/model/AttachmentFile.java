package com.rentedex.ocip.exchange.model;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for 附件文件 complex type.
 */
@XmlRootElement(name = "附件文件")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "附件文件", propOrder = {"name", "extensionName", "identification", "size", "data", "dataHandler"})
public class AttachmentFile implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, name = "附件名称")
    protected String name;
    @XmlElement(name = "扩展名")
    protected String extensionName;
    @XmlElement(name = "附件标识")
    protected String identification;
    @XmlSchemaType(name = "unsignedInt")
    @XmlElement(name = "附件大小")
    protected Long size;
    @XmlElement(required = true, name = "附件内容")
    protected byte[] data;
    @XmlElement(name = "附件内容V2")
    @XmlMimeType("application/octet-stream")
    protected DataHandler dataHandler;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the extensionName property.
     *
     * @return possible object is {@link String }
     */
    public String getExtensionName() {
        return extensionName;
    }

    /**
     * Sets the value of the extensionName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExtensionName(String value) {
        this.extensionName = value;
    }

    /**
     * Gets the value of the identification property.
     *
     * @return possible object is {@link String }
     */
    public String getIdentification() {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIdentification(String value) {
        this.identification = value;
    }

    /**
     * Gets the value of the size property.
     *
     * @return possible object is {@link Long }
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setSize(Long value) {
        this.size = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return possible object is byte[]
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is byte[]
     */
    public void setData(byte[] value) {
        this.data = value;
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public void setDataHandler(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }
}
