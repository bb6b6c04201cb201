/*
 * Compresses and decompresses whole byte arrays in memory with the GZIP format. Either method
 * returns null when an IOException occurs, such as on input that is not valid GZIP data.
 */
package wa.android.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static byte[] gzipCompress(byte[] data) {
        byte[] buff = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gos = new GZIPOutputStream(baos);
            gos.write(data);
            // Closing writes the GZIP trailer, so the buffer must be read only after this call.
            gos.close();

            buff = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff;
    }

    public static byte[] gzipDecompress(byte[] data) {
        byte[] buff = null;

        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(bais);

            int len = 4096;
            byte[] buf = new byte[len];

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                // Reads in 4096-byte chunks until end of stream, collecting all decompressed
                // bytes.
                int r = gzip.read(buf, 0, buf.length);
                if (r == -1)
                    break;
                baos.write(buf, 0, r);
            }

            baos.flush();
            baos.close();
            gzip.close();
            bais.close();

            // toByteArray still works after the stream is closed.
            buff = baos.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return buff;
    }
}
