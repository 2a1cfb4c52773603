/*
 * Serves the app's texts from an unpacked language package when one matches the current locale,
 * and from the app's own resources otherwise. Building the single instance loads the best-matching
 * strings.xml into a cache keyed by R.string ids, and getString reads that cache before the
 * resources. downloadPackage fetches the zip, records its md5, then install wipes the unpacked
 * folder, extracts the new package and reloads the cache. loadStrings rewrites both shared fields,
 * stringCache and useSystemResources, and reloadStrings simply calls it again on the files already
 * on disk.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.download.FileDownloader;

/**
 * Texts of the app, taken from the downloaded language package when it holds them and from the
 * app's resources otherwise. The package ("lang.zip") unpacks into cache/values/ as
 * values[-lang[-rCOUNTRY]]/strings.xml; its entries are keyed by resource name.
 */
public class LanguageManager {
    private static volatile LanguageManager instance;
    private final Context context;
    private final String valuesDir;
    private final String downloadDir;
    private final Map<Integer, String> stringCache = new HashMap<>();
    /**
     * Set when no package file exists or parsing fails; while it is set, getString skips the cache
     * and reads only the resources.
     */
    private boolean useSystemResources;

    private LanguageManager() {
        context = AppUtils.getAppContext();
        valuesDir = context.getCacheDir().getAbsolutePath() + "/values/";
        downloadDir = context.getCacheDir().getAbsolutePath() + "/download/";
        loadStrings();
    }

    /**
     * Double-checked locking on the volatile field creates one instance, and creating it already
     * reads the package files.
     */
    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    public String getString(int id) {
        String result = null;
        if (!useSystemResources) {
            // A cache miss gives null and falls through to the resource text, so a package that
            // holds only some strings still yields every text.
            result = stringCache.get(id);
        }
        if (result == null) {
            result = context.getResources().getString(id);
        }
        if (result != null && result.contains("\\")) {
            // The pattern [\\] matches a single backslash, so every backslash is removed, e.g.
            // Don\'t becomes Don't.
            result = result.replaceAll("[\\\\]", "");
        }
        return result;
    }

    /** Puts the text of resId into view when it is a TextView; returns this for chaining. */
    public LanguageManager setText(View view, int resId) {
        if (view instanceof TextView) {
            ((TextView) view).setText(getString(resId));
        }
        return this;
    }

    /** setText for each view with the id at the same index. */
    public LanguageManager setTexts(View[] views, int[] resIds) {
        // The loop stops at the shorter array, so extra views or extra ids are ignored.
        for (int i = 0; i < views.length && i < resIds.length; i++) {
            setText(views[i], resIds[i]);
        }
        return this;
    }

    /**
     * Downloads the language package under fileName, records its md5 under "sp_lang_md5" and
     * installs it in place of the previous one.
     */
    public void downloadPackage(String url, String fileName) {
        FileDownloader.getInstance().download(url, downloadDir, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(File file) {
                // The md5 is stored before install runs, so it stays recorded even when unpacking
                // then throws.
                String md5 = Md5Utils.md5OfFile(file);
                if (md5 != null) {
                    PreferenceStore.getInstance().putString("sp_lang_md5", md5);
                }
                try {
                    install(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    public void reloadStrings() {
        loadStrings();
    }

    private void install(File zipFile) throws Exception {
        // The old package is removed first, so files that the new zip lacks do not linger.
        deleteRecursively(new File(valuesDir));
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            String root = new File(valuesDir).getCanonicalPath();
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(valuesDir, entry.getName());
                // An entry whose resolved path falls outside the values folder, such as a name
                // containing "../", is skipped and not written.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A zip need not list its folders, so each file's parent folders are created here.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zin.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        // Once the zip is unpacked it is deleted, and loadStrings rebuilds the cache from the new
        // files.
        zipFile.delete();
        loadStrings();
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    private InputStream openStringsStream() throws Exception {
        Locale locale = LocaleUtils.getCurrentLocale();
        // Lookup order, e.g. for Spanish in Mexico: values-es-rMX, then values-es, then values; if
        // none exists, null is returned.
        File file = new File(valuesDir + "values-" + locale.getLanguage() + "-r" + locale.getCountry() + "/strings.xml");
        if (!file.exists()) {
            file = new File(valuesDir + "values-" + locale.getLanguage() + "/strings.xml");
        }
        if (!file.exists()) {
            file = new File(valuesDir + "values/strings.xml");
        }
        return file.exists() ? new FileInputStream(file) : null;
    }

    /**
     * Maps an XML string name to its R.string constant by reflection; a name the app does not
     * declare gives 0, which loadStrings skips.
     */
    private static int getResourceId(String name) {
        try {
            Field field = R.string.class.getDeclaredField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    private void loadStrings() {
        stringCache.clear();
        // Cleared before reading so that a good parse uses the cache; the flag is set again when
        // no file exists or parsing throws.
        useSystemResources = false;
        try (InputStream in = openStringsStream()) {
            if (in == null) {
                useSystemResources = true;
                return;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "utf-8");
            String name = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    // The name is kept from the start tag until the next end tag, so the text in
                    // between is paired with it.
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    String value = parser.getText();
                    // Text that is only whitespace or line breaks, such as indentation between
                    // tags, is ignored.
                    if (!TextUtils.isEmpty(value.trim().replace("\n", ""))) {
                        int key = getResourceId(name);
                        // When a name appears twice, the first value wins, and literal backslash-n
                        // sequences become real line breaks.
                        if (key != 0 && !stringCache.containsKey(key)) {
                            stringCache.put(key, value.replace("\\n", "\n"));
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // The cache may already hold some entries when a parse error occurs, but the flag
            // sends every lookup to the resources.
            useSystemResources = true;
        }
    }
}
