package com.rentedex.ocip.exchange.model.edoc;

import com.rentedex.ocip.exchange.model.IStandData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the envelope. propOrder lists only the list, because version is an attribute and
 * is not ordered by it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "公文传输信封", propOrder = { "edocExcahngeDatas" })
@XmlRootElement(name = "公文传输信封")
/**
 * <P>
 * 公文交换的信封消息
 * <P>
 *
 */
public class EdocPackage implements IStandData {

	private static final long serialVersionUID = 1;

	/**
	 * 封装的实体消息
	 */
	@XmlElement(required = true, name = "封装实体")
	protected List<EdocExchangeData> edocExcahngeDatas;
	// JAXB reads this field, not getVersion, so a null version leaves the attribute out of the
	// XML. Java callers still see "1.0".
	@XmlAttribute(name = "Version", required = true)
	protected String version;

	/**
	 * 
	 * Gets the value of the edocExcahngeDatas property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * 
	 * {@link EdocExchangeData }
	 * 
	 * 
	 */

	public List<EdocExchangeData> getEdocExcahngeDatas() {
		// Creates an empty list on first access, so callers never get null and can add entries to
		// the returned live list.
		if (edocExcahngeDatas == null) {
			edocExcahngeDatas = new ArrayList<EdocExchangeData>();
		}
		return edocExcahngeDatas;
	}

	public void setEdocExcahngeDatas(List<EdocExchangeData> edocExcahngeDatas) {
		this.edocExcahngeDatas = edocExcahngeDatas;
	}

	/**
	 * 
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		if (version == null) {
			return "1.0";
		} else {
			return version;
		}
	}

	/**
	 * 
	 * Sets the value of the version property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
