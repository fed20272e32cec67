/*
 * Wraps a MessagePackage in a DataHandler so JAXB can carry it as one binary attachment instead of
 * nested XML. convertToMessagePackage later decodes that attachment back and caches the result in
 * the transient field.
 */
package com.rentedex.ocip.exchange.model;

import com.rentedex.ocip.io.InputStreamDataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 以二进制数据传输MessagePackage的包装对象。
 * 
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessagePackageFile", namespace = "http://ocip.rentedex.com/exchange/model/")
public class MessagePackageFile {

    public static final String MIME_TYPE = "application/mime+xml";

    @XmlMimeType("application/octet-stream")
    protected DataHandler dataHandler;

    protected transient MessagePackage messagePackage;

    /**
     * 构造出一个默认传输文件。
     */

    public MessagePackageFile() {
    }

    public MessagePackageFile(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public MessagePackageFile(File file) {
        this(new DataHandler(new FileDataSource(file)));
    }

    public MessagePackageFile(MessagePackage messagePackage) {
        // The handler holds the object itself; turning it into bytes relies on the activation
        // content handler registered for MIME_TYPE.
        this(new DataHandler(messagePackage, MIME_TYPE));
        this.messagePackage = messagePackage;
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    /***
     * 转换为传输报文对象
     * 
     * @throws IOException
     * 
     */
    public MessagePackage convertToMessagePackage() throws IOException {

        if (messagePackage == null && dataHandler != null) {
            InputStream inputStream = null;
            try {
                inputStream = dataHandler.getInputStream();
                // Re-wrapping the raw stream under MIME_TYPE makes getContent use the content
                // handler for that type, which must yield a MessagePackage or the cast fails.
                DataHandler mimeDataHandler = new DataHandler(new InputStreamDataSource(inputStream, MIME_TYPE));
                messagePackage = (MessagePackage) mimeDataHandler.getContent();
            } finally {
                if (inputStream != null)
                    inputStream.close();
            }
        }
        // Null when neither a package nor a handler was supplied; later calls return the cached
        // package without reading the stream again.
        return messagePackage;
    }

}
