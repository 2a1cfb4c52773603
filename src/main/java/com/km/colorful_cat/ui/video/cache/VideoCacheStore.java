/*
 * Keeps a completion flag for each download in an MMKV store under the app cache's shortVideo
 * directory, which is also where download tasks write their files. This lets a finished file be
 * recognised on a later run. One shared instance is created lazily.
 */
package com.km.colorful_cat.ui.video.cache;

import com.km.colorful_cat.VMeetApp;
import com.tencent.mmkv.MMKV;

public class VideoCacheStore {

    private MMKV store;
    private static volatile VideoCacheStore instance;

    public static VideoCacheStore getInstance() {
        if (instance == null) {
            synchronized (VideoCacheStore.class) {
                if (instance == null) {
                    instance = new VideoCacheStore();
                }
            }
        }
        return instance;
    }

    public VideoCacheStore() {
        // MMKV must be initialised before an instance can be opened, and a null root dir is taken
        // to mean it has not been.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(VMeetApp.getInstance());
        }
        store = MMKV.mmkvWithID("shortVideo", VMeetApp.getInstance().getCacheDir().getAbsolutePath() + "/shortVideo/");
    }

    public boolean readFlag(String key) {
        if (store != null) {
            return store.getBoolean(key, false);
        }
        return false;
    }

    public void writeFlag(String key, boolean b) {
        if (store != null) {
            store.putBoolean(key, b);
        }
    }

}
