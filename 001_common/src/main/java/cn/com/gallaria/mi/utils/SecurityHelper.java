/*
 * Computes MD5 digests of strings as hex text.
 */
package cn.com.gallaria.mi.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class SecurityHelper {

	/** UTF-8字节的MD5,32位十六进制 */
	public static String md5(String text) {
		try {
			// A null text throws NullPointerException here.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff stops negative bytes from sign-extending, and %02x pads each
				// byte to two digits, so the 16-byte digest becomes 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
