/*
 * JAXB type with no fields of its own, bound under the XML type name 公文详情类型, so its XML form
 * carries no content of its own.
 */
package com.rentedex.ocip.exchange.model.edoc;

import com.rentedex.ocip.exchange.model.IStandData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>公文详情类型的Java类，由事务（ColObject）携带。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "公文详情类型")
public class EdocOCIPSummary implements IStandData {

	private static final long serialVersionUID = 1L;

}
