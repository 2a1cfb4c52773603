/*
 * Static guard helpers that return the checked value when it passes and otherwise throw
 * NullPointerException, IllegalArgumentException or IllegalStateException.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class Preconditions {
    @NonNull
    public static <T> T checkNotNull(T reference, Object object) {
        if (reference == null) {
            // String.valueOf turns a null message object into the text null instead of failing
            // while building the exception.
            throw new NullPointerException(String.valueOf(object));
        }
        return reference;
    }

    /**
     * 判斷字符串非空 <p/>
     * null 或 "" 都認爲是空，都會抛出異常
     *
     * @throws IllegalArgumentException
     */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * 檢查條件，失敗拋出異常
     */
    public static void checkState(boolean expression, Object o) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(o));
        }
    }

    public static void checkNotMainThread(String msg) {
        // Lets blocking work refuse to run on the thread that owns the main looper.
        if (LooperUtils.isMainThread()) {
            throw new IllegalStateException(msg);
        }
    }
}
