package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 紧急程度类型的Java类。
 * </p>
 * 
 * <p>
 * 下面这段模式片段指定此类中包含的预期内容。
 * </p>
 * 
 * <pre>
 * &lt;simpleType name="紧急程度类型">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="特急"/>
 *     &lt;enumeration value="特提"/>
 *     &lt;enumeration value="平急"/>
 *     &lt;enumeration value="加急"/>
 *     &lt;enumeration value="无"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "紧急程度类型")
@XmlEnum
public enum UrgentLevel {

    /**
     * XmlEnumValue makes JAXB write and read the same Chinese text that value() and fromValue use.
     */
    @XmlEnumValue("特急")
    teji("特急"),
    @XmlEnumValue("特提")
    teti("特提"),
    @XmlEnumValue("平急")
    pingji("平急"),
    @XmlEnumValue("加急")
    jiaji("加急"),

    @XmlEnumValue("无")
    wu("无");

    private String value;

    private UrgentLevel(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Returns null for null or unknown text instead of throwing.
     */
    public static UrgentLevel fromValue(String v) {
        for (UrgentLevel ul : values()) {
            if (ul.value().equals(v)) {
                return ul;
            }
        }
        return null;
    }

}
