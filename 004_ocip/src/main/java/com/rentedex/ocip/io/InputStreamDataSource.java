/*
 * Read-only DataSource over one stream that is already open, so stream content can be handed to
 * the Java Activation framework.
 */
package com.rentedex.ocip.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * 以输入流为数据来源的 DataSource，只读。
 */
public class InputStreamDataSource implements DataSource {

    private final InputStream inputStream;

    private final String contentType;

    private final String name;

    public InputStreamDataSource(InputStream inputStream, String contentType) {
        this(inputStream, contentType, null);
    }

    public InputStreamDataSource(InputStream inputStream, String contentType, String name) {
        this.inputStream = inputStream;
        // A null content type falls back to the generic binary type.
        this.contentType = contentType == null ? "application/octet-stream" : contentType;
        // Stays null when the two-argument constructor is used.
        this.name = name;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Returns the same stream instance on every call, so its data can be read only once; a
        // second reader sees only what the first one left unread.
        return inputStream;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Writing always fails, whatever the stream holds.
        throw new IOException("InputStreamDataSource is read-only");
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getName() {
        return name;
    }
}
