/*
 * Gives JAXB marshalling a place to put binary values: each one becomes a new part of the given
 * multipart, and the returned cid string is what JAXB writes into the XML to refer to it.
 * isXOPPackage returning true makes JAXB use these XOP references rather than inline data.
 */
package com.rentedex.ocip.mime;

import java.io.ByteArrayInputStream;

import javax.activation.DataHandler;
import javax.xml.bind.attachment.AttachmentMarshaller;

/**
 * MIME 消息附件序列化处理
 * <p>AttachmentMarshaller，提供方法使远程服务可以通过KEY来引用二进制的数据，算是二进制数据的标签。<br/>
 * Marshaller.marshal 中调用该类，执行其中的 addMtomAttachment 方法，实际就是将原本的二进制流做处理，把部分信息写成 XML，部分写成二进制数据流。<br/>
 */
class MimeMessageAttachmentMarshaller extends AttachmentMarshaller {

    MimeMultipart entity;

    MimeMessageAttachmentMarshaller(MimeMultipart entity) {
        this.entity = entity;
    }


    public String addMtomAttachment(DataHandler data, String elementNamespace,
                                    String elementLocalName) {
        return entity.addPart(data);
    }

    public String addMtomAttachment(byte[] data, int offset, int length,
                                    String mimeType, String elementNamespace, String elementLocalName) {
        // Only the slice from offset through offset + length goes into the part.
        return entity.addPart(new ByteArrayInputStream(data, offset, length));
    }

    public String addSwaRefAttachment(DataHandler data) {
        return entity.addPart(data);
    }

    public boolean isXOPPackage() {
        return true;
    }

}
