/*
 * Static entry points that forward each call to Glide's own static methods: managing the
 * process-wide Glide instance (get, init, tearDown), looking up cache directories, and the with
 * overloads. Those overloads cast the returned request manager to GlideRequests so callers get
 * typed GlideRequest builders. No state is kept here; every method is a single delegation.
 */
package app.call2;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class GlideApp {
  /**
   * Private constructor, because the class only holds static methods.
   */
  private GlideApp() { }

  /**
   * Releases the current Glide instance; resetGlide below makes the same call, so either one works
   * between tests.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.Glide.tearDown();
  }

  @NonNull
  public static com.bumptech.glide.Glide get(@NonNull Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  /**
   * May return null, as the annotation says, so callers must check the result before using it.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  /**
   * Same lookup as getPhotoCacheDir, but for a subdirectory named by cacheName.
   */
  @Nullable
  public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Builds the Glide instance from the given builder, for tests that need a custom configuration.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initWithBuilder(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initWithGlide(com.bumptech.glide.Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void resetGlide() {
    com.bumptech.glide.Glide.tearDown();
  }

  /**
   * Each with overload casts the result to GlideRequests; if Glide returned a plain
   * RequestManager, the cast would throw ClassCastException.
   */
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /**
   * Deprecated overload for the framework android.app.Fragment; the androidx Fragment overload
   * further down accepts the newer type.
   */
  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  @NonNull
  public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }
}
