/*
 * A MimeMessage with no Session whose parse reads through SharedTempFileInputStream unless the
 * source is already a SharedInputStream, so the body becomes a shared range over memory or a temp
 * file rather than a byte array. Built from a stream, it is marked saved and unmodified once
 * parsing ends.
 */
package com.rentedex.ocip.mime;

import com.rentedex.ocip.io.SharedTempFileInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.mail.Flags;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.SharedInputStream;

/**
 * 基于 javax.mail.internet.MimeMessage<br/>
 * 针对输入流的特殊处理，对流做了缓存及单次读取处理<br/>
 *
 */
class MimeMessage extends javax.mail.internet.MimeMessage {

    /**
     * 空白 MimeMessage
     */
    public MimeMessage() {
        super((Session)null);
    }

    /**
     * 从输入流中读取 MimeMessage
     */
    public MimeMessage(InputStream is) {
        this();
        // Flags must exist before parse, since the no-argument constructor leaves them unset.
        this.flags = new Flags();
        try {
            parse(is);
        } catch (MessagingException e) {
            // Parse failures come out as unchecked IllegalArgumentException.
            throw new IllegalArgumentException("Invalid input stream.", e);
        }
        // Marked saved so writeTo does not call saveChanges and rewrite the headers just parsed.
        saved = true;
    }

    @Override
    public void setContent(Multipart mp) throws MessagingException {
        super.setContent(mp);
    }

    @Override
    public Multipart getContent() throws IOException, MessagingException {
        // Assumes the content is multipart; any other content type fails the cast.
        return (Multipart) super.getContent();
    }

    @Override
    public void writeTo(OutputStream os) throws IOException, MessagingException {
        super.writeTo(os);
    }

    @Override
    protected void parse(InputStream inputStream) throws MessagingException {
        SharedInputStream sis;
        if (inputStream instanceof SharedInputStream) {
            sis = (SharedInputStream) inputStream;
        } else {
            // Bodies up to 10 MiB stay in memory; larger ones go to a temp file.
            SharedTempFileInputStream temp = new SharedTempFileInputStream(inputStream, 10 * 1024 * 1024);
            inputStream = temp;
            sis = temp;
        }

        // Reading the headers through the wrapper moves its position to the first body byte.
        headers = createInternetHeaders(inputStream);
        // End -1 takes everything from the body start to the end of input, which makes the wrapper
        // read the rest of the source.
        contentStream = sis.newStream(sis.getPosition(), -1);
        modified = false;

        if (sis instanceof SharedTempFileInputStream) {
            try {
                ((SharedTempFileInputStream) sis).closeTempStream();
            } catch (IOException e) {
                throw new MessagingException("IOException", e);
            }
        }
    }


}
