/*
 * Moves files to and from an SFTP server through Commons VFS, configured by String setters that
 * FileTransferManager can call by reflection. A VFS manager, and options carrying the connect
 * timeout and credentials, are created lazily on the first transfer and then reused. Uploads copy
 * the local file into the base folder under a generated id and return an OcipFile with that id,
 * the local name and the remote path. Downloads read remotePath and fileId back from such an
 * OcipFile. Each transfer closes its own FileObjects in a finally block, and the async methods
 * wrap the synchronous ones.
 */
package com.rentedex.ocip.file.transfer;

import com.rentedex.ocip.common.utils.Threads;
import com.rentedex.ocip.file.FileIdGen;
import com.rentedex.ocip.file.IFileTransfer;
import com.rentedex.ocip.file.IFileTransferListener;
import com.rentedex.ocip.file.OcipFile;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.Selectors;
import org.apache.commons.vfs2.VFS;
import org.apache.commons.vfs2.auth.StaticUserAuthenticator;
import org.apache.commons.vfs2.impl.DefaultFileSystemConfigBuilder;
import org.apache.commons.vfs2.provider.sftp.SftpFileSystemConfigBuilder;

public class SftpFileTransfer implements IFileTransfer {

    private String host;
    private String port;
    private String loginName;
    private String password;
    private String basePath;

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBasePath(String basePath) {
        // Strips trailing slashes or backslashes by recursion, one per call, so "/data//" becomes
        // "/data"; a lone "/" is kept, and "//" is reduced to "/".
        if (StringUtils.isNotBlank(basePath) && basePath.length()>1 && (basePath.endsWith("/") || basePath.endsWith("\\"))) {
            setBasePath(basePath.substring(0, basePath.length() - 1));
        } else {
            this.basePath = basePath;
        }
    }

    public OcipFile upload(String localFilePath) {
        // Delegates to the File overload, so both paths share one implementation.
        return upload(new File(localFilePath));
    }

    /**
     * 缓存的文件系统管理器与连接选项，首次使用时初始化
     */
    private FileSystemManager manager;
    private FileSystemOptions opts;

    /**
     * Lazily creates the shared VFS manager and options. The connect timeout is 5 * 1000 = 5000
     * ms. The login name and password travel in the options, not in the address.
     */
    private synchronized void initTransfer() throws FileSystemException {
        // Both checks run under the instance lock, so concurrent first transfers build one manager
        // and one set of options.
        if (manager == null) {
            manager = VFS.getManager();
        }
        if (opts == null) {
            opts = new FileSystemOptions();
            SftpFileSystemConfigBuilder.getInstance().setTimeout(opts, 5 * 1000);
            // Credentials are copied into opts only when opts is first built, so setLoginName and
            // setPassword must run before the first transfer to take effect.
            DefaultFileSystemConfigBuilder.getInstance().setUserAuthenticator(opts, new StaticUserAuthenticator(null, loginName, password));
        }
    }

    private void resolveFileInfo(OcipFile ocipFile, File file) {
        ocipFile.setFileName(file.getName());
    }

    public OcipFile upload(File localFile) {
        OcipFile file = new OcipFile();
        FileObject baseFile = null;
        FileObject vsFile = null;
        FileObject localVsFile = null;
        try {
            initTransfer();

            file.setFileId(FileIdGen.uuid());
            resolveFileInfo(file, localFile);
            file.setRemotePath(this.basePath);

            baseFile = getBaseFile(basePath);

            // The remote file is named by the generated id inside the base folder.
            vsFile = manager.resolveFile(baseFile, file.getFileId());

            localVsFile = manager.resolveFile(localFile.toURI());

            // SELECT_SELF copies just this one file.
            vsFile.copyFrom(localVsFile, Selectors.SELECT_SELF);

        } catch (Exception e) {
            throw new RuntimeException("upload file error!", e);
        } finally {
            closeQuietly( baseFile,  vsFile,  localVsFile);
        }
        return file;
    }

    private FileObject getBaseFile(String basePath) throws FileSystemException {
        FileObject baseFile;
        String baseURI = String.format("sftp://%s:%s/%s", this.host, this.port, basePath);
        baseFile = manager.resolveFile(baseURI, opts);

        // 物理路径不存在时才创建
        if (!baseFile.exists()) {
            baseFile.createFolder();
        }
        // 面对同名物理路径时，需要抹去同去文件，再创建文件夹
        if (!baseFile.isFolder()) {
            baseFile.delete();
            baseFile.createFolder();
        }
        // Both upload and download go through this method, so a download also creates the remote
        // folder when it is missing.
        return baseFile;
    }

    public File download(OcipFile remoteFile, String localFile) {
        File file = null;
        FileObject baseFile = null;
        FileObject resolveFile = null;
        FileObject localVsFile = null;
        try {
            file = new File(localFile);
            initTransfer();

            // The folder comes from the OcipFile's remotePath, not from this instance's basePath,
            // so the path recorded at upload time is used.
            baseFile = getBaseFile(remoteFile.getRemotePath());

            resolveFile = manager.resolveFile(baseFile, remoteFile.getFileId());

            localVsFile = manager.resolveFile(file.toURI());

            // Copies remote to local; the local target is resolved as a file URI from the given
            // path string.
            localVsFile.copyFrom(resolveFile, Selectors.SELECT_SELF);

        } catch (FileSystemException e) {
            throw new RuntimeException("download file error!", e);
        } finally {
            closeQuietly( baseFile,  resolveFile,  localVsFile);
        }
        return file;
    }

    public boolean uploadAsync(final String localFilePath, final IFileTransferListener listener) {
        return uploadAsync(new File(localFilePath), listener);
    }

    /**
     * Runs the synchronous upload in a task and returns true whatever the outcome, which the
     * caller learns only from the listener; an exception from onUploadFinish also ends in
     * onUploadError.
     */
    public boolean uploadAsync(final File localFile, final IFileTransferListener listener) {
        Threads.excuteTask(new Runnable() {
            public void run() {
                try {
                    OcipFile upload = upload(localFile);
                    listener.onUploadFinish(upload);
                } catch (Exception e) {
                    listener.onUploadError(localFile);
                }
            }
        });
        return true;
    }

    /**
     * Wraps download the same way, reporting either the local File or the remote OcipFile that
     * failed.
     */
    public boolean downloadAsync(final OcipFile remoteFile, final String localFilePath, final IFileTransferListener listener) {
        Threads.excuteTask(new Runnable() {
            public void run() {
                try {
                    File download = download(remoteFile, localFilePath);
                    listener.onDownloadFinish(download);
                } catch (Exception e) {
                    listener.onDownloadError(remoteFile);
                }
            }
        });
        return true;
    }

    /**
     * 一并关闭多个资源
     * 
     * @param closeables
     */
    private void closeQuietly(Closeable ... closeables) {
        // Closes each non-null resource on its own, and logs any IOException so the rest are still
        // closed.
        for (Closeable closeable : closeables) {
            if (closeable!=null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    LogFactory.getLog(getClass()).error("释放资源失败！resource=" + closeable, e);
                }
            }

        }
    }

}
