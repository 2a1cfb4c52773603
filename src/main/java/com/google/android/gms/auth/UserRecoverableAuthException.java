/*
 * Auth exception that can carry an Intent for resolving the failure; @KeepName keeps the class
 * name through code shrinking.
 */
package com.google.android.gms.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class UserRecoverableAuthException extends GoogleAuthException {
    @Nullable
    private final Intent intent;

    public UserRecoverableAuthException(@Nullable String msg, @Nullable Intent intent) {
        super(msg);
        this.intent = intent;
    }

    // Hands out a copy so the stored intent stays unchanged.
    @Nullable
    public Intent getIntent() {
        // Returns null when constructed without an intent.
        return this.intent == null ? null : new Intent(this.intent);
    }
}
