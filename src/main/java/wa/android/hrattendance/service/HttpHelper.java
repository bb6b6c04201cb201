/*
 * Sends gzip-compressed request text by HTTP POST and returns the gzip-decompressed reply as a
 * UTF-8 string. post compresses the body with gzipCompress and runs it on a new DefaultHttpClient
 * with a 15 s connect timeout and a 60 s read timeout. Only a 200 reply is decompressed; a non-200
 * status or an exception inside the request yields null. Each call creates and shuts down its own
 * client, so no connection state carries over between calls.
 */
package wa.android.hrattendance.service;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public class HttpHelper {

	/**
	 * Closing the GZIP stream finishes it and writes the gzip trailer, so the bytes are complete
	 * only after close. Encoding and I/O errors are rethrown unchecked.
	 */
	public static ByteArrayOutputStream gzipCompress(String data) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if (data == null || data.length() == 0) {
			// nothing to compress, an empty stream is returned
		} else {
			GZIPOutputStream gzip;
			try {
				gzip = new GZIPOutputStream(baos);
				gzip.write(data.getBytes("UTF-8"));
				gzip.flush();
				gzip.close();
			} catch (UnsupportedEncodingException e) {
				throw HttpHelper.<RuntimeException>sneakyThrow(e);
			} catch (IOException e) {
				throw HttpHelper.<RuntimeException>sneakyThrow(e);
			}
		}
		return baos;
	}

	/**
	 * Reads the whole stream in 256-byte chunks until read returns -1. A null stream yields "". A
	 * body that is not gzip throws an IOException from the GZIPInputStream constructor.
	 */
	public static String gzipDecompress(InputStream is) throws IOException {
		if (is != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			GZIPInputStream gis = new GZIPInputStream(is);
			int count;
			byte[] buffer = new byte[256];
			try {
				while ((count = gis.read(buffer)) >= 0) {
					baos.write(buffer, 0, count);
				}
			} finally {
				// Closing the GZIP stream also closes the wrapped response stream.
				gis.close();
			}
			baos.flush();
			baos.close();
			return baos.toString("UTF-8");
		} else {
			return "";
		}
	}

	public String post(String uri, String request) {
		HttpPost httpRequest = new HttpPost(uri);
		// request must be non-null, because its length is read before any try block.
		Log.i("http", "---1.req length= " + request.length());
		ByteArrayOutputStream entry_enc = HttpHelper.gzipCompress(request);
		httpRequest
				.setEntity(new ByteArrayEntity(entry_enc.toByteArray()));
		HttpResponse response = null;
		HttpClient client = null;
		try {
			client = new DefaultHttpClient();
			client.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 15000);
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					60 * 1000);
			Log.i("http", "---2.uri= " + httpRequest.getURI());
			response = client.execute(httpRequest);
			// The body of a 200 reply is always treated as gzip. A plain-text body makes
			// gzipDecompress throw, which ends in the catch and returns null.
			if (response != null
					&& response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("http", "---3.status= "
						+ response.getStatusLine().getStatusCode());
				String result = HttpHelper.gzipDecompress(response.getEntity()
						.getContent());
				Log.i("http", "---4.resp= " + result);
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Releases the client's connections after success and after failure alike.
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		return null;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original checked exception is thrown unchanged. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
