package nc.vo.wa.util;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64 text for binary content that travels inside JSON.
 */
public class Base64Util {

	/** Returns null for null. */
	public static String encodeBase64String(byte[] data) {
		return data == null ? null : Base64.encodeBase64String(data);
	}
}
