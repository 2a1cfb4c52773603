/*
 * Wraps an inflated banner layout so callers reach its animated image view and start-time text
 * view as typed final fields. Either inflate overload inflates the layout and hands the result to
 * bind, which searches for both children, throws as soon as one is absent, and otherwise builds
 * the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final SVGAImageView ivBanner;

  @NonNull
  public final TextView tvBannerStartTime;

  private BannerBinding(@NonNull RootLayout rootView, @NonNull SVGAImageView ivBanner,
      @NonNull TextView tvBannerStartTime) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvBannerStartTime = tvBannerStartTime;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, while parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.i2, parent, false);
    if (attachToRoot) {
      // When attachToRoot is true, parent must be non-null; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      SVGAImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.sn);
      if (ivBanner == null) {
        id = R.id.sn;
        break missingId;
      }
      TextView tvBannerStartTime = ViewBindings.findChildViewById(rootView, R.id.aja);
      if (tvBannerStartTime == null) {
        id = R.id.aja;
        break missingId;
      }
      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new BannerBinding((RootLayout) rootView, ivBanner, tvBannerStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
