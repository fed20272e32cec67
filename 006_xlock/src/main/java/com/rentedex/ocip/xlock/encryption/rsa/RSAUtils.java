/*
 * Parses Base64 key text into RSA keys and encrypts with the public key, splitting the data into
 * chunks that each fit one padded block. Decryption with the private key cuts the ciphertext into
 * whole blocks. Signing and verifying use SHA256withRSA, with the signature carried as Base64
 * text.
 */
package com.rentedex.ocip.xlock.encryption.rsa;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

/**
 * RSA 加解密与签名。密钥为 Base64 文本（公钥 X.509，私钥 PKCS#8），数据按块处理，长度不限。
 */
public class RSAUtils {

	private static final String KEY_ALGORITHM = "RSA";

	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	/** PKCS#1 v1.5 填充占用的字节数 */
	private static final int PADDING = 11;

	private static PublicKey publicKey(String key) throws Exception {
		return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(key)));
	}

	private static PrivateKey privateKey(String key) throws Exception {
		return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(Base64.decodeBase64(key)));
	}

	public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
		PublicKey key = publicKey(publicKey);
		// Each plaintext chunk is the modulus length in bytes minus the padding: for a 2048-bit
		// key that is 256 - 11 = 245, so 600 bytes go as 245, 245 and 110 and come out as three
		// 256-byte blocks, 768 bytes.
		return doFinal(Cipher.ENCRYPT_MODE, key, data, ((RSAKey) key).getModulus().bitLength() / 8 - PADDING);
	}

	public static byte[] decryptByPrivateKey(byte[] data, String privateKey) throws Exception {
		PrivateKey key = privateKey(privateKey);
		// Ciphertext is cut into whole modulus-sized blocks, 256 bytes for a 2048-bit key,
		// matching what encryptByPublicKey writes per chunk.
		return doFinal(Cipher.DECRYPT_MODE, key, data, ((RSAKey) key).getModulus().bitLength() / 8);
	}

	private static byte[] doFinal(int mode, Key key, byte[] data, int blockSize) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The cipher is reused, with each doFinal finishing one chunk; empty data never calls it
		// and gives an empty array.
		for (int offset = 0; offset < data.length; offset += blockSize) {
			out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
		}
		return out.toByteArray();
	}

	public static String sign(byte[] data, String privateKey) throws Exception {
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initSign(privateKey(privateKey));
		signature.update(data);
		return Base64.encodeBase64String(signature.sign());
	}

	/**
	 * Returns false when the signature does not match the data; bad key text throws instead.
	 */
	public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initVerify(publicKey(publicKey));
		signature.update(data);
		return signature.verify(Base64.decodeBase64(sign));
	}
}
