/*
 * Turns objects into a XOP-style MIME multipart message and back. One part named xop_xml holds the
 * JAXB XML, and each binary value becomes another part that the XML references by cid. The JAXB
 * context covers every non-interface class PackageUtil lists in IStandData's package. Writing runs
 * two threads: the caller marshals XML into a pipe while a worker writes the message to the
 * output. The class is also a JAF DataContentHandler, so data sources are decoded through
 * readObject and objects are written through writeObject.
 */
package com.rentedex.ocip.mime;

import com.rentedex.ocip.common.utils.PackageUtil;
import com.rentedex.ocip.exchange.IObjectFactory;
import com.rentedex.ocip.exchange.model.IStandData;

import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessagePackageFile;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.commons.io.output.WriterOutputStream;

/**
 * MIME 对象工厂
 * <p/>
 * 基于MIME 标准描述的 XOP (XML-binary Optimized Packaging)<br/>
 *
 */
public class MimeObjectFactory implements IObjectFactory, DataContentHandler {

    /**
     * File name of the XML part; readObject finds that part by this name.
     */
    public static final String XOP_XML = "xop_xml";

    private static MimeObjectFactory INSTANCE;

    private JAXBContext context;

    public MimeObjectFactory() {
        try {
            // Any failure while finding or loading classes ends in an Error, so the factory cannot
            // exist without a context.
            List<String> classNames = PackageUtil.getClassName(IStandData.class.getPackage().getName());
            Set<Class<?>> clazzes = new HashSet<Class<?>>();
            for (String className : classNames) {
                Class<?> clz = Class.forName(className);
                if (clz.isInterface()) {
                    continue;
                }
                clazzes.add(clz);
            }
            context = JAXBContext.newInstance(clazzes.toArray(new Class[0]));
        } catch (Exception e) {
            throw new Error("xml工具初始化出错", e);
        }
    }


    /**
     * The shared instance is created lazily under the class lock.
     */
    public static MimeObjectFactory getInstance() {
        synchronized (MimeObjectFactory.class) {
            if (INSTANCE == null) {
                INSTANCE = new MimeObjectFactory();
            }
        }
        return INSTANCE;
    }

    @Override
    public <T> T readObject(final InputStream in) {
        //1. 读取xop_xml部分, 恢复为object对象
        //    1) xop_xml: 使用JAXB直接反序列回java object
        //    2) other: 使用MimeMessageAttachmentUnmarshaller方式反序列回java object
        MimeMessage message = new MimeMessage(in);
        InputStream xmlInputStream = null;
        try {
            Multipart content = message.getContent();
            for (int i = 0; i < content.getCount(); i++) {
                BodyPart bodyPart = content.getBodyPart(i);
                String fileName = bodyPart.getFileName();
                // Takes the first part with this file name; with no such part, xmlInputStream
                // stays null, and the unmarshal failure is wrapped below.
                if (XOP_XML.equals(fileName)) {
                    xmlInputStream = bodyPart.getDataHandler().getInputStream();
                    break;
                }
            }

            Unmarshaller unmarshaller = this.context.createUnmarshaller();
            // Attachment references in the XML are resolved against the same multipart.
            unmarshaller.setAttachmentUnmarshaller(new MimeMessageAttachmentUnmarshaller(content));
            // Unchecked cast; a result of another type fails only where the caller uses it.
            return (T) unmarshaller.unmarshal(xmlInputStream);
        } catch (Exception e) {
            throw new RuntimeException("反序列化出错", e);
        } finally {
            IOUtils.closeQuietly(xmlInputStream);
        }
    }

    @Override
    public void writeObject(final Object obj, final OutputStream out) {
        //2. 构造xop_xml部分
        //    1) xop_xml: 使用JAXB直接序列话object对象
        //    2) other: 使用MimeMessageAttachmentMarshaller方式序列化java object
        try {
            final MimeMessage message = new MimeMessage();
            // The xop_xml part is added before marshalling, so it comes first and the attachments
            // the marshaller adds follow it.
            MimeMultipart multipart = new MimeMultipart();
            message.setContent(multipart);

            final Marshaller marshaller = this.context.createMarshaller();
            marshaller.setAttachmentMarshaller(new MimeMessageAttachmentMarshaller(multipart));

            // The pipe holds only 4096 bytes, so marshal blocks until the writer thread drains it;
            // marshalling and writing must run at the same time.
            PipedInputStream xmlInputStream = new PipedInputStream(4096);
            final PipedOutputStream xmlOutputStream = new PipedOutputStream();
            xmlOutputStream.connect(xmlInputStream);
            // The XML part's data is the read end of the pipe, so the writer thread streams the
            // XML as marshal produces it.
            multipart.addPart(XOP_XML, xmlInputStream);

            FutureTask<Boolean> task = new FutureTask<Boolean>(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    message.writeTo(out);
                    out.flush();
                    return true;
                }
            });
            // Worker thread that writes the whole message to out; its name gets a "-xop_writer"
            // suffix.
            Thread thread = new Thread(task);
            thread.setName(thread.getName() + "-xop_writer");
            thread.start();
            try {
                marshaller.marshal(obj, xmlOutputStream);
            } finally {
                // Closing the pipe ends the XML part, which lets the writer thread go on to the
                // attachments, and lets it finish when marshal fails.
                xmlOutputStream.close();
            }
            // Waits for the writer to finish; its failure comes back as an ExecutionException and
            // is wrapped below.
            task.get();
        } catch (Exception e) {
            throw new RuntimeException("序列化出错", e);
        }
    }

    @Override
    public <T> T readObject(Reader in) {
        // Characters are encoded as UTF-8 bytes before MIME parsing.
        InputStream inputStream = new ReaderInputStream(in, "utf-8");
        return this.readObject(inputStream);
    }

    @Override
    public void writeObject(Object obj, Writer out) {
        // Bytes written by the stream form are decoded as UTF-8 into the Writer.
        OutputStream outputStream = new WriterOutputStream(out, "utf-8");
        this.writeObject(obj, outputStream);
    }

    @Override
    public String factoryName() {
        return MimeObjectFactory.class.getName();
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        // Offers a single flavor: MessagePackage under MessagePackageFile.MIME_TYPE.
        return new DataFlavor[] { new ActivationDataFlavor(MessagePackage.class, MessagePackageFile.MIME_TYPE, MessagePackage.class.getSimpleName()) };
    }

    @Override
    public Object getTransferData(DataFlavor df, DataSource ds) throws IOException {
        // The requested flavor is not checked; the data source is always decoded by readObject.
        return getContent(ds);
    }

    @Override
    public Object getContent(DataSource ds) throws IOException {
        return readObject(ds.getInputStream());
    }

    @Override
    public void writeTo(Object obj, String mimeType, OutputStream os) throws IOException {
        // mimeType is not consulted; the object is always written as a XOP message.
        writeObject(obj, os);
    }
}
