/*
 * Converts bitmaps to and from Base64 text and turns strings into MD5-based keys. The key path
 * runs toSafeMd5Key, then md5, then bytesToHexString. bytesToHexString writes each digest byte as
 * its signed decimal value, so minus signs can appear, and toSafeMd5Key then replaces them.
 */
package wa.android.common.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CodecUtils {

    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 85; a null bitmap skips this block and the method
                // returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the output text.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String md5(String string) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so for non-ASCII input the digest depends on
        // that charset.
        md5.update(string.getBytes());

        byte[] digest = md5.digest();

        return bytesToHexString(digest);
    }

    // 按十进制有符号值逐字节拼接
    private static String bytesToHexString(byte[] src) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < src.length; i++) {
            stringBuffer.append(src[i]);
        }

        return stringBuffer.toString();
    }

    @SuppressLint("NewApi")
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bitmapArray;
        bitmapArray = Base64.decode(base64Data, Base64.DEFAULT);
        // Returns null when the decoded bytes are not an image BitmapFactory can read.
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

	public static String toSafeMd5Key(String string) {
		String md5 = "";
		try {
			md5 = CodecUtils.md5(string);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Example: digest bytes -3 and 16 give "-316", which becomes "aa316"; if MD5 is
		// unavailable the key is just "a".
		return "a" + md5.replaceAll("-", "a");
	}
}
