/*
 * Wraps an input stream so that each byte returned by its read methods is also copied into a
 * DeferredFileOutputStream, which holds data in memory up to a threshold and then moves it to a
 * temporary file. newStream serves byte ranges from that copy. It first reads ahead through fill
 * until the requested end, or the end of input when end is -1, has been copied. It then returns a
 * SharedByteArrayInputStream over the in-memory bytes or a SafeSharedFileInputStream over the temp
 * file. position counts the bytes copied so far, which is where getPosition lets a caller take the
 * remaining range.
 */
package com.rentedex.ocip.io;

import com.rentedex.ocip.util.FileCleaningTracker;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.mail.internet.SharedInputStream;
import javax.mail.util.SharedByteArrayInputStream;
import javax.mail.util.SharedFileInputStream;

import org.apache.commons.io.output.DeferredFileOutputStream;

/**
 * 对输入流进行封装，并提供 newStream(long,long) 功能。
 * <p>
 * 基本功能是将输入流数据流写入到临时文件中，通过创建 SharedFileInputStream 的多个新实例，实现 newStream() 功能。
 * <p>
 *
 */
public class SharedTempFileInputStream extends FilterInputStream implements SharedInputStream {

    /**
     * Default size in bytes (10 KiB) up to which the copy stays in memory before
     * DeferredFileOutputStream switches to the temp file.
     */
    private static final int threshold = 10 * 1024;

    private static final int bufferSize = 4 * 1024;

    /**
     * Random token drawn once per class load and shared by all instances; COUNTER then tells
     * instances apart within that load.
     */
    private static final String UID = UUID.randomUUID().toString().replaceAll("-", "");

    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    private transient File tempFile;

    private File repository;

    /**
     * Bytes read from the wrapped stream so far, which is also the number of bytes written into
     * dfos.
     */
    private long position = 0;

    protected transient DeferredFileOutputStream dfos;

    public SharedTempFileInputStream(InputStream inputStream) {
        this(inputStream, null, threshold);
    }

    public SharedTempFileInputStream(InputStream inputStream, File tempdir) {
        this(inputStream, tempdir, threshold);
    }

    public SharedTempFileInputStream(InputStream inputStream, int threshold) {
        this(inputStream, null, threshold);
    }

    public SharedTempFileInputStream(InputStream inputStream, File repositoryDir, int threshold) {
        super(inputStream);
        this.repository = repositoryDir;
        File tempFile = getTempFile();
        // The temp file is named here, but DeferredFileOutputStream only writes to it once the
        // threshold is passed.
        this.dfos = new DeferredFileOutputStream(threshold, tempFile);
        FileCleaningTracker.getInstance().track(tempFile, dfos);
    }

    /**
     *
     * @see javax.mail.internet.SharedInputStream#getPosition()
     */
    public long getPosition() {
        return position;
    }

    /**
     *
     * @see javax.mail.internet.SharedInputStream#newStream(long, long)
     */
    public InputStream newStream(long start, long end) {
        if (start < 0) {
            throw new IllegalArgumentException("start < 0");
        }
        if (end < -1) {
            throw new IllegalArgumentException("end < -1");
        }
        if (end != -1 && end < start) {
            throw new IllegalArgumentException("end < start");
        }

        // For example, with position 100, newStream(0, 500) reads on until 500 bytes are copied or
        // input ends, and newStream(0, -1) reads to the end of input.
        if (end == -1 || end > position) { // 数据不足，需要继续读取数据
            fill(start, end);
        }

        // 最后如果流还在内存，直接处理数据，速度更快些
        if (dfos.isInMemory()) {
            // getData holds every byte copied so far, so end -1 means up to data.length; with 3000
            // bytes, newStream(120, -1) gives offset 120 and length 2880.
            byte[] data = dfos.getData();
            if (end == -1) {
                end = data.length;
            }
            return new SharedByteArrayInputStream(data, (int) start, (int) (end - start));
        }
        SharedFileInputStream sharedFileInputStream = null;
        try {
            // Opens the whole temp file; the wrapper's newStream then takes the range from start
            // to end and returns a wrapper that closes its own sub-stream when finalized.
            sharedFileInputStream = new SharedFileInputStream(dfos.getFile());
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return new SafeSharedFileInputStream(sharedFileInputStream, this.dfos).newStream(start, end);
    }

    private void fill(long start, long end) {
        // Each pass reads at most bufferSize bytes, capped by end - position when end is given, so
        // it never reads past end; from position 0 with end 5000 the passes read 4096 and then 904
        // bytes.
        while (start > position || end == -1 || end > position) {
            try {
                byte[] buff = new byte[bufferSize];
                int len = buff.length;
                if (end != -1) {
                    len = (int) Math.min(buff.length, end - position);
                }
                // Goes through the overridden read so position advances and the bytes reach dfos;
                // buff itself is thrown away.
                int read = this.read(buff, 0, len);
                if (read == -1) {
                    break;
                }
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        if (read != -1) {
            position += read;
            // Copies only the bytes actually read, which may be fewer than len.
            dfos.write(b, off, read);
        }
        return read;
    }

    @Override
    public int read() throws IOException {
        int read = super.read();
        if (read != -1) {
            position += 1;
            dfos.write(read);
        }
        return read;
    }

    /**
     * 临时文件随机生成，避免位置冲突
     */
    protected File getTempFile() {
        if (this.tempFile == null) {
            File tempDir = this.repository;
            if (this.repository == null) {
                tempDir = new File(System.getProperty("java.io.tmpdir"));
            }
            // Names take the form upload_<UID>_<8-digit counter>.tmp.
            String tempFileName = String.format("upload_%s_%s.tmp", UID, getUniqueId());
            tempFile = new File(tempDir, tempFileName);
        }
        return tempFile;
    }

    private static String getUniqueId() {
        final int limit = 100000000;
        int current = COUNTER.getAndIncrement();
        String id = Integer.toString(current);

        // If you manage to get more than 100 million of ids, you'll
        // start getting ids longer than 8 characters.
        if (current < limit) {
            // Left-pads to eight digits by keeping the last eight characters, so 42 becomes
            // "00000042"; from 100000000 upward the number is used as it is.
            id = ("00000000" + id).substring(id.length());
        }
        return id;
    }

    @Override
    public void close() throws IOException {
        super.close();
        dfos.close();
    }

    /**
     * Closes only the copy and leaves the wrapped stream open; MimeMessage.parse calls this once
     * it has taken the content stream.
     */
    public void closeTempStream() throws IOException {
        dfos.close();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.closeTempStream();
    }
}
