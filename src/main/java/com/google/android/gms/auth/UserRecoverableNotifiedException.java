/*
 * Auth exception that requires a message, optionally with a cause; it adds no state beyond
 * GoogleAuthException.
 */
package com.google.android.gms.auth;

import androidx.annotation.NonNull;

public class UserRecoverableNotifiedException extends GoogleAuthException {
    public UserRecoverableNotifiedException(@NonNull String message) {
        super(message);
    }
    public UserRecoverableNotifiedException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }
}
