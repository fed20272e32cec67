/*
 * Tests MimeObjectFactory, the registered object factory, which writes a MessagePackage as MIME
 * with the XML and any binary attachment in separate parts. The tests round-trip packages through
 * streams, readers and writers, Java serialization and MessagePackageFile. They compare the
 * non-binary content with StandardMessages.describe and the attachment byte for byte. They also
 * check that a failed write leaves no "-xop_writer" thread running, and that read errors and
 * non-XML input surface as RuntimeException.
 */
package com.rentedex.ocip.mime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rentedex.ocip.exchange.IObjectFactory;
import com.rentedex.ocip.exchange.model.AttachmentFile;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessagePackageFile;
import com.rentedex.ocip.exchange.util.ObjectFactorys;
import com.rentedex.ocip.exchange.util.StandardMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class MimeObjectFactoryTest {

    /**
     * Bytes are (i * 7) truncated to a byte. Since 7 and 256 share no factor, the first 256
     * entries already cover every byte value. For example, i = 37 gives 259, stored as 3. This
     * makes any text encoding of the attachment show up as a mismatch.
     */
    private static final byte[] BYTES = new byte[3000];
    static {
        for (int i = 0; i < BYTES.length; i++) {
            BYTES[i] = (byte) (i * 7);
        }
    }

    private static MessagePackage withAttachment() {
        MessagePackage pkg = StandardMessages.biz();
        AttachmentFile file = new AttachmentFile();
        file.setName("正文.bin");
        file.setDataHandler(new DataHandler(new ByteArrayDataSource(BYTES, "application/octet-stream")));
        pkg.getBody().getBizMessage().getAttachments().add(file);
        return pkg;
    }

    /**
     * Reads only the first attachment and checks that its name survived the round trip.
     */
    private static byte[] attachment(MessagePackage pkg) throws Exception {
        AttachmentFile file = pkg.getBody().getBizMessage().getAttachments().get(0);
        assertEquals("正文.bin", file.getName());
        return IOUtils.toByteArray(file.getDataHandler().getInputStream());
    }

    @Test
    public void registeredFactoryCarriesBinaryAsItsOwnPart() throws Exception {
        IObjectFactory factory = ObjectFactorys.getObjectFactory();
        assertTrue(factory instanceof MimeObjectFactory);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        factory.writeObject(withAttachment(), out);
        // ISO-8859-1 maps each byte to one char, so the raw bytes can be searched for as a string.
        // Finding them unchanged, next to an xop:Include reference, shows the attachment was
        // written as its own binary part and not base64 text inside the XML.
        String mime = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(mime.contains("xop:Include"));
        assertTrue(mime.contains(new String(BYTES, StandardCharsets.ISO_8859_1)));
        MessagePackage read = factory.readObject(new ByteArrayInputStream(out.toByteArray()));
        assertArrayEquals(BYTES, attachment(read));
        assertEquals(StandardMessages.describe(StandardMessages.biz()), StandardMessages.describe(read));
    }

    @Test
    public void readerAndWriterOverloadsRoundTrip() throws Exception {
        MimeObjectFactory factory = MimeObjectFactory.getInstance();
        StringWriter writer = new StringWriter();
        // The Writer and Reader overloads are checked with the system package, which has no
        // attachment.
        factory.writeObject(StandardMessages.sys(), writer);
        MessagePackage read = factory.readObject(new StringReader(writer.toString()));
        assertEquals(StandardMessages.describe(StandardMessages.sys()), StandardMessages.describe(read));
    }

    @Test
    public void javaSerializationGoesThroughTheFactory() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(withAttachment());
        }
        String stream = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        // The serialized stream names MimeObjectFactory and not NULL_FACTORY. This shows the
        // package's serialization goes through the MIME factory, and the attachment must come back
        // intact.
        assertTrue(stream.contains(MimeObjectFactory.class.getName()));
        assertFalse(stream.contains("NULL_FACTORY"));
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray()))) {
            MessagePackage read = (MessagePackage) ois.readObject();
            assertEquals(StandardMessages.describe(StandardMessages.biz()), StandardMessages.describe(read));
            assertArrayEquals(BYTES, attachment(read));
        }
    }

    @Test
    public void messagePackageFileWritesAndReadsMimeXml() throws Exception {
        // The data handler reports MessagePackageFile.MIME_TYPE. Its written bytes are wrapped
        // again in a new handler and converted back into a package.
        DataHandler handler = new MessagePackageFile(withAttachment()).getDataHandler();
        assertEquals(MessagePackageFile.MIME_TYPE, handler.getContentType());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handler.writeTo(out);
        MessagePackageFile file = new MessagePackageFile(
                new DataHandler(new ByteArrayDataSource(out.toByteArray(), MessagePackageFile.MIME_TYPE)));
        MessagePackage read = file.convertToMessagePackage();
        assertEquals(StandardMessages.describe(StandardMessages.biz()), StandardMessages.describe(read));
        assertArrayEquals(BYTES, attachment(read));
    }

    private static long writerThreads() {
        // Counts live threads whose names end in "-xop_writer", the writer threads the factory
        // starts.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().endsWith("-xop_writer")).count();
    }

    @Test
    public void failedMarshalLetsTheWriterThreadEnd() throws Exception {
        try {
            // A plain Object cannot be marshalled, so writeObject must fail with a JAXBException
            // as cause. The loop then waits up to 100 × 50 ms = 5 s for the writer thread to end.
            MimeObjectFactory.getInstance().writeObject(new Object(), new ByteArrayOutputStream());
            fail("an unknown class was written");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof javax.xml.bind.JAXBException);
        }
        for (int i = 0; i < 100 && writerThreads() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, writerThreads());
    }

    /**
     * The timeout turns a hang on the broken body into a failure. The header parses, the next read
     * throws, and the IOException's message must come back as the cause's.
     */
    @Test(timeout = 10000)
    public void readFailureInTheBodyIsReported() {
        InputStream broken = new InputStream() {
            public int read() throws IOException {
                throw new IOException("连接中断");
            }
        };
        InputStream in = new SequenceInputStream(new ByteArrayInputStream(
                "Content-Type: multipart/related; boundary=b\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1)), broken);
        try {
            MimeObjectFactory.getInstance().readObject(in);
            fail("a broken stream was read");
        } catch (RuntimeException e) {
            assertEquals("连接中断", e.getCause().getMessage());
        }
    }

    @Test(expected = RuntimeException.class)
    public void textWithoutXmlPartIsRefused() {
        // A text/plain message has no XML part to read, so readObject must throw.
        MimeObjectFactory.getInstance().readObject(new StringReader("Content-Type: text/plain\r\n\r\nhello"));
    }
}
