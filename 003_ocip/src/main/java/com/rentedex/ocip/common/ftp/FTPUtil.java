/*
 * Wraps one commons-net FTPClient. newInstance sets UTF-8 for the control channel, connects,
 * checks the greeting, logs in, then switches to binary transfers and passive or active mode. If
 * the login step fails it closes the client and throws with the server's reply. The other methods
 * use the logged-in client and turn a false result into an IOException carrying that reply. close
 * logs out and disconnects, ignoring errors, so it can also be used from try-with-resources.
 */
package com.rentedex.ocip.common.ftp;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP 连接：建立时登录，文件以二进制方式传输。
 */
public class FTPUtil implements Closeable {

    private final FTPClient client = new FTPClient();

    private FTPUtil() {
    }

    public static FTPUtil newInstance(String host, int port, String loginName, String password, boolean passiveMode) throws IOException {
        FTPUtil util = new FTPUtil();
        FTPClient client = util.client;
        // The encoding is set before connect, so the control connection uses UTF-8 for non-ASCII
        // paths from the start.
        client.setControlEncoding("UTF-8");
        client.connect(host, port);
        if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(loginName, password)) {
            // The reply is read before close, because close disconnects the client.
            String reply = client.getReplyString();
            util.close();
            throw new IOException("ftp login failed: " + reply);
        }
        client.setFileType(FTP.BINARY_FILE_TYPE);
        if (passiveMode) {
            client.enterLocalPassiveMode();
        } else {
            client.enterLocalActiveMode();
        }
        return util;
    }

    public boolean isDirectoryExists(String path) throws IOException {
        // Checks a path by changing into it. The finally block always changes back, so the
        // caller's working directory is unchanged.
        String current = client.printWorkingDirectory();
        try {
            return client.changeWorkingDirectory(path);
        } finally {
            client.changeWorkingDirectory(current);
        }
    }

    public void createDirectory(String path) throws IOException {
        // Walks the path one segment at a time and creates only the missing ones. For "/a/b" it
        // checks "/a", then "/a/b". Empty segments from a leading or doubled "/" are skipped, and
        // a relative path stays relative.
        StringBuilder current = new StringBuilder(path.startsWith("/") ? "/" : "");
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            current.append(part);
            if (!isDirectoryExists(current.toString()) && !client.makeDirectory(current.toString())) {
                throw new IOException("ftp mkdir failed: " + current + " " + client.getReplyString());
            }
            current.append('/');
        }
    }

    public void changeDirectory(String path) throws IOException {
        if (!client.changeWorkingDirectory(path)) {
            throw new IOException("ftp cd failed: " + path + " " + client.getReplyString());
        }
    }

    public void upload(String localPath, String remotePath) throws IOException {
        try (InputStream in = new FileInputStream(localPath)) {
            // storeFile reports failure as false, not as an exception.
            if (!client.storeFile(remotePath, in)) {
                throw new IOException("ftp upload failed: " + remotePath + " " + client.getReplyString());
            }
        }
    }

    public void download(String remotePath, String localPath) throws IOException {
        try (OutputStream out = new FileOutputStream(localPath)) {
            if (!client.retrieveFile(remotePath, out)) {
                throw new IOException("ftp download failed: " + remotePath + " " + client.getReplyString());
            }
        }
    }

    @Override
    public void close() {
        try {
            if (client.isConnected()) {
                client.logout();
            }
        } catch (IOException e) {
        } finally {
            try {
                client.disconnect();
            } catch (IOException e) {
            }
        }
    }
}
