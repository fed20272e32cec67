/*
 * Lists the operation codes carried in short document-exchange messages, pairing each constant
 * with the exact string written to and read from XML. value() returns that string, and fromValue
 * turns it back into a constant.
 */
package com.rentedex.ocip.exchange.model.edoc;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "短报文业务类型")
@XmlEnum
/**
 * <p>短报文业务类型<p>
 *
 */
public enum EdocOperation {

	/** 标记为已经接收单位为已收*/
	@XmlEnumValue("Received")
	RECEIVED("Received"),
	/** 退回重拟单位为正在分发*/
	@XmlEnumValue("Repeat")
	REPEAT("Repeat"),
	/** 转发单位为待发状态*/
	@XmlEnumValue("Reissue")
	REISSUE("Reissue"),
	/** 收文单位已经接收(从重拟返回到已发送状态)*/
	@XmlEnumValue("Accepted")
	ACCEPTED("Accepted"),
	/** 标记为回退中(返回到部门一级未发状态，用户在部门一级修改单位信息)*/
	@XmlEnumValue("Rejected")
	REJECTED("Rejected"),
	/** 标记为已经撤销，返回待发状态(在一级单位撤销后，可以在部门一级修改单位信息)*/
	@XmlEnumValue("Revoked")
	REVOKED("Revoked"),
	/** 标记为退回中(返回到一级单位未发状态，用户可以在一级单位修改收文单位)*/
	@XmlEnumValue("StepBack")
	STEPBACK("StepBack"),
	/** 标记为已发送，但是重新催办(和直接发送一样，直接到已发状态)*/
	@XmlEnumValue("Hasten")
	HASTEN("Hasten"),		
	@XmlEnumValue("SignedAndStepBack")
	SIGNEDANDSTEPBACK("SignedAndStepBack");
	
	private final String value;

    EdocOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "received" is rejected. Unknown or null input
     * throws IllegalArgumentException.
     */
    public static EdocOperation fromValue(String v) {
        for (EdocOperation c: EdocOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
	
}
