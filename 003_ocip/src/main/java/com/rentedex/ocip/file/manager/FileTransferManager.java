/*
 * Builds named IFileTransfer instances from a classpath properties file and maps class or package
 * names to them. The constructor loads the file, then scans every key once. Transfer keys create
 * instances by class name and set their String properties by reflection, and transporter keys
 * record name-to-transfer mappings. Lookups after that only read these two maps.
 */
package com.rentedex.ocip.file.manager;

import com.rentedex.ocip.file.IFileTransfer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FileTransferManager {

    /**
     * Maps a transfer name to its instance, for example ftp to an FtpFileTransfer; a name gets an
     * entry only if its class could be loaded and instantiated.
     */
    Map<String, IFileTransfer> transfers = new HashMap<String, IFileTransfer>();
    /**
     * Maps a class or package name to a transfer name, taken from ocip.file.transporter.* keys.
     */
    Map<String, String> transporter = new HashMap<String, String>();

    private Properties prop;

    private static final String DEFAULT_CONFIG_FILE = "filetransfer.properties";
    private static final String DEFAULT_TRANS_PREFIX = "ocip.file.transfer.";
    private static final String DEFAULT_TRANSPORTER_PREFIX = "ocip.file.transporter.";
    private static final String DEFAULT_TRANSFER_NAME = "default";

    public FileTransferManager() {
        this(DEFAULT_CONFIG_FILE);
    }

    public FileTransferManager(String config) {
        loadProperties(config);
        loadTransfer();
    }

    private void loadProperties(String filePath) {
        this.prop = new Properties();
        try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(filePath)) {
            this.prop.load(in);
        } catch (Exception e) {
            // If the resource is missing, getResourceAsStream returns null and Properties.load
            // fails, so construction aborts with this exception.
            throw new RuntimeException("ocip file transfer read config faild!", e);
        }
    }

    private void loadTransfer() {
        Enumeration<?> names = prop.propertyNames();
        while (names.hasMoreElements()) {
            String key = (String) names.nextElement();
            if (key.startsWith(DEFAULT_TRANS_PREFIX)) {
                String trans = key.replace(DEFAULT_TRANS_PREFIX, "");
                if (trans.indexOf(".") != -1) {
                    String transName = trans.split("\\.")[0];
                    // For example, ocip.file.transfer.ftp.host gives transName ftp and propName
                    // host.
                    String propName = trans.replace(transName + ".", "");
                    if (!transfers.containsKey(transName)) {
                        // Property keys can come before their class key in the enumeration, so the
                        // instance is created on demand from ocip.file.transfer.<name>.
                        createTransfer(transName, prop.getProperty(DEFAULT_TRANS_PREFIX + transName));
                    }
                    setClassProp(transfers.get(transName), propName, prop.getProperty(DEFAULT_TRANS_PREFIX + trans));
                } else {
                    String className = prop.getProperty(key);
                    if (!transfers.containsKey(trans)) {
                        createTransfer(trans, className);
                    }
                }
            } else if (key.startsWith(DEFAULT_TRANSPORTER_PREFIX)) {
                transporter.put(key.replace(DEFAULT_TRANSPORTER_PREFIX, ""), prop.getProperty(key));
            }
        }
    }

    private void createTransfer(String transName, String className) {
        try {
            transfers.put(transName, (IFileTransfer) (Class.forName(className).newInstance()));
        } catch (Exception e) {
            // Failures are only printed, which leaves the name unregistered.
            e.printStackTrace();
        }
    }

    private void setClassProp(IFileTransfer clazz, String propName, String propValue) {
        try {
            // Capitalises the first letter to form the setter name, so basePath becomes
            // setBasePath; the method must be declared on the class itself and take one String.
            String methodName = propName.substring(0, 1).toUpperCase() + propName.substring(1, propName.length());
            Method method = clazz.getClass().getDeclaredMethod("set" + methodName, String.class);
            method.invoke(clazz, propValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IFileTransfer getTransfer(String packageName) {
        // Walks from the full name up through each enclosing package, for example com.a.B, then
        // com.a, then com. The first name mapped to a registered transfer wins; otherwise the
        // default transfer is returned, which is null if none was configured.
        while (packageName != null && !packageName.trim().isEmpty()) {
            if (transporter.containsKey(packageName)
                    && transfers.containsKey(transporter.get(packageName))) {
                return transfers.get(transporter.get(packageName));
            }
            // fall back to the enclosing package
            int ix = packageName.lastIndexOf(".");
            if (ix != -1) {
                packageName = packageName.substring(0, ix);
            } else {
                packageName = "";
            }
        }
        return transfers.get(DEFAULT_TRANSFER_NAME);
    }

}
