/*
 * Resolves the cid references JAXB finds in the XML back to parts of the given multipart. A part
 * matches when its file name equals the cid, which holds for parts written by
 * MimeMultipart.addPart, since plain ASCII names such as "cid:" plus a UUID pass through
 * MimeUtility.encodeWord unchanged.
 */
package com.rentedex.ocip.mime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.xml.bind.attachment.AttachmentUnmarshaller;

import org.apache.commons.io.IOUtils;

/**
 * MIME 消息附件反序列化处理
 * <p>AttachmentUnmarshaller，提供方法使远程服务可以通过KEY来引用二进制的数据，算是二进制数据的标签。<br/>
 * Unmarshaller.unmarshal 中调用该类，执行其中的 getAttachmentAsDataHandler 方法，实际就是将 XML 中的附件语义恢复成二进制流。<br/>
 */
class MimeMessageAttachmentUnmarshaller extends AttachmentUnmarshaller {

    Multipart entity;

    MimeMessageAttachmentUnmarshaller(Multipart entity) {
        this.entity = entity;
    }

    @Override
    public DataHandler getAttachmentAsDataHandler(String cid) {
        try {
            // Linear scan in which the first match wins; a null cid, no match or any exception
            // during the scan gives null.
            for (int i = 0; i < entity.getCount(); i++) {
                BodyPart bodyPart = entity.getBodyPart(i);
                String fileName = bodyPart.getFileName();
                if(cid != null && cid.equals(fileName)){
                    return bodyPart.getDataHandler();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public byte[] getAttachmentAsByteArray(String cid) {
        // The whole attachment is copied into memory before it is returned.
        DataHandler handler = getAttachmentAsDataHandler(cid);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            inputStream = handler.getInputStream();
            IOUtils.copy(inputStream, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Read failures become unchecked; the stream is still closed by the finally block.
            throw new RuntimeException("读取附件出错", e);
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    @Override
    public boolean isXOPPackage() {
        return true;
    }

}
