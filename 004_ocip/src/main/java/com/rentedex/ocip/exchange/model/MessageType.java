package com.rentedex.ocip.exchange.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>报文属性类型的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;simpleType name="报文属性类型">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYS"/>
 *     &lt;enumeration value="BIZ"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "报文属性类型")
@XmlEnum
public enum MessageType {

	/**
	 * 系统报文
	 */
    SYS,
	/**
	 * 业务报文
	 */
    BIZ;

    public String value() {
        return name();
    }

    /**
     * valueOf throws for an unknown name or for null. The other enums in this package return null
     * for an unknown value instead.
     */
    public static MessageType fromValue(String v) {
        return valueOf(v);
    }

}
