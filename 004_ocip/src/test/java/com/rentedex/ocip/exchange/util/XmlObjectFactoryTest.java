/*
 * Checks that XmlObjectFactory writes packages as XML with Chinese element names and reads them
 * back with every value intact, that addresses, dates and levels are written as schema text, and
 * that reading checks documents against the schema unless the check is turned off.
 */
package com.rentedex.ocip.exchange.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.rentedex.ocip.exchange.model.MessageHeader;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.SecretLevel;
import com.rentedex.ocip.exchange.model.UrgentLevel;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Test;

public class XmlObjectFactoryTest {

    /**
     * Writes the package, checks for the 报文传输信封 root element, and reads the text back; callers
     * compare through describe rather than equals.
     */
    private MessagePackage roundTrip(MessagePackage pkg) {
        StringWriter writer = new StringWriter();
        XmlObjectFactory.getInstance().writeObject(pkg, writer);
        assertTrue(writer.toString().contains("<报文传输信封"));
        return XmlObjectFactory.getInstance().readObject(new StringReader(writer.toString()));
    }

    @Test
    public void bizPackageWithColObjectRoundTrips() {
        MessagePackage pkg = StandardMessages.biz();
        assertEquals(StandardMessages.describe(pkg), StandardMessages.describe(roundTrip(pkg)));
    }

    @Test
    public void sysPackageWithResultsRoundTrips() {
        MessagePackage pkg = StandardMessages.sys();
        assertEquals(StandardMessages.describe(pkg), StandardMessages.describe(roundTrip(pkg)));
    }

    @Test
    public void addressAndDateAreWrittenAsText() {
        StringWriter writer = new StringWriter();
        XmlObjectFactory.getInstance().writeObject(StandardMessages.biz(), writer);
        // The address is written as type:id@resource text and the date in the adapter's pattern,
        // which has whole seconds only.
        assertTrue(writer.toString().contains("<来源>system:s1@0</来源>"));
        // (?s) lets .* match across the line breaks in the written XML.
        assertTrue(writer.toString().matches("(?s).*<发出时间>\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d</发出时间>.*"));
    }

    @Test
    public void levelsAreWrittenAndReadAsTheirSchemaText() {
        StringWriter writer = new StringWriter();
        // A bare level value has no root element of its own, so it is wrapped in a JAXBElement
        // with its element name; the level must come out as its schema text.
        XmlObjectFactory.getInstance().writeObject(new JAXBElement<SecretLevel>(new QName("密级"), SecretLevel.class, SecretLevel.juemi), writer);
        assertTrue(writer.toString(), writer.toString().contains("<密级>绝密</密级>"));
        writer = new StringWriter();
        XmlObjectFactory.getInstance().writeObject(new JAXBElement<UrgentLevel>(new QName("紧急程度"), UrgentLevel.class, UrgentLevel.teji), writer);
        assertTrue(writer.toString(), writer.toString().contains("<紧急程度>特急</紧急程度>"));
    }

    @Test
    public void documentOutsideTheSchemaIsReadOnlyWithoutTheCheck() {
        // A lone header is well-formed XML but not a whole envelope, so the default read fails the
        // schema check, while readObject with false returns the header.
        String header = "<报文头><主题>通知</主题></报文头>";
        assertThrows(RuntimeException.class, () -> XmlObjectFactory.getInstance().readObject(new StringReader(header)));
        MessageHeader read = XmlObjectFactory.getInstance().readObject(new StringReader(header), false);
        assertEquals("通知", read.getSubject());
    }

    @Test(expected = RuntimeException.class)
    public void malformedXmlIsRefused() {
        // First, an empty factory name must raise IllegalArgumentException; then an unclosed
        // envelope must end the test with a RuntimeException, which the expected attribute checks.
        assertThrows(IllegalArgumentException.class, () -> ObjectFactorys.getObjectFactory(""));
        XmlObjectFactory.getInstance().readObject(new StringReader("<报文传输信封><报文头>"));
    }
}
