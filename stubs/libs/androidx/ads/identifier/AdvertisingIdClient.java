// Stand-in for AndroidX Ads identifier (androidx.ads:ads-identifier, not served): not the real library;
// written from the app's callers. A provider is looked for as the library does (a system service that
// handles GET_AD_ID); binding one is not done here, so getAdvertisingIdInfo fails as it does with none.
package androidx.ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public class AdvertisingIdClient {

    private static final String GET_AD_ID = "androidx.ads.identifier.provider.GET_AD_ID";

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return !context.getPackageManager()
                .queryIntentServices(new Intent(GET_AD_ID), PackageManager.MATCH_SYSTEM_ONLY)
                .isEmpty();
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(
                new IOException("No compatible AndroidX Advertising ID Provider available."));
    }
}
