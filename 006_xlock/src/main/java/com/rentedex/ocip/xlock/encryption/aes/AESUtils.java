/*
 * Encrypts a UTF-8 string to bytes and decrypts bytes back with AES/ECB/PKCS5Padding, deriving the
 * key from the key text on each call.
 */
package com.rentedex.ocip.xlock.encryption.aes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，128 位密钥由密钥文本的 SHA-256 摘要得出，因此任意文本都可作密钥。
 */
public class AESUtils {

	private static final String ALGORITHM = "AES";

	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	public static byte[] encrypt(String data, String key) throws Exception {
		return doFinal(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), key);
	}

	public static byte[] decrypt(byte[] data, String key) throws Exception {
		return doFinal(Cipher.DECRYPT_MODE, data, key);
	}

	private static byte[] doFinal(int mode, byte[] data, String key) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// The 32-byte SHA-256 digest is cut to its first 16 bytes, so equal key texts always yield
		// the same AES-128 key.
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), ALGORITHM));
		return cipher.doFinal(data);
	}
}
