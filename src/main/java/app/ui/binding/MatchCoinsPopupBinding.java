/*
 * Gives direct, typed access to the nineteen required views of one popup layout, which are found
 * once and kept in final fields. inflate creates the view tree and then defers to bind, and bind
 * can also be called on a tree built elsewhere. Lookups run in declaration order, and the first
 * absent id stops construction with a NullPointerException carrying that id's resource name. As a
 * result, no partly filled instance is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * View binding for {@code R.layout.m4}.
 */
public final class MatchCoinsPopupBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, held privately and handed out through getRoot. bind casts
   * it from the View it was given.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnGetCoins;

  @NonNull
  public final CheckBox cbMatchBoth;

  @NonNull
  public final CheckBox cbMatchFemale;

  @NonNull
  public final CheckBox cbMatchMale;

  /**
   * This field is stored from the constructor parameter ivBg, and bgImage2 below is stored from
   * ivBg1, so parameter and field names differ. bind passes these values by position, not by name.
   */
  @NonNull
  public final RootLayout bgImage;

  @NonNull
  public final RootLayout bgImage2;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivCoins10;

  @NonNull
  public final ImageView ivFemaleCoins10;

  @NonNull
  public final ImageView ivGenderMatchBoth;

  @NonNull
  public final ImageView ivGenderMatchFemale;

  @NonNull
  public final ImageView ivGenderMatchMale;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFemale10;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMale10;

  @NonNull
  public final TextView tvPopupMatchCoins;

  /**
   * Callers cannot construct an instance directly. bind is the only path, and it guarantees that
   * every argument is non-null.
   */
  private MatchCoinsPopupBinding(@NonNull RootLayout rootView, @NonNull Button btnGetCoins,
      @NonNull CheckBox cbMatchBoth, @NonNull CheckBox cbMatchFemale,
      @NonNull CheckBox cbMatchMale, @NonNull RootLayout ivBg,
      @NonNull RootLayout ivBg1, @NonNull ImageView ivCoins, @NonNull ImageView ivCoins10,
      @NonNull ImageView ivFemaleCoins10, @NonNull ImageView ivGenderMatchBoth,
      @NonNull ImageView ivGenderMatchFemale, @NonNull ImageView ivGenderMatchMale,
      @NonNull TextView tvBoth, @NonNull TextView tvFemale, @NonNull TextView tvFemale10,
      @NonNull TextView tvFree, @NonNull TextView tvMale, @NonNull TextView tvMale10,
      @NonNull TextView tvPopupMatchCoins) {
    this.root = rootView;
    this.btnGetCoins = btnGetCoins;
    this.cbMatchBoth = cbMatchBoth;
    this.cbMatchFemale = cbMatchFemale;
    this.cbMatchMale = cbMatchMale;
    this.bgImage = ivBg;
    this.bgImage2 = ivBg1;
    this.ivCoins = ivCoins;
    this.ivCoins10 = ivCoins10;
    this.ivFemaleCoins10 = ivFemaleCoins10;
    this.ivGenderMatchBoth = ivGenderMatchBoth;
    this.ivGenderMatchFemale = ivGenderMatchFemale;
    this.ivGenderMatchMale = ivGenderMatchMale;
    this.tvBoth = tvBoth;
    this.tvFemale = tvFemale;
    this.tvFemale10 = tvFemale10;
    this.tvFree = tvFree;
    this.tvMale = tvMale;
    this.tvMale10 = tvMale10;
    this.tvPopupMatchCoins = tvPopupMatchCoins;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchCoinsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload works like the three-argument form with no parent and no attaching, so the
    // root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters. attachToRoot stays false,
    // so the call returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.m4, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is then called on
    // it. The view is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCoinsPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is overwritten before each search, so the error
    // path below reads the id that failed.
    int id;
    // Any break leaves this block early and skips the return, which is how a missing view reaches
    // the exception after the block.
    missingId: {
      id = R.id.e_;
      // Returns null if no descendant of rootView carries the id. If one does but it is not a
      // Button, the assignment throws a ClassCastException instead of taking the missing-view
      // path.
      Button btnGetCoins = ViewBindings.findChildViewById(rootView, R.id.e_);
      if (btnGetCoins == null) {
        break missingId;
      }

      id = R.id.fp;
      CheckBox cbMatchBoth = ViewBindings.findChildViewById(rootView, R.id.fp);
      if (cbMatchBoth == null) {
        break missingId;
      }

      id = R.id.fq;
      CheckBox cbMatchFemale = ViewBindings.findChildViewById(rootView, R.id.fq);
      if (cbMatchFemale == null) {
        break missingId;
      }

      id = R.id.fr;
      CheckBox cbMatchMale = ViewBindings.findChildViewById(rootView, R.id.fr);
      if (cbMatchMale == null) {
        break missingId;
      }

      // Both bgImage lookups expect RootLayout children, which are separate from the root view
      // itself.
      id = R.id.sp;
      RootLayout bgImage = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.sq;
      RootLayout bgImage2 = ViewBindings.findChildViewById(rootView, R.id.sq);
      if (bgImage2 == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.to);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tp;
      ImageView ivCoins10 = ViewBindings.findChildViewById(rootView, R.id.tp);
      if (ivCoins10 == null) {
        break missingId;
      }

      id = R.id.ul;
      ImageView ivFemaleCoins10 = ViewBindings.findChildViewById(rootView, R.id.ul);
      if (ivFemaleCoins10 == null) {
        break missingId;
      }

      id = R.id.uu;
      ImageView ivGenderMatchBoth = ViewBindings.findChildViewById(rootView, R.id.uu);
      if (ivGenderMatchBoth == null) {
        break missingId;
      }

      id = R.id.uv;
      ImageView ivGenderMatchFemale = ViewBindings.findChildViewById(rootView, R.id.uv);
      if (ivGenderMatchFemale == null) {
        break missingId;
      }

      id = R.id.uw;
      ImageView ivGenderMatchMale = ViewBindings.findChildViewById(rootView, R.id.uw);
      if (ivGenderMatchMale == null) {
        break missingId;
      }

      id = R.id.ajk;
      TextView tvBoth = ViewBindings.findChildViewById(rootView, R.id.ajk);
      if (tvBoth == null) {
        break missingId;
      }

      id = R.id.am3;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, R.id.am3);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.am4;
      TextView tvFemale10 = ViewBindings.findChildViewById(rootView, R.id.am4);
      if (tvFemale10 == null) {
        break missingId;
      }

      id = R.id.amc;
      TextView tvFree = ViewBindings.findChildViewById(rootView, R.id.amc);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.anl;
      TextView tvMale = ViewBindings.findChildViewById(rootView, R.id.anl);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.anm;
      TextView tvMale10 = ViewBindings.findChildViewById(rootView, R.id.anm);
      if (tvMale10 == null) {
        break missingId;
      }

      id = R.id.aox;
      TextView tvPopupMatchCoins = ViewBindings.findChildViewById(rootView, R.id.aox);
      if (tvPopupMatchCoins == null) {
        break missingId;
      }

      // Arguments go in the constructor's positional order. Many adjacent CheckBox, ImageView and
      // TextView parameters share a type, so swapping two of them would compile and silently bind
      // the wrong views. The root must be a RootLayout, or the cast fails.
      return new MatchCoinsPopupBinding((RootLayout) rootView, btnGetCoins, cbMatchBoth,
          cbMatchFemale, cbMatchMale, bgImage, bgImage2, ivCoins, ivCoins10, ivFemaleCoins10,
          ivGenderMatchBoth, ivGenderMatchFemale, ivGenderMatchMale, tvBoth, tvFemale, tvFemale10,
          tvFree, tvMale, tvMale10, tvPopupMatchCoins);
    }
    // getResourceName gives the package-qualified name of the failing id. For example, if
    // btnGetCoins and cbMatchBoth are found but cbMatchFemale is not, id was last set to R.id.fq.
    // That name appears in the message, and the sixteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
