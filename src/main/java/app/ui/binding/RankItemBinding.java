/*
 * Binds the eight required child views of one inflated layout (four images, three texts and a
 * plain view) into typed public fields beside the RootLayout root. Callers either inflate through
 * one of the two overloads or hand an already inflated tree to bind. Both paths end in bind, which
 * checks the children one at a time and throws on the first one it cannot find.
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
import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView diamondsImage;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View onlineDotView;

  /**
   * Only bind calls this, and only with views it has already null-checked.
   */
  private RankItemBinding(@NonNull RootLayout rootView, @NonNull ImageView ivDiamonds,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivTop, @NonNull ImageView ivVip,
      @NonNull TextView tvNickNameTxt, @NonNull TextView tvRank, @NonNull TextView tvValue,
      @NonNull View vOnlineDot) {
    this.rootView = rootView;
    this.diamondsImage = ivDiamonds;
    this.portraitImage = ivPortrait;
    this.topImage = ivTop;
    this.vipImage = ivVip;
    this.nickNameText = tvNickNameTxt;
    this.rankText = tvRank;
    this.valueText = tvValue;
    this.onlineDotView = vOnlineDot;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new view gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r4;
      // The generic lookup is assigned to the declared type, so a child with this id but another
      // class fails with ClassCastException here, not at first use; a null result means no
      // matching view was found under the root.
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, R.id.r4);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.rj;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.rj);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ru;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ru);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.rz);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvNickNameTxt = ViewBindings.findChildViewById(rootView, R.id.ahn);
      if (tvNickNameTxt == null) {
        break missingId;
      }

      id = R.id.ahy;
      TextView tvRank = ViewBindings.findChildViewById(rootView, R.id.ahy);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.aiq;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.aiq);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.ash;
      View vOnlineDot = ViewBindings.findChildViewById(rootView, R.id.ash);
      if (vOnlineDot == null) {
        break missingId;
      }

      // The root itself must be a RootLayout: the cast throws ClassCastException for any other
      // root, even when every child was found.
      return new RankItemBinding((RootLayout) rootView, ivDiamonds, ivPortrait, ivTop, ivVip,
          tvNickNameTxt, tvRank, tvValue, vOnlineDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the first missing id; if only
    // the online dot is absent, the seven earlier lookups succeed and the message names that last
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
