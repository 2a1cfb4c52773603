package app.util3;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets ("fonts/&lt;name&gt;.ttf"), each loaded once. A font the assets
 * don't hold comes back null, and callers keep their default face.
 */
public class FontCache {

    private static FontCache instance;

    private final Map<String, Typeface> typefaces = new HashMap<>();

    public static synchronized FontCache getInstance() {
        if (instance == null) {
            instance = new FontCache();
        }
        return instance;
    }

    public synchronized Typeface getTypeface(String name) {
        if (!typefaces.containsKey(name)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(AppUtils.getAppContext().getAssets(), "fonts/" + name + ".ttf");
            } catch (RuntimeException e) {
                AppUtils.logMessage("font not in assets: " + name);
            }
            typefaces.put(name, typeface);
        }
        return typefaces.get(name);
    }
}
