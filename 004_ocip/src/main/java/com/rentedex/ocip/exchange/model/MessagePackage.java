package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.exchange.IObjectFactory;
import com.rentedex.ocip.exchange.util.ObjectFactorys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>报文信封的Java类。</p>
 *
 * <p>下面这段模式片段指定此类中包含的预期内容。</p>
 * <pre>
 * &lt;complexType name="报文传输信封">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="报文头" type="报文头"/>
 *         &lt;element name="报文体" type="报文体"/>
 *         &lt;element name="签名" type="签名" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "报文传输信封", propOrder = { "header", "body", "signature" })
@XmlRootElement(name="报文传输信封")
public class MessagePackage implements IStandData {

	private static final long serialVersionUID = 1L;

	@XmlElement(required = true,name = "报文头")
    protected MessageHeader header;
	
    @XmlElement(required = true,name = "报文体")
    protected MessageBody body;
    
    @XmlElement(name = "签名")
    protected Signature signature;
    
    @XmlAttribute(name = "Version", required = true)
    protected String version ="1.0";

    /**
     * 获取header属性的值。
     * 
     * @return possible object is {@link MessageHeader }
     * 
     */
    public MessageHeader getHeader() {
        return header;
    }

    /**
     * 设置header属性的值。
     * 
     * @param value allowed object is {@link MessageHeader }
     * 
     */
    public void setHeader(MessageHeader value) {
        this.header = value;
    }

    /**
     * 获取body属性的值。
     * 
     * @return possible object is {@link MessageBody }
     * 
     */
    public MessageBody getBody() {
        return body;
    }

    /**
     * 设置body属性的值。
     * 
     * @param value allowed object is {@link MessageBody }
     * 
     */
    public void setBody(MessageBody value) {
        this.body = value;
    }

    /**
     * 获取signature属性的值。
     * 
     * @return possible object is {@link Signature }
     * 
     */
    public Signature getSignature() {
        return signature;
    }

    /**
     * 设置signature属性的值。
     * 
     * @param value allowed object is {@link Signature }
     * 
     */
    public void setSignature(Signature value) {
        this.signature = value;
    }

    /**
     * 获取version属性的值。
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
    	// The field initializer gives "1.0", but setVersion(null) can clear it. JAXB reads the
    	// field, so a null field marshals without the attribute even though this getter reports
    	// "1.0".
    	if(version==null)
    		return "1.0";
        return version;
    }

    /**
     * 设置version属性的值。
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }
    
	// The stream always starts with a UTF tag, then holds either the factory's own encoding or the
	// default field form. readObject reads the same two parts in the same order.
	private void writeObject(ObjectOutputStream out) throws IOException {

		final IObjectFactory factory = ObjectFactorys.getObjectFactory();
		// A null or empty factory name counts as no factory and falls back to default
		// serialization.
		if (factory != null && factory.factoryName() != null && !factory.factoryName().isEmpty()) {
			out.writeUTF(factory.factoryName());
			factory.writeObject(this, out);
		} else {
			out.writeUTF(NULL_FACTORY);
			out.defaultWriteObject();
		}

	}

	// Holds the package built by a named factory until readResolve returns it. Being transient, it
	// is never written.
	private transient MessagePackage readObject;
	
	// Factory names must differ from this tag, or the stream is read back as default field data.
	private static final transient String NULL_FACTORY = "NULL_FACTORY";

	// When a named factory is used, this instance stays empty and the factory's result is kept
	// aside.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		String factoryName = in.readUTF();
		if (NULL_FACTORY.equals(factoryName)) {
			in.defaultReadObject();
		} else {
			IObjectFactory factory = ObjectFactorys.getObjectFactory(factoryName);
			readObject = (MessagePackage) factory.readObject(in);
		}
	}
	
	// Swaps in the factory-built package if there is one; otherwise the default-read instance is
	// used.
	private Object readResolve() throws ObjectStreamException {
		return readObject == null ? this : readObject;
	}
}
