/*
 * Reads and writes XML for the classes in IStandData's package using JAXB, optionally validating
 * input against the stand.xsd schema. A single lazily created instance holds the JAXBContext and
 * Schema, both built once in the constructor, and each read or write creates a fresh Unmarshaller
 * or Marshaller from that context. Reads go through a SAX parser with external entities and
 * external DTD loading turned off, and failures are rethrown as RuntimeException.
 */
package com.rentedex.ocip.exchange.util;

import com.rentedex.ocip.common.utils.PackageUtil;
import com.rentedex.ocip.exchange.IObjectFactory;
import com.rentedex.ocip.exchange.model.IStandData;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * @Description xml 序列化工具工厂
 */
public class XmlObjectFactory implements IObjectFactory {

    /**
     * Assigned only inside getInstance, under the class lock.
     */
    private static XmlObjectFactory  INSTANCE;

    /**
     * Resolved by getResource relative to this class's package, since the name has no leading
     * slash.
     */
    private static String            STAND_XSD = "stand.xsd";

    private JAXBContext              context;

    private javax.xml.validation.Schema schema;

    private XmlObjectFactory() {
        try {
            // Every non-interface class found in the IStandData package is registered with the
            // context, so a new model class placed there is picked up without changes here; the
            // Set drops duplicates.
            List<String> classNames = PackageUtil.getClassName(IStandData.class.getPackage().getName());
            Set<Class<?>> clazzes = new HashSet<Class<?>>();
            for (String className : classNames) {
                Class<?> clz = Class.forName(className);
                if (clz.isInterface()) {
                    continue;
                }
                clazzes.add(clz);
            }
            this.context = JAXBContext.newInstance(clazzes.toArray(new Class[0]));
            URL res = this.getClass().getResource(STAND_XSD);
            this.schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(res);
        } catch (Exception e) {
            // Thrown as an Error so the failure escapes getInstance without INSTANCE being
            // assigned; a later call tries the whole setup again.
            throw new Error("xml工具初始化出错", e);
        }
    }

    public static XmlObjectFactory getInstance() {
        // The lock covers both the null check and the creation, so concurrent first calls build
        // only one instance.
        synchronized (XmlObjectFactory.class) {
            if (INSTANCE == null) {
                INSTANCE = new XmlObjectFactory();
            }
        }
        return INSTANCE;
    }

    // Parses input with external entities and external DTDs disabled
    private static SAXSource secureSource(InputSource input) throws Exception {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setNamespaceAware(true);
        parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        XMLReader reader = parserFactory.newSAXParser().getXMLReader();
        return new SAXSource(reader, input);
    }

    public <T> T readObject(InputStream in, boolean checkSchema) {
        try {
            Unmarshaller unmarshaller = this.context.createUnmarshaller();
            // Without checkSchema the input is only parsed, not validated against stand.xsd.
            if (checkSchema) {
                unmarshaller.setSchema(this.schema);
            }
            // The cast is unchecked, so a wrong target type shows up as ClassCastException at the
            // caller's assignment rather than inside this try.
            T result = (T) unmarshaller.unmarshal(secureSource(new InputSource(in)));
            return result;
        } catch (Exception e) {
            throw new RuntimeException("反序列化出错", e);
        }
    }

    @Override
    public <T> T readObject(InputStream in) {
        // The interface form always validates against the schema.
        return this.readObject(in, true);
    }

    @Override
    public void writeObject(Object obj, OutputStream out) {
        try {
            Marshaller marshaller = this.context.createMarshaller();
            // Output is UTF-8 and indented; only JAXBException is wrapped, other runtime errors
            // pass through unchanged.
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "utf-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(obj, out);
        } catch (JAXBException e) {
            throw new RuntimeException("序列化出错", e);
        }
    }

    public <T> T readObject(Reader in, boolean checkSchema) {
        try {
            Unmarshaller unmarshaller = this.context.createUnmarshaller();
            if (checkSchema) {
                unmarshaller.setSchema(this.schema);
            }
            T result = (T) unmarshaller.unmarshal(secureSource(new InputSource(in)));
            return result;
        } catch (Exception e) {
            throw new RuntimeException("反序列化出错", e);
        }
    }

    @Override
    public <T> T readObject(Reader in) {
        return this.readObject(in, true);
    }

    @Override
    public void writeObject(Object obj, Writer out) {
        try {
            Marshaller marshaller = this.context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "utf-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(obj, out);
        } catch (JAXBException e) {
            throw new RuntimeException("序列化出错", e);
        }

    }

    @Override
    public String factoryName() {
        // The fully qualified class name is the key that ObjectFactorys compares against.
        return XmlObjectFactory.class.getName();
    }

    /**
     * Calling getInstance here runs the context and schema setup once.
     */
    public static void main(String[] args) {
        XmlObjectFactory instance = getInstance();
        System.out.println(instance);

    }
}
