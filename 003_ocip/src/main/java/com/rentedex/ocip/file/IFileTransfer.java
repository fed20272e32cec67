package com.rentedex.ocip.file;

import java.io.File;

/**
 * Synchronous methods return when the transfer is done. The async ones return at once and report
 * the outcome only through the listener.
 */
public interface IFileTransfer {
    /**
     * 同步上传文件
     * 上传完毕后返回
     * @param localFilePath 本地文件路径
     * @return
     */
    public OcipFile upload(String localFilePath);

    /**
     * 同步上传文件
     * 上传完毕后返回
     * @param localFile 本地文件
     * @return
     */
    public OcipFile upload(File localFile);

    /**
     * 同步下载文件
     * 下载完毕后返回本地文件对象
     * @param remoteFile
     * @param localFile
     * @return
     */
    public File download(OcipFile remoteFile, String localFile);

    /**
     * 异步上传文件
     * @param localFilePath
     * @param listener
     * @return
     */
    public boolean uploadAsync(String localFilePath, IFileTransferListener listener);

    /**
     * 异步上传文件
     * @param localFile
     * @param listener
     * @return
     */
    public boolean uploadAsync(File localFile, IFileTransferListener listener);

    /**
     * 异步下载文件
     * @param remoteFile
     * @param localFilePath 保存文件的路径
     * @param listener
     * @return
     */
    public boolean downloadAsync(OcipFile remoteFile, String localFilePath, IFileTransferListener listener);
}
