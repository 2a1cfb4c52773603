/*
 * Gathers static wrappers around Glide's entry points in one class. They cover getting the
 * singleton, its photo cache directories, test setup and teardown, and request managers for an
 * activity, fragment, context or view. Each request-manager method casts the result of Glide.with
 * to GlideRequests. If Glide is not set up to produce GlideRequests instances, that cast throws
 * ClassCastException.
 */
package com.km.colorful_cat.data.local;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {
    /**
     * Private constructor prevents instances, since every member is static.
     */
    private GlideHelper() {
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetForTests() {
        Glide.d();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Glide.get builds the singleton on first use, which applies the app's Glide module, and
        // returns that same instance afterwards.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Glide returns null when the app has no cache directory available.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getCacheSubDirectory(@NonNull Context context, @NonNull String subDirectoryName) {
        // Creates or reuses a named folder under the app cache; Glide returns null if that folder
        // cannot be made.
        return Glide.getPhotoCacheDir(context, subDirectoryName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Marked for tests. It installs a Glide built from this builder in place of the one Glide
        // would otherwise create lazily.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initializeDeprecated(Glide glide) {
        // Deprecated form that installs an already built Glide instance rather than a builder.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.y();
    }

    @NonNull
    public static GlideRequests getRequestManagerForActivity(@NonNull Activity activity) {
        // Requests from this manager follow the activity's lifecycle, so they pause and clear
        // along with it.
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests getRequestManagerForFragment(@NonNull Fragment fragment) {
        // Takes the deprecated framework android.app.Fragment; getRequestManagerForSupportFragment
        // covers the androidx Fragment.
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManagerForContext(@NonNull Context context) {
        // Glide picks a lifecycle from the context, and an application context gets the
        // application-wide manager.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests getRequestManagerForView(@NonNull View view) {
        // Glide looks for the fragment or activity holding the view and uses that lifecycle,
        // falling back to the application one.
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests getRequestManagerForSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManagerForFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
