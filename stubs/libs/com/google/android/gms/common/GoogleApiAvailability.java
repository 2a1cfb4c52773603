// Stand-in for Google Play services (com.google.android.gms): not the real library; written from the app's callers.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** Play services count as available when their package (com.google.android.gms) is installed. */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
