/*
 * Gives typed access to the image, four text views, the divider and an inner RootLayout of one
 * inflated layout whose root is also a RootLayout. Both inflate overloads build the views and
 * delegate to bind. bind resolves each child by ID in a fixed order and stops at the first one
 * absent. The result is either a fully populated binding or a NullPointerException naming that
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class RewardInfoBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * A RootLayout child found by ID, separate from rootView, which is only exposed through getRoot.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private RewardInfoBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivBg, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUse, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching here lets the root take the parent's layout
    // parameters while attachToParent alone decides whether addView is called.
    View root = inflater.inflate(R.layout.j8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one. For example, if the
    // ImageView is found but the first TextView is not, the break leaves id at that TextView's ID
    // and the later lookups never run.
    missingId: {
      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ar6;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.ara;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.asy;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RootLayout, otherwise a ClassCastException is
      // thrown even though all children were found.
      return new RewardInfoBinding((RootLayout) rootView, clMainLayout, ivBg, tvContent, tvTime,
          tvUse, tvValue, vLine);
    }
    // Resolves the numeric ID to its resource name so the exception says which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
