package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.exchange.util.AddressAdapter;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for 业务交换数据 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "业务交换数据", propOrder = {"identifier", "subject", "groupId", "source", "sender", "recivers",
        "bussnissMessage"})
public class BIZExchangeData implements IStandData {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, name = "报文标识")
    protected String identifier;
    @XmlElement(required = false, name = "主题")
    protected String subject;
    @XmlElement(required = false, name = "数据标识")
    protected String groupId;

    @XmlElement(name = "来源")
    @XmlJavaTypeAdapter(AddressAdapter.class)
    protected Address source;
    @XmlElement(required = true, name = "发文机关")
    protected Organization sender;
    @XmlElement(required = true, name = "收文机关")
    protected List<Organization> recivers;
    @XmlElement(required = true, name = "明文报文")
    protected BIZMessage bussnissMessage;

    /**
     * Gets the value of the identifier property.
     *
     * @return possible object is {@link String }
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     *
     * @param identifier allowed object is {@link String }
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Gets the value of the subject property.
     *
     * @return possible object is {@link String }
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     *
     * @param subject allowed object is {@link String }
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Gets the value of the groupId property.
     *
     * @return possible object is {@link String }
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     *
     * @param groupId allowed object is {@link String }
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Gets the value of the sender property.
     *
     * @return possible object is {@link Organization }
     */
    public Organization getSender() {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     *
     * @param sender allowed object is {@link Organization }
     */
    public void setSender(Organization sender) {
        this.sender = sender;
    }

    /**
     * Gets the value of the recivers property.
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Organization }
     */
    public List<Organization> getRecivers() {
        return recivers;
    }

    public void setRecivers(List<Organization> recivers) {
        this.recivers = recivers;
    }

    /**
     * Gets the value of the bussnissMessage property.
     *
     * @return possible object is {@link BIZMessage }
     */
    public BIZMessage getBussnissMessage() {
        return bussnissMessage;
    }

    /**
     * Sets the value of the bussnissMessage property.
     *
     * @param bussnissMessage allowed object is {@link BIZMessage }
     */
    public void setBussnissMessage(BIZMessage bussnissMessage) {
        this.bussnissMessage = bussnissMessage;
    }

    public void setSource(Address source) {
        this.source = source;
    }

    public Address getSource() {
        return source;
    }

}
