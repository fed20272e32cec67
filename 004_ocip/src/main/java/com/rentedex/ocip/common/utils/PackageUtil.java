/*
 * Lists the fully qualified names of classes in a package and in all its subpackages, as found
 * through the current thread's class loader, or through this class's own loader when the thread
 * has none. Each resource URL for the package path is scanned either as a directory tree or as jar
 * entries; URLs with any other protocol add nothing.
 */
package com.rentedex.ocip.common.utils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 包扫描工具：列出包及其子包中的类名，来源可以是目录或 jar。
 */
public class PackageUtil {

	/**
	 * Returns an empty list for an unknown package; a name can appear twice when two class path
	 * roots hold the same package.
	 */
	public static List<String> getClassName(String packageName) throws IOException {
		List<String> classNames = new ArrayList<String>();
		String path = packageName.replace('.', '/');
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = PackageUtil.class.getClassLoader();
		}
		Enumeration<URL> urls = loader.getResources(path);
		while (urls.hasMoreElements()) {
			URL url = urls.nextElement();
			if ("file".equals(url.getProtocol())) {
				// URL paths are percent-encoded, so they are decoded before use as a File path.
				addFromDirectory(new File(URLDecoder.decode(url.getFile(), "UTF-8")), packageName, classNames);
			} else if ("jar".equals(url.getProtocol())) {
				JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					String name = entries.nextElement().getName();
					// The trailing slash stops a sibling package such as com/ab from matching
					// com/a; 6 is the length of ".class", so "com/a/B.class" becomes "com.a.B".
					if (name.startsWith(path + "/") && name.endsWith(".class")) {
						classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
					}
				}
			}
		}
		return classNames;
	}

	private static void addFromDirectory(File dir, String packageName, List<String> classNames) {
		File[] files = dir.listFiles();
		// listFiles gives null when the path is not a readable directory, and that branch then
		// adds nothing.
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			if (file.isDirectory()) {
				addFromDirectory(file, packageName + "." + name, classNames);
			} else if (name.endsWith(".class")) {
				classNames.add(packageName + "." + name.substring(0, name.length() - 6));
			}
		}
	}
}
