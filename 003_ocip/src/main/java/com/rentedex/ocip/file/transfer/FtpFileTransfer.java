/*
 * Moves files to and from an FTP server through FTPUtil, configured by String setters that
 * FileTransferManager can call by reflection. Every operation opens its own FTPUtil in
 * try-with-resources, so the connection is closed when that operation ends. Uploads store the file
 * under basePath with a generated id as its remote name and return an OcipFile holding that id,
 * the local file name and the remote path. Synchronous methods wrap any failure in a
 * RuntimeException; asynchronous ones return true whatever the outcome and report through the
 * listener.
 */
package com.rentedex.ocip.file.transfer;

import com.rentedex.ocip.common.ftp.FTPUtil;
import com.rentedex.ocip.common.utils.Threads;
import com.rentedex.ocip.file.FileIdGen;
import com.rentedex.ocip.file.IFileTransfer;
import com.rentedex.ocip.file.IFileTransferListener;
import com.rentedex.ocip.file.OcipFile;

import java.io.File;

import org.apache.commons.lang.StringUtils;

public class FtpFileTransfer implements IFileTransfer {

    private String host;
    private String port;
    private String loginName;
    private String password;
    private String basePath;
    /**
     * Passive mode stays on unless a setter call switches it off.
     */
    private boolean passiveMode = true;
    /**
     * Takes a String so the reflective setter lookup matches; only "false", in any case, changes
     * the flag, and no value sets it back to true.
     */
    public void setPassiveMode(String usePassiveMode){
        if("false".equalsIgnoreCase(usePassiveMode)){
            passiveMode = false;
        }
    }
    public boolean isPassiveMode(){
        return passiveMode;
    }
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        // Drops one trailing slash or backslash so that joining with "/" does not double it;
        // "/data/" becomes "/data", a single "/" is kept, and "/data//" keeps one slash.
        if (StringUtils.isNotBlank(basePath) && basePath.length() > 1 && (basePath.endsWith("/") || basePath.endsWith("\\"))) {
            this.basePath = basePath.substring(0, basePath.length() - 1);
        } else {
            this.basePath = basePath;
        }
    }

    FTPUtil getFtpUtil() {
        try {
            // port is parsed on each call, so a null or non-numeric port surfaces as the init ftp
            // error RuntimeException.
            return FTPUtil.newInstance(host, Integer.parseInt(port), loginName, password,isPassiveMode());
        } catch (Exception e) {
            throw new RuntimeException("init ftp error!", e);
        }
    }

    private void resolveFileInfo(OcipFile ocipFile, File file) {
        ocipFile.setFileName(file.getName());
    }

    public OcipFile upload(String localFilePath) {
        OcipFile file = new OcipFile();
        try (FTPUtil ftpUtil = getFtpUtil()) {
            file.setFileId(FileIdGen.uuid());
            resolveFileInfo(file, new File(localFilePath));
            // The remote name is the generated id; the local name survives only in the OcipFile's
            // fileName.
            file.setRemotePath(this.basePath);

            // The base directory is created if missing before changing into it, so the first
            // upload to a new basePath works.
            if (!ftpUtil.isDirectoryExists(this.basePath)) {
                ftpUtil.createDirectory(this.basePath);
            }
            ftpUtil.changeDirectory(this.basePath);
            // The target path is remotePath plus "/" plus the id, so "/data" and "abc" give
            // "/data/abc".
            ftpUtil.upload(localFilePath, file.getRemotePath() + "/" + file.getFileId());
        } catch (Exception e) {
            throw new RuntimeException("upload file error!", e);
        }
        return file;
    }

    public OcipFile upload(File localFile) {
        OcipFile file = new OcipFile();
        try (FTPUtil ftpUtil = getFtpUtil()) {
            file.setFileId(FileIdGen.uuid());
            resolveFileInfo(file, localFile);
            file.setRemotePath(this.basePath);

            if (!ftpUtil.isDirectoryExists(this.basePath)) {
                ftpUtil.createDirectory(this.basePath);
            }
            ftpUtil.changeDirectory(this.basePath);
            ftpUtil.upload(localFile.getAbsolutePath(), file.getRemotePath() + "/" + file.getFileId());
        } catch (Exception e) {
            throw new RuntimeException("upload file error!", e);
        }
        return file;
    }

    public File download(OcipFile remoteFile, String localFile) {
        try (FTPUtil ftpUtil = getFtpUtil()) {
            // Only the working directory comes from basePath; the source is whatever
            // getDownloadUrl returns for the remote file.
            ftpUtil.changeDirectory(this.basePath);
            ftpUtil.download(remoteFile.getDownloadUrl(), localFile);
        } catch (Exception e) {
            throw new RuntimeException("download file " + remoteFile.getFileId() + " error!", e);
        }
        // The returned File is built from the given path once the download call has returned
        // without error.
        return new File(localFile);
    }

    /**
     * Runs the same steps as upload(String) inside the task; true is returned regardless of the
     * result, which reaches the caller only through the listener.
     */
    public boolean uploadAsync(final String localFilePath, final IFileTransferListener listener) {
        Threads.excuteTask(new Runnable() {
            public void run() {
                OcipFile file = new OcipFile();
                File localFile = new File(localFilePath);
                try (FTPUtil ftpUtil = getFtpUtil()) {
                    file.setFileId(FileIdGen.uuid());
                    resolveFileInfo(file, localFile);
                    file.setRemotePath(basePath);

                    if (!ftpUtil.isDirectoryExists(basePath)) {
                        ftpUtil.createDirectory(basePath);
                    }
                    ftpUtil.changeDirectory(basePath);
                    ftpUtil.upload(localFile.getAbsolutePath(), file.getRemotePath() + "/" + file.getFileId());
                    listener.onUploadFinish(file);
                } catch (Exception e) {
                    // Any exception, including one thrown by onUploadFinish itself, leads to
                    // onUploadError with the local file; the cause is not passed on.
                    listener.onUploadError(localFile);
                }
            }
        });
        return true;
    }

    /**
     * Same as the path overload, but uses the given File directly.
     */
    public boolean uploadAsync(final File localFile, final IFileTransferListener listener) {
        Threads.excuteTask(new Runnable() {
            public void run() {
                OcipFile file = new OcipFile();
                try (FTPUtil ftpUtil = getFtpUtil()) {
                    file.setFileId(FileIdGen.uuid());
                    resolveFileInfo(file, localFile);
                    file.setRemotePath(basePath);

                    if (!ftpUtil.isDirectoryExists(basePath)) {
                        ftpUtil.createDirectory(basePath);
                    }
                    ftpUtil.changeDirectory(basePath);
                    ftpUtil.upload(localFile.getAbsolutePath(), file.getRemotePath() + "/" + file.getFileId());
                    listener.onUploadFinish(file);
                } catch (Exception e) {
                    listener.onUploadError(localFile);
                }
            }
        });
        return true;
    }

    /**
     * Runs the download steps in a task and reports onDownloadFinish with the local file, or
     * onDownloadError with the remote descriptor.
     */
    public boolean downloadAsync(final OcipFile remoteFile, final String localFilePath, final IFileTransferListener listener) {
        Threads.excuteTask(new Runnable() {
            public void run() {
                try (FTPUtil ftpUtil = getFtpUtil()) {
                    ftpUtil.changeDirectory(basePath);
                    ftpUtil.download(remoteFile.getDownloadUrl(), localFilePath);
                    listener.onDownloadFinish(new File(localFilePath));
                } catch (Exception e) {
                    listener.onDownloadError(remoteFile);
                }
            }
        });
        return true;
    }

}
