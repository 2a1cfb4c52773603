// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not the real library; written from the app's callers.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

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
        void onPlay(List<File> file);
    }

    private static SVGAParser shared;
    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) { this.context = context == null ? null : context.getApplicationContext(); }

    public static SVGAParser shareParser() {
        if (shared == null) shared = new SVGAParser(null);
        return shared;
    }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        try (InputStream in = context.getAssets().open(name)) {
            deliver(name, readAll(in), callback);
        } catch (Exception e) {
            deliver(name, null, callback);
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
        deliver(alias != null ? alias : cacheKey, bytes, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Thread(() -> {
            byte[] bytes = null;
            try (InputStream in = url.openStream()) { bytes = readAll(in); } catch (Exception ignored) { }
            deliver(url.toString(), bytes, callback);
        }, "SVGAParser").start();
    }

    private void deliver(String source, byte[] bytes, ParseCompletion callback) {
        if (callback == null) return;
        main.post(() -> {
            if (bytes == null || bytes.length == 0) callback.onError();
            else callback.onComplete(new SVGAVideoEntity(source, bytes.length));
        });
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
