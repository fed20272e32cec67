/*
 * Checks that OcipKeyMananger.init rejects a folder that has no key file with
 * FileNotFoundException, and rejects a key file that lacks any one of the id, ip and port entries.
 */
package com.rentedex.ocip.common.license;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OcipKeyManangerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(expected = FileNotFoundException.class)
    public void folderWithoutKeyFileIsRefused() throws Exception {
        OcipKeyMananger.init(dir.getRoot().getPath());
    }

    @Test
    public void keyFileMissingAnEntryIsRefused() throws Exception {
        // Each text leaves out exactly one of id, ip and port.
        String[] incomplete = { "ip=127.0.0.1\nport=1\n", "id=1\nport=1\n", "id=1\nip=127.0.0.1\n" };
        for (String properties : incomplete) {
            // The same file name is used in every round; Files.write overwrites the previous
            // round's content.
            File key = new File(dir.getRoot(), "ocip.reource-key");
            // The file holds the MIME Base64 encoding of the properties text, not the plain text.
            String encoded = Base64.getMimeEncoder().encodeToString(properties.getBytes(StandardCharsets.UTF_8));
            Files.write(key.toPath(), encoded.getBytes(StandardCharsets.UTF_8));
            try {
                OcipKeyMananger.init(dir.getRoot().getPath());
                fail("accepted " + properties);
            } catch (Exception e) {
                // The error must start with the fixed prefix followed by the file's encoded
                // content, checked on its first 8 characters.
                assertTrue(e.getMessage().startsWith("错误文件内容:\n" + encoded.substring(0, 8)));
            }
        }
    }
}
