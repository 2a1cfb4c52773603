/*
 * Binds the R.layout.fe screen: a back button, portrait and status images, a TabLayout, a
 * title-bar RootLayout, a name text view, an IxteRenViewPager and an included loading layout. The
 * inflate overloads produce the view tree and delegate to bind. bind fetches the eight children by
 * id in order and stops at the first one missing. The loading child is not kept as a raw view. It
 * is wrapped in its own LoadingBinding, so callers reach its views through ivLoading.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.IxteRenViewPager;
import app.widget.RootLayout;

public final class DormeRiaBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LoadingBinding ivLoading;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TabLayout tabsDormeRia;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final IxteRenViewPager vpDormeRia;

  /**
   * Only stores references; no view is configured here, including any link between tabsDormeRia
   * and vpDormeRia.
   */
  private DormeRiaBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView ivHeadPortrait, @NonNull LoadingBinding ivLoading,
      @NonNull ImageView ivStatus, @NonNull TabLayout tabsDormeRia, @NonNull RootLayout titleBar,
      @NonNull TextView tvNameAge, @NonNull IxteRenViewPager vpDormeRia) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivLoading = ivLoading;
    this.ivStatus = ivStatus;
    this.tabsDormeRia = tabsDormeRia;
    this.titleBar = titleBar;
    this.tvNameAge = tvNameAge;
    this.vpDormeRia = vpDormeRia;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static DormeRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DormeRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DormeRiaBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vl;
      // Typed as a plain View because it is only handed on to LoadingBinding.bind. Anything that
      // call throws propagates out of this bind before ivStatus and the later ids are looked up.
      View ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }
      LoadingBinding binding_ivLoading = LoadingBinding.bind(ivLoading);

      id = R.id.xq;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.adt;
      TabLayout tabsDormeRia = ViewBindings.findChildViewById(rootView, id);
      if (tabsDormeRia == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAge == null) {
        break missingId;
      }

      id = R.id.auv;
      IxteRenViewPager vpDormeRia = ViewBindings.findChildViewById(rootView, id);
      if (vpDormeRia == null) {
        break missingId;
      }

      // The root must be a RootLayout or the cast throws ClassCastException. The nested
      // LoadingBinding is passed in, not the raw view found for R.id.vl.
      return new DormeRiaBinding((RootLayout) rootView, btnBack, ivHeadPortrait,
          binding_ivLoading, ivStatus, tabsDormeRia, titleBar, tvNameAge, vpDormeRia);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
