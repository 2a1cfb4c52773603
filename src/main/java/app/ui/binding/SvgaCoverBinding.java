/*
 * Binds a cover-selection layout under a RootLayout root: two linear layouts, an SVGA animation
 * view, a CropImageView and two texts, all required. bind resolves the six ids in declaration
 * order. It either returns a holder with every field set or throws naming the one id that failed,
 * and later ids are not checked once one fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.CropImageView;
import app.widget.RootLayout;

public final class SvgaCoverBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final SVGAImageView loadingView;

  @NonNull
  public final LinearLayout viewportLayout;

  @NonNull
  public final CropImageView scaleImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView selectedText;

  private SvgaCoverBinding(@NonNull RootLayout rootView, @NonNull LinearLayout cover,
      @NonNull SVGAImageView ivLoading, @NonNull LinearLayout lyViewport,
      @NonNull CropImageView scaleImage, @NonNull TextView tvCancel,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.coverLayout = cover;
    this.loadingView = ivLoading;
    this.viewportLayout = lyViewport;
    this.scaleImage = scaleImage;
    this.cancelText = tvCancel;
    this.selectedText = tvSelected;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgaCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgaCoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Six lookups follow; each overwrites id before searching, so the error path always sees the
    // id of the search that returned null.
    missingId: {
      id = R.id.je;
      LinearLayout cover = ViewBindings.findChildViewById(rootView, R.id.je);
      if (cover == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      // Example: if cover and loading are found but the viewport is missing, the break leaves id
      // at R.id.a3j and the message reports that name. The crop, cancel and selected views are
      // never looked up.
      id = R.id.a3j;
      LinearLayout lyViewport = ViewBindings.findChildViewById(rootView, R.id.a3j);
      if (lyViewport == null) {
        break missingId;
      }

      id = R.id.aag;
      CropImageView scaleImage = ViewBindings.findChildViewById(rootView, R.id.aag);
      if (scaleImage == null) {
        break missingId;
      }

      id = R.id.ak0;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.ak0);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.apo;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, R.id.apo);
      if (tvSelected == null) {
        break missingId;
      }

      return new SvgaCoverBinding((RootLayout) rootView, cover, ivLoading, lyViewport, scaleImage,
          tvCancel, tvSelected);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
