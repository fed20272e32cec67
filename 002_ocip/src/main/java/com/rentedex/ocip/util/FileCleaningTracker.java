/*
 * Holds one shared commons-io FileCleaningTracker: track passes a file and a marker object to it,
 * and the file is deleted once the marker is garbage-collected.
 */
package com.rentedex.ocip.util;

import java.io.File;

/**
 * 共享的临时文件清理器：被跟踪的对象被回收后删除对应文件。
 */
public class FileCleaningTracker {

    private static final FileCleaningTracker INSTANCE = new FileCleaningTracker();

    private final org.apache.commons.io.FileCleaningTracker tracker = new org.apache.commons.io.FileCleaningTracker();

    public static FileCleaningTracker getInstance() {
        return INSTANCE;
    }

    public void track(File file, Object marker) {
        tracker.track(file, marker);
    }
}
