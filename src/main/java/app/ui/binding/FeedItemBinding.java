/*
 * Binds the six child views of a feed item layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree from the layout resource and passes its root to bind. bind finds each
 * child by id and builds the instance only when all six are present; otherwise it throws with the
 * first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already checked that every argument is non-null.
   */
  private FeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView ivCover, @NonNull ImageView ivHeadPortrait,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appName = appName;
    this.ivCover = ivCover;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root stays detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, so bind always
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id still holding that lookup's value, so the message names
    // exactly the view that failed.
    missingId: {
      id = R.id.cl;
      TextView appName = ViewBindings.findChildViewById(rootView, R.id.cl);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.tw);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.a9n;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, R.id.a9n);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new FeedItemBinding((LinearLayout) rootView, appName, ivCover, ivHeadPortrait,
          rlLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either all six fields are set or this exception
    // propagates to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
