/*
 * Describes an uploaded file: its id, used as the remote file name, the original file name and the
 * remote directory.
 */
package com.rentedex.ocip.file;

import java.io.Serializable;

/**
 * 已上传的文件：文件id（远端文件名）、原文件名与远端目录。
 */
public class OcipFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private String remotePath;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Joins the directory and id with "/". For example, "/files" and "abc" give "/files/abc". A
     * remotePath that already ends in "/" gives a doubled slash.
     */
    public String getDownloadUrl() {
        return remotePath + "/" + fileId;
    }
}
