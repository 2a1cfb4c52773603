/*
 * Process-wide singleton that reads the asset key.io once as UTF-8 text and caches it.
 */
package app.sign;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * key加载
 *
 */
public class KeyLoader {
    private String keyContent;

    private static KeyLoader instance;

    private KeyLoader() {

    }

    public static KeyLoader getInstance() {
        if (instance == null) {
            synchronized (KeyLoader.class) {
                if (instance == null)
                    instance = new KeyLoader();
            }
        }

        return instance;
    }

    /**
     * The context is used only until a load succeeds, and later calls return the cached text. On
     * failure the trace is printed, null is returned, and the next call tries again.
     */
    public String loadKey(Context context) {
        if (keyContent == null) {
            try {
                InputStream myInput = context.getAssets().open("key.io");
                int length = myInput.available();
                byte[] buffer = new byte[length];
                myInput.read(buffer, 0, length);
                myInput.close();
                keyContent = new String(buffer, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return keyContent;
    }
}
