// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads the source (asset, stream or URL) fully; a readable, non-empty source completes with an
 * SVGAVideoEntity, anything else calls onError(). The completion always runs on the main thread
 * (posted); URLs are read on a background thread.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
        void onError();
    }

    public interface PlayCallback {
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) { this.context = context == null ? null : context.getApplicationContext(); }

    /**
     * Reads the asset on the calling thread and posts only the result; the library decodes on a
     * background pool.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        try (InputStream in = context.getAssets().open(name)) {
            deliver(readAll(in), callback);
        } catch (Exception e) {
            deliver(null, callback);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        byte[] bytes = null;
        try {
            if (inputStream != null) bytes = readAll(inputStream);
        } catch (Exception ignored) {
        } finally {
            if (closeInputStream && inputStream != null) try { inputStream.close(); } catch (Exception ignored) { }
        }
        deliver(bytes, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Thread(() -> {
            byte[] bytes = null;
            try (InputStream in = url.openStream()) { bytes = readAll(in); } catch (Exception ignored) { }
            deliver(bytes, callback);
        }, "SVGAParser").start();
    }

    /**
     * Any non-empty bytes give the same fixed entity; the library parses the SVGA data and calls
     * onError for data it cannot decode.
     */
    private void deliver(byte[] bytes, ParseCompletion callback) {
        if (callback == null) return;
        main.post(() -> {
            if (bytes == null || bytes.length == 0) callback.onError();
            else callback.onComplete(new SVGAVideoEntity());
        });
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
