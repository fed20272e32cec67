/*
 * Loads registration settings from a file named ocip.reource-key into a static map and serves them
 * through getters keyed by id, ip, port, sysName or any property name. The file is MIME Base64
 * text that decodes to a UTF-8 properties file. init must run before the getters, which otherwise
 * return null, and it throws unless id, ip and port are all present.
 */
package com.rentedex.ocip.common.license;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;


public class OcipKeyMananger {
    private static final String OCIP_REOURCE_KEY = "ocip.reource-key";
    private static Map<String, String> keyMap = new HashMap<String, String>();

    public static void init(String path) throws Exception {
	// The map is cleared first so that keys from an earlier file do not survive a reload; if
	// reading or decoding fails, the map stays empty.
	keyMap.clear();
	if (path == null || "".equals(path.trim())) {
	    // A blank path falls back to the directory at the root of the class loader's resources. If
	    // its URL is not a valid URI, the file part is decoded with the platform charset instead.
	    URL url = OcipKeyMananger.class.getClassLoader().getResource("");
	    try {
		path = new File(url.toURI()).getPath();
	    } catch (URISyntaxException e) {
		path = URLDecoder.decode(url.getFile(), Charset.defaultCharset().name());
	    }
	}
	FileInputStream fin = null;
	File licFile = new File(path, OCIP_REOURCE_KEY);
	try {
	    // the key file holds Base64-encoded properties
	    fin = new FileInputStream(licFile);
	    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	    // The MIME decoder ignores line breaks and any other characters outside the Base64
	    // alphabet.
	    outputStream.write(java.util.Base64.getMimeDecoder().decode(fin.readAllBytes()));
	    Properties properties = new Properties();
	    InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(outputStream.toByteArray()), "UTF-8");
	    properties.load(reader);
	    Set<String> names = properties.stringPropertyNames();
	    for (String key : names) {
		keyMap.put(key, properties.getProperty(key));
	    }
	} finally {
	    if (fin != null) {
		fin.close();
	    }
	}

	String agentIp = getRegIp();
	String agentPort = getRegPort();
	String sysCode = getSysCode();
	if (sysCode != null && agentIp != null && agentPort != null) {

	} else {
	    // required keys missing: report the start of the raw file content
	    BufferedReader reader = null;
	    try {
		reader = new BufferedReader(new InputStreamReader(new FileInputStream(licFile), "UTF-8"));
		String line = null;
		StringBuilder sb = new StringBuilder();
		boolean hasMore = false;
		while ((line = reader.readLine()) != null) {
		    // The length is checked before appending, so once the text passes 1000 characters,
		    // reading stops at the next line and the message ends with an ellipsis.
		    if (sb.length() > 1000) {
			hasMore = true;
			break;
		    }
		    sb.append(line).append("\n");
		}
		throw new Exception("错误文件内容:\n"+ sb.toString() + (hasMore ? "\n..." : ""));
	    } finally {
		if (reader != null) {
		    reader.close();
		}
	    }
	}
    }
    

    public static String getSysCode() {
	return keyMap.get("id");
    }

    public static String getRegIp() {
	return keyMap.get("ip");
    }

    public static String getRegPort() {
	return keyMap.get("port");
    }

    public static String getPropValue(String prop) {
	return keyMap.get(prop);
    }

    public static String getRegName() {
	return keyMap.get("sysName");
    }
}
