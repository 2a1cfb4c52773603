package androidx.ads.identifier;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The utility class that helps select the preferred Android advertising identifier provider(s). */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class e_2 {

    /** The intent action that advertising identifier providers handle. */
    public static final String a =
            "androidx.ads.identifier.provider.GET_AD_ID";

    /** The permission that indicates high priority of an advertising identifier provider. */
    @VisibleForTesting
    static final String b =
            "androidx.ads.identifier.provider.HIGH_PRIORITY";

    /**
     * The package-private constructor is never needed by callers, since every member is static.
     */
    e_2() {}

    /** Returns the service info of the advertising identifier providers among system packages. */
    @NonNull
    public static List<ServiceInfo> a(@NonNull PackageManager packageManager) {
        Intent intent = new Intent(a);
        // From API 24 the query itself keeps only system packages. Earlier versions pass 0 and
        // filter in the loop below.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent,
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? PackageManager.MATCH_SYSTEM_ONLY
            : 0);
        // A null or empty result becomes an immutable empty list, so callers must not add to the
        // returned list.
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return Collections.emptyList();
        }
        List<ServiceInfo> result = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            // Before API 24, keep only system packages here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    || d(serviceInfo.packageName, packageManager)) {
                result.add(serviceInfo);
            }
        }
        return result;
    }

    /** Selects the advertising identifier provider with the highest priority. */
    @Nullable
    public static ServiceInfo e(
            @NonNull List<ServiceInfo> adProviders, @NonNull PackageManager packageManager) {
        if (adProviders.isEmpty()) {
            // Returns null if the list is empty.
            return null;
        }
        PackageInfo best = null;
        ServiceInfo result = null;
        // One pass keeps the best provider so far. For two services in the same package, b()
        // returns false and the first one stays.
        for (ServiceInfo serviceInfo : adProviders) {
            PackageInfo current;
            try {
                // GET_PERMISSIONS fills requestedPermissions, which c() reads.
                current = packageManager.getPackageInfo(
                        serviceInfo.packageName, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                // Ignores any the advertising identifier providers that are not current installed.
                continue;
            }
            // If no provider is installed any more, result stays null.
            if (best == null || b(current, best)) {
                best = current;
                result = serviceInfo;
            }
        }
        return result;
    }

    /**
     * A package that is no longer installed counts as non-system.
     */
    private static boolean d(
            @NonNull String packageName, @NonNull PackageManager packageManager) {
        try {
            return (packageManager.getApplicationInfo(packageName, 0).flags
                    & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when first outranks second. The order is: the high-priority permission, then an
     * earlier install, then the smaller package name. For example, with installs at 100 ms and 200
     * ms and neither holding the permission, the one at 100 wins.
     */
    private static boolean b(PackageInfo first, PackageInfo second) {
        // Provider that has said to have higher priority with the permission has higher priority.
        // If any of them does not have this permission, compare the package install time.
        boolean firstIsHigh = c(first);
        if (firstIsHigh != c(second)) {
            return firstIsHigh;
        }

        // The provider that is installed first should be priority .
        if (first.firstInstallTime != second.firstInstallTime) {
            return first.firstInstallTime < second.firstInstallTime;
        }

        // If the first installed time is same, order according to package names.
        return first.packageName.compareTo(second.packageName) < 0;
    }

    /**
     * requestedPermissions is null when a package requests no permissions.
     */
    private static boolean c(PackageInfo packageInfo) {
        if (packageInfo.requestedPermissions == null) {
            return false;
        }
        for (String permission : packageInfo.requestedPermissions) {
            if (b.equals(permission)) {
                return true;
            }
        }
        return false;
    }
}
