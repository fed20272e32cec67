package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 密级类型的Java类。
 * </p>
 * 
 * <p>
 * 下面这段模式片段指定此类中包含的预期内容。
 * </p>
 * 
 * <pre>
 * &lt;simpleType name="密级类型">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="绝密"/>
 *     &lt;enumeration value="机密"/>
 *     &lt;enumeration value="秘密"/>
 *     &lt;enumeration value="无"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "密级类型")
@XmlEnum
public enum SecretLevel {

    /**
     * XmlEnumValue makes JAXB write and read the same Chinese text that value() and fromValue use.
     */
    @XmlEnumValue("绝密")
    juemi("绝密"),
    @XmlEnumValue("机密")
    jimi("机密"),
    @XmlEnumValue("秘密")
    mimi("秘密"),
    @XmlEnumValue("无")
    wu("无");

    private String value;

    private SecretLevel(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Returns null for null or unknown text instead of throwing.
     */
    public static SecretLevel fromValue(String v) {
        for (SecretLevel ul : values()) {
            if (ul.value().equals(v)) {
                return ul;
            }
        }
        return null;
    }

}
