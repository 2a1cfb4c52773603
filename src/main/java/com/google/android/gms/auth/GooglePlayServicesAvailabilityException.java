/*
 * A user-recoverable auth failure that also keeps an integer connection status code, set by a
 * package-private constructor and read back through its getter.
 */
package com.google.android.gms.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int connectionStatusCode;

    GooglePlayServicesAvailabilityException(int connectionStatusCode, @Nullable String message, @Nullable Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return this.connectionStatusCode;
    }
}
