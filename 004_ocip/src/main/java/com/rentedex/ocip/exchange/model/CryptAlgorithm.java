package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for 密码算法类型 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "密码算法类型", propOrder = {"signName", "encryptName"})
public class CryptAlgorithm implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "签名算法")
    protected String signName;
    @XmlElement(name = "加密算法")
    protected String encryptName;

    /**
     * Gets the value of the signName property.
     *
     * @return possible object is {@link String }
     */
    public String getSignName() {
        return signName;
    }

    /**
     * Sets the value of the signName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSignName(String value) {
        this.signName = value;
    }

    /**
     * Gets the value of the encryptName property.
     *
     * @return possible object is {@link String }
     */
    public String getEncryptName() {
        return encryptName;
    }

    /**
     * Sets the value of the encryptName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEncryptName(String value) {
        this.encryptName = value;
    }

}
