/*
 * Merges properties files from the class path in the given order: each later file overrides
 * earlier keys, missing files are skipped, and a read error becomes an IllegalStateException.
 */
package com.rentedex.ocip.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 依次读取类路径上的属性文件，后读的覆盖先读的，不存在的文件跳过。
 */
public class PropertiesLoader {

	private final Properties properties = new Properties();

	public PropertiesLoader(String... resourcesPaths) {
		for (String path : resourcesPaths) {
			// Class.getResourceAsStream resolves a path without a leading "/" against this class's
			// package.
			InputStream in = PropertiesLoader.class.getResourceAsStream(path);
			if (in == null) {
				continue;
			}
			try {
				// Reading through a UTF-8 reader allows non-Latin text.
				// Properties.load(InputStream) would decode as ISO-8859-1.
				properties.load(new InputStreamReader(in, "UTF-8"));
			} catch (IOException e) {
				throw new IllegalStateException("读取配置文件失败：" + path, e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public Properties getProperties() {
		return properties;
	}
}
