/*
 * Holds typed references to the root RootLayout and twelve views of one inflated layout: a
 * guideline, three nested RootLayouts, five StyledTextViews, an image, a plain View and a
 * TextView. inflate builds the tree and hands it to bind; bind can also wrap a tree built
 * elsewhere. bind looks up each view in a fixed order and stops at the first one absent, throwing
 * an exception that carries that id's resource name. As a result, every field of a returned
 * binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;
import app.widget.StyledTextView;

import com.km.vidmeet.R;

public final class CenterLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the tree's root, so the layout's top element
   * must be a RootLayout.
   */
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view; it is found by the same id lookup as the
   * visible views and is just as required.
   */
  @androidx.annotation.NonNull
  public final Guideline centerGuideline;

  @androidx.annotation.NonNull
  public final RootLayout bottomLayout;

  @androidx.annotation.NonNull
  public final RootLayout doubleLayout;

  @androidx.annotation.NonNull
  public final RootLayout loadingLayout;

  @androidx.annotation.NonNull
  public final StyledTextView textLayout;

  @androidx.annotation.NonNull
  public final ImageView loadingImage;

  @androidx.annotation.NonNull
  public final StyledTextView content;

  @androidx.annotation.NonNull
  public final StyledTextView leftText;

  @androidx.annotation.NonNull
  public final StyledTextView rightText;

  @androidx.annotation.NonNull
  public final StyledTextView titleText;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final TextView verticalLine;

  /**
   * Arguments come in bind's lookup order and are stored under differently named fields, such as
   * clDoubleLrLayout in doubleLayout and vVerticalLine in verticalLine.
   */
  private CenterLoadingBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Guideline centerLine,
      @androidx.annotation.NonNull RootLayout clBottomLayout,
      @androidx.annotation.NonNull RootLayout clDoubleLrLayout,
      @androidx.annotation.NonNull RootLayout clLoadingLayout,
      @androidx.annotation.NonNull StyledTextView clTextLayout,
      @androidx.annotation.NonNull ImageView ivLoading, @androidx.annotation.NonNull StyledTextView tvContent,
      @androidx.annotation.NonNull StyledTextView tvLeft, @androidx.annotation.NonNull StyledTextView tvRight,
      @androidx.annotation.NonNull StyledTextView tvTitle, @androidx.annotation.NonNull View vLine,
      @androidx.annotation.NonNull TextView vVerticalLine) {
    this.rootView = rootView;
    this.centerGuideline = centerLine;
    this.bottomLayout = clBottomLayout;
    this.doubleLayout = clDoubleLrLayout;
    this.loadingLayout = clLoadingLayout;
    this.textLayout = clTextLayout;
    this.loadingImage = ivLoading;
    this.content = tvContent;
    this.leftText = tvLeft;
    this.rightText = tvRight;
    this.titleText = tvTitle;
    this.line = vLine;
    this.verticalLine = vVerticalLine;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CenterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so its root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CenterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent; a given parent
    // still shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CenterLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, and id then holds the lookup that failed.
    // For example, if the first four views are found and R.id.i2 is not, the exception names
    // R.id.i2 and the later seven ids are never looked up.
    missingId: {
      id = R.id.fu;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, R.id.fu);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.gz;
      RootLayout clBottomLayout = ViewBindings.findChildViewById(rootView, R.id.gz);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.h8;
      RootLayout clDoubleLrLayout = ViewBindings.findChildViewById(rootView, R.id.h8);
      if (clDoubleLrLayout == null) {
        break missingId;
      }

      id = R.id.hj;
      RootLayout clLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.hj);
      if (clLoadingLayout == null) {
        break missingId;
      }

      id = R.id.i2;
      // The generic lookup is cast to the declared type at assignment. A view under this id that
      // is of another class therefore fails with ClassCastException, not with the missing-view
      // error below.
      StyledTextView clTextLayout = ViewBindings.findChildViewById(rootView, R.id.i2);
      if (clTextLayout == null) {
        break missingId;
      }

      id = R.id.vl;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.akm;
      StyledTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.and;
      StyledTextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.and);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.api;
      StyledTextView tvRight = ViewBindings.findChildViewById(rootView, R.id.api);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.asy;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.asy);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.at7;
      TextView vVerticalLine = ViewBindings.findChildViewById(rootView, R.id.at7);
      if (vVerticalLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RootLayout.
      return new CenterLoadingBinding((RootLayout) rootView, centerLine, clBottomLayout,
          clDoubleLrLayout, clLoadingLayout, clTextLayout, ivLoading, tvContent, tvLeft, tvRight,
          tvTitle, vLine, vVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
