/*
 * Binds one ranking list item layout: a portrait, a rank image, a diamonds row with its text, a
 * nickname and a value text. The inflate overloads build the layout and route the root into bind,
 * which looks up all six children in order and constructs the instance only when every one of them
 * is present. The first missing child ends binding with an exception that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * Immutable holder; bind is the only way to obtain one, so no field is ever null.
 */
public final class RankingItemBinding3 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvNickNameTxt;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so instances exist only after bind has found all six views.
   */
  private RankingItemBinding3(@NonNull RootLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivRanking, @NonNull LinearLayout llDiamonds, @NonNull TextView tvDiamonds,
      @NonNull TextView tvNickNameTxt, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivRanking = ivRanking;
    this.llDiamonds = llDiamonds;
    this.tvDiamonds = tvDiamonds;
    this.tvNickNameTxt = tvNickNameTxt;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the item root no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.j3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the same validation as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding3 bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message below can name whichever child was missing.
    int id;
    missingId: {
      id = R.id.rj;
      // Searches the root's subtree but not the root itself; a view of another class with this id
      // causes a ClassCastException instead of a null result.
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.rj);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.rk;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, R.id.rk);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.a14;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, R.id.a14);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.agx;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, R.id.agx);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvNickNameTxt = ViewBindings.findChildViewById(rootView, R.id.ahn);
      if (tvNickNameTxt == null) {
        break missingId;
      }

      id = R.id.aiq;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.aiq);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to RootLayout only after all six lookups succeeded, so a missing child is
      // reported before a wrong root type.
      return new RankingItemBinding3((RootLayout) rootView, ivPortrait, ivRanking, llDiamonds,
          tvDiamonds, tvNickNameTxt, tvValue);
    }
    // For example, if tvValue is absent, id still equals R.id.aiq and the message shows that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
