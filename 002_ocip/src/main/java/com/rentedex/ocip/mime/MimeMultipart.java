/*
 * Adds parts to the multipart under a given name or a generated "cid:" plus random UUID. The name
 * is MIME-encoded once and set as both file name and Content-ID, with binary transfer encoding.
 * The unencoded name is returned, and the XML uses it as the reference.
 */
package com.rentedex.ocip.mime;

import com.rentedex.ocip.io.InputStreamDataSource;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;

/**
 * MimeMultipart
 * <p>
 * 相比基础类型，做部分增强
 *
 */
class MimeMultipart extends javax.mail.internet.MimeMultipart {

    public String addPart(InputStream inputStream) {
        String cid = "cid:" + UUID.randomUUID();
        return this.addPart(cid, inputStream);
    }

    public String addPart(DataHandler dataHandler) {
        String cid = "cid:" + UUID.randomUUID();
        return this.addPart(cid, dataHandler);
    }

    public String addPart(String name, InputStream inputStream) {
        // The stream is wrapped as a data source carrying the same name.
        return this.addPart(name, new DataHandler(new InputStreamDataSource(inputStream, null, name)));
    }

    private String addPart(String name, DataHandler dataHandler) {
        try {
            String tmpName = name;
            try {
                // Plain ASCII names pass through unchanged; if encoding fails, the raw name is
                // used.
                tmpName = MimeUtility.encodeWord(tmpName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            MimeBodyPart part = new MimeBodyPart();
            part.setDataHandler(dataHandler);
            // The part's Content-Type comes from the data handler's own type.
            part.setHeader("Content-Type", dataHandler.getContentType());
            part.setHeader("Content-Transfer-Encoding", "binary");
            part.setFileName(tmpName);
            part.setContentID(tmpName);

            this.addBodyPart(part);
            // Returns the name as given, not the encoded form.
            return name;
        } catch (MessagingException e) {
            // A part that cannot be built is reported as null rather than an exception.
            return null;
        }
    }

    @Override
    public void addBodyPart(BodyPart part) throws MessagingException {
        // Appends straight to the parts vector, creating it on first use.
        if (parts == null) {
            parts = new Vector<>();
        }
        parts.addElement(part);
    }

}
