package com.rentedex.ocip.exchange.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for 业务报文传输信封 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "业务报文传输信封", propOrder = {"exchangeDatas"})
@XmlRootElement(name = "业务报文传输信封")
public class BIZExchangePackage implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, name = "封装实体")
    protected List<BIZExchangeData> exchangeDatas;
    @XmlAttribute(name = "Version", required = true)
    protected String version = "1.0";

    /**
     * Gets the value of the exchangeDatas property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExchangeDatas().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BIZExchangeData }
     */
    public List<BIZExchangeData> getExchangeDatas() {
        if (exchangeDatas == null) {
            exchangeDatas = new ArrayList<BIZExchangeData>();
        }
        return exchangeDatas;
    }

    public void setExchangeDatas(List<BIZExchangeData> exchangeDatas) {
        this.exchangeDatas = exchangeDatas;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     */
    public String getVersion() {
        if (version == null) {
            return "1.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     *
     * @param version allowed object is {@link String }
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
