/*
 * Base checked exception for auth failures, offering the four standard Exception constructors so
 * callers can pass any mix of message and cause.
 */
package com.google.android.gms.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }
    public GoogleAuthException(@Nullable String message) {
        super(message);
    }
    public GoogleAuthException(@Nullable String message, @NonNull Throwable cause) {
        super(message, cause);
    }
    public GoogleAuthException(@NonNull Throwable cause) {
        super(cause);
    }
}
