package com.rentedex.ocip.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rentedex.ocip.file.manager.FileTransferManager;
import com.rentedex.ocip.file.transfer.FtpFileTransfer;
import com.rentedex.ocip.file.transfer.SftpFileTransfer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTransferTest {

    /**
     * A class rule, so one folder holds both server homes, the host key and the local files for
     * every test, and is removed after the class.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File ftpHome;
    private static File sftpHome;
    private static FtpServer ftp;
    private static SshServer sftp;
    private static FileTransferManager manager;

    @BeforeClass
    public static void startServers() throws Exception {
        ftpHome = tmp.newFolder("ftp");
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // The round-trip tests look for files under ftpHome through the manager's transfer, so the
        // test properties must point at this host and port.
        listener.setPort(50021);
        factory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        // Stored passwords are compared as given, with no hashing.
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        BaseUser user = new BaseUser();
        user.setName("ocip");
        user.setPassword("secret");
        user.setHomeDirectory(ftpHome.getPath());
        // Without WritePermission the FTP user could not store files and every upload would fail.
        user.setAuthorities(Arrays.asList(new WritePermission()));
        factory.setUserManager(users.createUserManager());
        // The user is saved into the manager that was just set on the factory, so it must come
        // after setUserManager.
        factory.getUserManager().save(user);
        ftp = factory.createServer();
        ftp.start();

        sftpHome = tmp.newFolder("sftp");
        sftp = SshServer.setUpDefaultServer();
        sftp.setHost("127.0.0.1");
        sftp.setPort(50022);
        // The host key is generated into the temporary folder, so each run gets a new one.
        sftp.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(tmp.getRoot().toPath().resolve("host.key")));
        // Accepts user ocip with either of two passwords; the second contains characters that are
        // reserved in an address and is used by the last SFTP test.
        sftp.setPasswordAuthenticator((name, password, session) -> "ocip".equals(name) && ("secret".equals(password) || "p@ss:w/rd".equals(password)));
        sftp.setSubsystemFactories(Arrays.asList(new SftpSubsystemFactory()));
        // Every SFTP session is rooted at sftpHome, so the remote path "/sftp/files" lands in
        // sftpHome/sftp/files.
        sftp.setFileSystemFactory(new VirtualFileSystemFactory(sftpHome.toPath()));
        // the SFTP client asks "id -u" over an exec channel before its first transfer
        sftp.setCommandFactory(new ProcessShellCommandFactory());
        sftp.start();

        manager = new FileTransferManager("filetransfer-test.properties");
    }

    @AfterClass
    public static void stopServers() throws Exception {
        ftp.stop();
        sftp.stop();
    }

    /** records each listener callback */
    static class Events implements IFileTransferListener {
        /**
         * Callbacks are queued, and the test blocks on the queue to wait for async transfers.
         */
        final BlockingQueue<Object> events = new LinkedBlockingQueue<Object>();

        public void onUploadFinish(OcipFile uploadResult) {
            events.add(uploadResult);
        }

        public void onUploadError(File file) {
            // Errors are recorded as strings while successes are recorded as OcipFile or File
            // objects, so assertions can tell them apart.
            events.add("uploadError:" + file.getName());
        }

        public void onDownloadFinish(File downloadFile) {
            events.add(downloadFile);
        }

        public void onDownloadError(OcipFile file) {
            events.add("downloadError:" + file.getFileId());
        }

        Object next() throws InterruptedException {
            // Waits up to 20 s and returns null on timeout; the caller's assertion or cast then
            // fails.
            return events.poll(20, TimeUnit.SECONDS);
        }
    }

    private static File local(String name, String text) throws Exception {
        // Written into the temporary root; a later call with the same name overwrites the file.
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** sync and async uploads land under root/basePath/<fileId> and download as the same bytes */
    private static void roundTrips(IFileTransfer transfer, File base) throws Exception {
        // The base folder must not exist yet, so the first upload is what creates it.
        assertFalse(base.exists());
        File source = local("报告.txt", "文件内容 1");
        OcipFile uploaded = transfer.upload(source.getPath());
        assertEquals("报告.txt", uploaded.getFileName());
        // The stored copy is named by the returned fileId, not by the local file name.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(base, uploaded.getFileId()).toPath()));
        // Uses the File overload and checks that a second upload gets a fileId of its own.
        OcipFile second = transfer.upload(local("b.bin", "second"));
        assertFalse(second.getFileId().equals(uploaded.getFileId()));

        File copy = transfer.download(uploaded, new File(tmp.getRoot(), "copy.txt").getPath());
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));

        Events events = new Events();
        // true only says the upload was accepted; the OcipFile arrives later through the listener.
        assertTrue(transfer.uploadAsync(source.getPath(), events));
        OcipFile async = (OcipFile) events.next();
        assertTrue(new File(base, async.getFileId()).isFile());
        assertTrue(transfer.uploadAsync(source, events));
        assertTrue(new File(base, ((OcipFile) events.next()).getFileId()).isFile());
        assertTrue(transfer.downloadAsync(async, new File(tmp.getRoot(), "async.txt").getPath(), events));
        // A finished download is reported as the local File, which must hold the source bytes.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(((File) events.next()).toPath()));
    }

    /** a wrong password fails every call: sync by exception, async through the listener */
    private static void wrongPasswordFails(IFileTransfer transfer, OcipFile remote) throws Exception {
        File source = local("x.txt", "x");
        try {
            // A failed sync upload must throw a RuntimeException that carries the underlying
            // cause.
            transfer.upload(source);
            fail("uploaded with a wrong password");
        } catch (RuntimeException e) {
            assertNotNull(e.getCause());
        }
        Events events = new Events();
        transfer.uploadAsync(source, events);
        assertEquals("uploadError:x.txt", events.next());
        // With a wrong password, the listener's first event must be the error for this fileId.
        transfer.downloadAsync(remote, new File(tmp.getRoot(), "y.txt").getPath(), events);
        assertEquals("downloadError:" + remote.getFileId(), events.next());
    }

    @Test
    public void managerPicksTransferByClassThenPackageElseDefault() {
        // Expected choices: a class outside any configured package gets the default FTP transfer,
        // and "com.example.secure" and its subpackages get SFTP. "com.example.app.Special" gets
        // SFTP by its full class name, while other classes in that package fall back to FTP, as
        // does "com.example.broken".
        IFileTransfer ftpTransfer = manager.getTransfer("org.other.Service");
        IFileTransfer sftpTransfer = manager.getTransfer("com.example.secure.Service");
        assertTrue(ftpTransfer instanceof FtpFileTransfer);
        assertTrue(sftpTransfer instanceof SftpFileTransfer);
        // assertSame requires the manager to hand out one shared instance per configured transfer,
        // not a new one per call.
        assertSame(sftpTransfer, manager.getTransfer("com.example.secure.inner.Service"));
        assertSame(sftpTransfer, manager.getTransfer("com.example.app.Special"));
        assertSame(ftpTransfer, manager.getTransfer("com.example.app.Other"));
        assertSame(ftpTransfer, manager.getTransfer("com.example.broken.Service"));
        assertEquals("/exchange/files", ((FtpFileTransfer) ftpTransfer).getBasePath());
        // Looking up by this test class falls through to the default FTP transfer.
        assertTrue(FileTransferFactory.getTransfer(FileTransferTest.class) instanceof FtpFileTransfer);
    }

    @Test
    public void ftpRoundTripsAndWrongPassword() throws Exception {
        // The FTP base path "/exchange/files" is resolved under the FTP user's home.
        roundTrips(manager.getTransfer("org.other.Service"), new File(ftpHome, "exchange/files"));
        // Same server and base path as the configured transfer, but built by hand with a password
        // the server rejects.
        FtpFileTransfer wrong = new FtpFileTransfer();
        wrong.setHost("127.0.0.1");
        wrong.setPort("50021");
        wrong.setLoginName("ocip");
        wrong.setPassword("wrong");
        wrong.setBasePath("/exchange/files");
        OcipFile remote = new OcipFile();
        remote.setFileId("missing");
        remote.setRemotePath("/exchange/files");
        wrongPasswordFails(wrong, remote);
    }

    private static SftpFileTransfer sftp(String password) {
        SftpFileTransfer transfer = new SftpFileTransfer();
        transfer.setHost("127.0.0.1");
        transfer.setPort("50022");
        transfer.setLoginName("ocip");
        transfer.setPassword(password);
        transfer.setBasePath("/sftp/files");
        return transfer;
    }

    @Test
    public void sftpRoundTripsAndWrongPassword() throws Exception {
        roundTrips(manager.getTransfer("com.example.secure.Service"), new File(sftpHome, "sftp/files"));
        OcipFile remote = new OcipFile();
        remote.setFileId("missing");
        remote.setRemotePath("/sftp/files");
        wrongPasswordFails(sftp("wrong"), remote);
        // a password with characters that an address reserves still logs in
        OcipFile reserved = sftp("p@ss:w/rd").upload(local("r.txt", "r"));
        assertTrue(new File(sftpHome, "sftp/files/" + reserved.getFileId()).isFile());
    }
}
