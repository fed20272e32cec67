/*
 * Encrypts and decrypts raw bytes with DES/ECB/PKCS5Padding, rebuilding the key from KEY on every
 * call.
 */
package com.rentedex.ocip.xlock.encryption.des;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密，使用本类持有的密钥。
 */
public class DESUtils {

	private static final String KEY = "0c1p#x1k";

	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

	public static byte[] encrypt(byte[] data) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, data);
	}

	public static byte[] decrypt(byte[] data) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, data);
	}

	private static byte[] doFinal(int mode, byte[] data) throws Exception {
		// DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException when given
		// fewer; padding rounds the output up to whole 8-byte blocks, so 10 bytes in give 16 out.
		DESKeySpec spec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
		return cipher.doFinal(data);
	}
}
