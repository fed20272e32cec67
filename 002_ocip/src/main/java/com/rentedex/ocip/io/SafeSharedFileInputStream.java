package com.rentedex.ocip.io;

import java.io.FilterInputStream;
import java.io.InputStream;

import javax.mail.internet.SharedInputStream;
import javax.mail.util.SharedFileInputStream;

/**
 * Implements a SharedFileInputStream that will not step on other users of the underlying file.
 *
 */
public class SafeSharedFileInputStream extends FilterInputStream implements SharedInputStream {

    private SharedFileInputStream source;

    /**
     * Child streams made by newStream pass this object here, so a parent stays reachable, and its
     * source stays open, while any child is still in use.
     */
    private Object creator;

    public SafeSharedFileInputStream(SharedFileInputStream in, Object creator) {
        super(in);
        this.source = in;
        this.creator = creator;
    }

    /**
     * @see javax.mail.internet.SharedInputStream#getPosition()
     */
    public long getPosition() {
        return source.getPosition();
    }

    /**
     * @see javax.mail.internet.SharedInputStream#newStream(long, long)
     */
    public synchronized InputStream newStream(long start, long end) {
        // 新的实例持有当前对象的引用，在 finalize() 中回收各自的 source
        SharedFileInputStream inputStream = (SharedFileInputStream) source.newStream(start, end);
        return new SafeSharedFileInputStream(inputStream, this);
    }

    /**
     * 当流需要被释放的时候，回收借用的流资源
     */
    @Override
    protected void finalize() throws Throwable {
        // Closes only this instance's own source; each child from newStream holds a separate
        // source that its own finalize closes.
        source.close();
        super.finalize();
    }
}
