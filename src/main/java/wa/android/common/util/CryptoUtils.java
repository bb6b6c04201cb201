/*
 * Encrypts and decrypts byte arrays with DES in CBC mode and PKCS5 padding, using a key built from
 * a fixed string and a fixed eight-byte IV. Each call builds a fresh key and cipher. Every failure
 * is printed and the method returns null.
 */
package wa.android.common.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * 加密工具类
 * 
 * 
 */
public class CryptoUtils {
	private static final byte[] ivBytes = new byte[] { 0x12, 0x34, 0x56, 0x78,
			(byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

	private static Key createKey() {
		SecretKey key = null;
		try {
			// DESKeySpec uses the first eight bytes of the UTF-8 string and throws if there are
			// fewer.
			DESKeySpec keySpec = new DESKeySpec("YOUR_DES_KEY_HERE".getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance("DES");
			key = keyFactory.generateSecret(keySpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return key;
	}

	public static byte[] encrypt(byte[] buff, boolean base64) {
		byte[] enc = null;
		try {
			Key key = createKey();
			Cipher cipher = createCipher();

			IvParameterSpec spec = new IvParameterSpec(ivBytes);
			cipher.init(Cipher.ENCRYPT_MODE, key, spec);

			// Padding rounds the output up to the next multiple of eight bytes: 13 bytes become
			// 16, and 16 become 24.
			byte[] encData = cipher.doFinal(buff);
			enc = base64 ? Base64.encodeBase64(encData) : encData;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return enc;
	}

	private static Cipher createCipher() {
		Cipher cipher = null;
        try {
        	cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        } catch (Exception e) {
                e.printStackTrace();
        }
		return cipher;
	}

	public static byte[] decrypt(byte[] encData, boolean base64) {
		byte[] dec = null;
		try {
			Key key = createKey();
			Cipher cipher = createCipher();

			IvParameterSpec spec = new IvParameterSpec(ivBytes);
			cipher.init(Cipher.DECRYPT_MODE, key, spec);

			// With base64 set, the input is Base64 text that is decoded before decryption; the
			// result is always raw bytes.
			dec = base64 ? cipher.doFinal(Base64.decodeBase64(encData)) : cipher.doFinal(encData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dec;
	}
}
