package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for 报文内容类型.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="报文内容类型"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="OFC"/&gt;
 *     &lt;enumeration value="RET"/&gt;
 *     &lt;enumeration value="COL"/&gt;
 *     &lt;enumeration value="DOC"/&gt;
 *     &lt;enumeration value="NEWS"/&gt;
 *     &lt;enumeration value="BUL"/&gt;
 *     &lt;enumeration value="EDOC"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "报文内容类型")
@XmlEnum
public enum BIZContentType {

    OFC,
    RET,
    COL,
    DOC,
    NEWS,
    BUL,
    EDOC;

    public String value() {
        return name();
    }

    public static BIZContentType fromValue(String v) {
        return valueOf(v);
    }

}
