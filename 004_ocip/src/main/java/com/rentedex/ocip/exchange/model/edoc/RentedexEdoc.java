/*
 * Adds no fields to OFCEdocObject; it only gives that content its own JAXB type name, 本系统公文类型.
 */
package com.rentedex.ocip.exchange.model.edoc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>本系统公文类型的Java类，公文类型（OFCEdocObject）的子类型。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "本系统公文类型")
public class RentedexEdoc extends OFCEdocObject {

	private static final long serialVersionUID = 1L;

}
