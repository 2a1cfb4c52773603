/*
 * Wraps the R.layout.hl view tree in a binding that exposes a button, three image views and two
 * text views. inflate builds the tree and passes its root to bind. bind looks up the six children
 * in declaration order and returns a binding only if all are found; otherwise it throws
 * NullPointerException naming the first absent id. The root must be a RootLayout for the final
 * cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

/**
 * Every field is final and assigned in the private constructor, which only bind calls, so a
 * binding cannot be built with a missing view.
 */
public final class ContinueDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ContinueDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddPhoto, @NonNull ImageView ivIcon,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAdd = ivAdd;
    this.ivAddPhoto = ivAddPhoto;
    this.ivIcon = ivIcon;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation, and the attach happens separately
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Lookup order decides which id is reported. If R.id.e4 and R.id.aqp are both missing, the
    // message names R.id.e4, because the first break ends the block while id still holds that
    // value.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.s7;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.s7);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.s8;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, R.id.s8);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.apu;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.apu);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContinueDialogBinding((RootLayout) rootView, btnContinue, ivAdd, ivAddPhoto,
          ivIcon, tvSkip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
