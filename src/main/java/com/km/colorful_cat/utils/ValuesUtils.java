/*
 * Serves app strings and integers from XML value files installed under the cache directory, and
 * falls back to the packaged Android resources. downloadValues fetches a zip, checks its MD5 and
 * records it, then hands the file to installAsync, which unzips it into valuesDir in place of the
 * old contents. loadStrings parses the strings.xml that best matches the locale into a static map
 * keyed by R.string ids, and the getters read that map before asking context resources. The
 * open*Stream methods set the shared useSystemResources flag when no file can be opened, and the
 * getters then skip the maps entirely.
 */
package com.km.colorful_cat.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.encrypt.ZipUtil;
import com.km.colorful_cat.utils.events.tracking.EventTracker;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import h.a.e1.b_2;
import h.a.l_2;
import h.a.u0.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ValuesUtils {
    private static ValuesUtils instance;
    /**
     * Root of the installed value folders, laid out like res, for example
     * values-en-rUS/strings.xml; unzipAndInstall fully replaces it.
     */
    private final String valuesDir = VMeetApp.getInstance().getCacheDir().getAbsolutePath() + "/values/";
    private final String downloadValuesDir = VMeetApp.getInstance().getCacheDir().getAbsolutePath() + "/download/values/";
    /**
     * Both maps are static and keyed by resource id; values are kept as raw String text, and
     * integers are parsed only when read.
     */
    private static Map<Integer, Object> stringCache;
    private static Map<Integer, Object> integerCache;
    private int tokenOne = 111;
    private int tokenTwo = 222;
    private c_2 disposable;
    private final Context context;
    /**
     * When true, every getter goes straight to context resources; it is set while a values file is
     * being opened.
     */
    private boolean useSystemResources;


    private ValuesUtils() {
        context = VMeetApp.getInstance();
        useSystemResources = false;
    }

    /**
     * Creates the single instance lazily, checking again inside the class lock before
     * constructing.
     */
    public static ValuesUtils getInstance() {
        if (instance == null) {
            synchronized (ValuesUtils.class) {
                if (instance == null) {
                    instance = new ValuesUtils();
                }
            }
        }
        return instance;
    }

    @NonNull
    private InputStream openIntegersStream() {
        InputStream is = null;
        Locale locale = LocaleUtils.getLocale();
        // Lookup goes from most to least specific: for en_US it tries values-en-rUS, then
        // values-en, then values; the first existing file wins.
        File file = new File(valuesDir + "values-" + locale.getLanguage() + "-r" + locale.getCountry() + "/integers.xml");
        try {
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                file = new File(valuesDir + "values-" + locale.getLanguage() + "/integers.xml");
                if (file.exists()) {
                    is = new FileInputStream(file);
                } else {
                    file = new File(valuesDir + "values/integers.xml");
                    if (file.exists()) {
                        is = new FileInputStream(file);
                    } else {
                        useSystemResources = true;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure to open falls back to system resources, and the stream stays null.
            useSystemResources = true;
        }
        return is;
    }

    /**
     * Reads the static int field named variableName from the generated R class, so a name like
     * app_name yields R.string.app_name; any failure returns 1, so all unknown names share key 1.
     */
    private int getResourceId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    @NonNull
    private InputStream openStringsStream() {
        InputStream is = null;
        Locale locale = LocaleUtils.getLocale();
        // The flag is cleared before the lookup, so a later reload that finds a file switches
        // cache reads back on; openIntegersStream only ever sets it.
        useSystemResources = false;
        File file = new File(valuesDir + "values-" + locale.getLanguage() + "-r" + locale.getCountry() + "/strings.xml");
        try {
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                file = new File(valuesDir + "values-" + locale.getLanguage() + "/strings.xml");
                if (file.exists()) {
                    is = new FileInputStream(file);
                } else {
                    file = new File(valuesDir + "values/strings.xml");
                    if (file.exists()) {
                        is = new FileInputStream(file);
                    } else {
                        useSystemResources = true;
                    }
                }
            }
        } catch (Exception e) {
            useSystemResources = true;
        }
        String fileExists = "" + file.exists();
        file.getAbsolutePath();
        return is;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Old values are deleted before the unzip, so if unzipping fails the folder is left empty and
     * the next load falls back to system resources. The in-memory maps are not refreshed here;
     * reloadStrings must run afterwards to pick up the new files. Errors are printed and not
     * rethrown.
     */
    private void unzipAndInstall(String zipFilePath, String ignoredPath) throws Exception {
        try {
            //delete download zip file and old values
            MediaFileUtils.deleteRecursively(new File(valuesDir));
            ZipUtil.unzip(zipFilePath, valuesDir);
            File valuesZipFile = new File(zipFilePath);
            if (valuesZipFile.exists()) {
                valuesZipFile.delete();
            }

            // The sibling .temp file next to the zip is removed too, so neither download leftover
            // remains.
            File valuesZipMd5File = new File(zipFilePath + ".temp");
            if (valuesZipMd5File.exists()) {
                valuesZipMd5File.delete();
            }

            // download install success notify
            EventTracker.getInstance().track(10315, "");
            // Ends the chain started by installAsync and clears the field.
            disposable.f();
            disposable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadIntegers() {
        if (integerCache == null) {
            integerCache = new HashMap<>();
        }
        // The map is emptied on every load, so a failed parse leaves it partly filled or empty,
        // never mixed with old entries.
        integerCache.clear();
        InputStream in = null;
        String name = null;
        try {
            in = openIntegersStream();
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(in, "utf-8");
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("integer".equals(pullParser.getName())) {
                            // The first attribute is taken as the name, so the name attribute must
                            // come first in each integer element.
                            name = pullParser.getAttributeValue(0);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        String value = pullParser.getText();
                        // Whitespace-only text between tags is skipped, so only real element
                        // content is stored.
                        if (TextUtils.isEmpty(value.trim().replace("\n", ""))) {
                            break;
                        }
                        int key = getResourceId(name, R.integer.class);
                        // The first definition of a key wins, so later duplicates in the file are
                        // ignored.
                        if (!integerCache.containsKey(key)) {
                            integerCache.put(key, value);
                        }
                        break;
                    default:
                        break;
                }
                event = pullParser.next();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadStrings() {
        if (stringCache == null) {
            stringCache = new HashMap<>();
        }
        stringCache.clear();
        InputStream in = null;
        String name = null;
        try {
            in = openStringsStream();
            int event;
            XmlPullParser pullParser = Xml.newPullParser();
            // With no file, the map stays empty after the clear above; the getters then fall back
            // to resources.
            if (in == null) {
                return;
            }
            pullParser.setInput(in, "utf-8");
            event = pullParser.getEventType();
            System.out.println("eventType=" + event);
            int nextToken = tokenOne;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("string".equals(pullParser.getName())) {
                            name = pullParser.getAttributeValue(0);
                            nextToken = tokenOne;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        String value = pullParser.getText();
                        if (TextUtils.isEmpty(value.trim().replace("\n", ""))) {
                            break;
                        }
                        // Turns the two-character escape backslash-n from the XML into a real
                        // newline.
                        value = value.replace("\\n", "\n");
                        int key = getResourceId(name, R.string.class);
                        if (nextToken == tokenOne && !stringCache.containsKey(key)) {
                            stringCache.put(key, value);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    default:
                        break;
                }
                event = pullParser.next();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean fillStringArray(String[] strArr, String camelStr) {
        // string-array不支持@string引用的处理
        for (int i = 0; i < strArr.length; i++) {
            if (TextUtils.isEmpty(strArr[i])) {
                strArr[i] = (String) stringCache.get(getResourceId(camelStr.replace("@string/", ""), R.string.class));
                if (i + 1 == strArr.length) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }


    private void installAsync(String oldPath) {
        // Calls f() on any previous chain and clears it before building a new one, so only one is
        // held at a time.
        if (disposable != null) {
            disposable.f();
            disposable = null;
        }
        // Passes the downloaded path through the chain to unzipAndInstall; errors in the chain are
        // only printed.
        disposable = l_2.W2(new String[]{oldPath})
                .q6(b_2.d())
                .l6(path -> unzipAndInstall(oldPath, path), Throwable::printStackTrace);
    }


    public void downloadValues(String downUrl, String md5) {
        DownloadUtils.enqueueDownload(downUrl, md5, downloadValuesDir, new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                // Only completed downloads go on to install; errors and cancellations are dropped
                // quietly.
                if (cause != EndCause.COMPLETED) {
                    return;
                }
                if (task.getFile() != null) {
                    String fileMd5 = Md5Utils.md5File(task.getFile());
                    // An empty expected md5 skips the check; otherwise a missing or different file
                    // hash stops the install, with case ignored.
                    if (!TextUtils.isEmpty(md5) && (fileMd5 == null || !md5.equalsIgnoreCase(fileMd5))) {
                        return;
                    }
                    // The hash of the installed file is stored under sp_lang_md5 before the
                    // install starts.
                    MmkvHelper.getInstance().putString("sp_lang_md5", fileMd5);
                    installAsync(task.getFile().getAbsolutePath());
                }
            }
        });
    }

    public int getInteger(int id) {
        if (!useSystemResources) {
            int result = 0;
            try {
                // A missing entry or a null map throws inside the try, leaving result at 0.
                result = Integer.parseInt((String) integerCache.get(id));
            } catch (Exception e) {
            }
            // Zero also means not found, so a cached value of "0" is replaced by the resource
            // value.
            if (result == 0) {
                result = context.getResources().getInteger(id);
            }
            return result;
        } else {
            return context.getResources().getInteger(id);
        }
    }

    public String getString(int id) {
        String result = null;
        if (!useSystemResources) {
            try {
                result = (String) stringCache.get(id);
            } catch (Exception e) {
            }
            if (result == null) {
                result = context.getResources().getString(id);
            }
        } else {
            result = context.getResources().getString(id);
        }
        // Every backslash is stripped from the result, so it\'s becomes it's, whether it came from
        // the cache or from resources.
        if (result != null && result.contains("\\")) {
            result = result.replaceAll("[\\\\]", "");
        }
        return result;
    }

    public String[] getStringArray(int id) {
        if (!useSystemResources) {
            String[] result = null;
            try {
                // loadStrings stores only String values, so a cast on such an entry fails, is
                // caught, and the array comes from resources.
                result = (String[]) stringCache.get(id);
            } catch (Exception e) {
            }
            if (result == null) {
                result = context.getResources().getStringArray(id);
            }
            return result;
        } else {
            return context.getResources().getStringArray(id);
        }
    }

    /**
     * 使用这个方法更新缓存
     */
    public void reloadStrings() {
        // Rebuilds only the string map for the current locale from files on disk; integers are not
        // reloaded here.
        loadStrings();
    }
}
