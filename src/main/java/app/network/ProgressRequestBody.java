/*
 * Streams a file as a request body in 1 KB chunks and reports progress to an optional listener.
 * The listener is either passed to the constructor or set later with setListener. OkHttp calls
 * contentType and writeTo, and each chunk read triggers one onProgress call before that chunk goes
 * to the sink.
 */
package app.network;


import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProgressRequestBody extends RequestBody {

	private final File file;
	private final String mediaType;
	private ProgressRequestBody.ProgressListener listener;

	private String cachedType;

	public ProgressRequestBody(File file, String mediaType) {
		this.file = file;
		this.mediaType = mediaType;
	}

	public void setListener(ProgressRequestBody.ProgressListener listener) {

		this.listener = listener;
	}

	@Override
	public MediaType contentType() {

		// The type string is parsed on every call; MediaType.parse returns null for a string it
		// cannot parse, which leaves the body without a Content-Type.
		return MediaType.parse(mediaType);
	}

	@Override
	public void writeTo(@NonNull okio.BufferedSink sink) throws IOException {

		// The length is read on each write and used only for percentages. writeTo opens a fresh
		// stream every time, so a repeated write sends the whole file again.
		long totalLength = file.length();
		long written = 0;
		int len = 0;
		byte[] buffer = new byte[1024];
		FileInputStream fis = new FileInputStream(file);

		try {
			while ((len = fis.read(buffer)) != -1) {

				String.valueOf(written);
				// The percentage counts only bytes written before the current chunk. For a
				// 10,000-byte file the calls report 0, 10, 20 and so on, up to 92 (9216 × 100 /
				// 10000) on the last chunk. An empty file never enters the loop, so this never
				// divides by zero.
				int progress = (int) (written * 100 / totalLength);
				if (listener != null) {
					listener.onProgress(written, progress);
				}
				written += len;
				sink.write(buffer, 0, len);
			}
		} finally {
			// The stream is closed even when the sink write or the listener throws.
			fis.close();
		}
	}

	public ProgressRequestBody(File file, String mediaType, ProgressRequestBody.ProgressListener listener) {
		this.file = file;
		this.mediaType = mediaType;
		this.listener = listener;
	}


	public interface ProgressListener {
		void onProgress(long bytesRead, int progress);
	}

}
