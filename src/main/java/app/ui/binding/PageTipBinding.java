/*
 * Inflates a page layout whose root is a RootLayout and gathers its seven child views, four
 * ImageViews and three TextViews, into public final fields. Both inflate overloads lead to bind.
 * bind looks up each child by id in a fixed order and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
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

public final class PageTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivBottomCenter;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotIt;

  private PageTipBinding(@NonNull RootLayout rootView, @NonNull ImageView ivBottomCenter,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivTop, @NonNull TextView textView8, @NonNull TextView tvContent,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivBottomCenter = ivBottomCenter;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivTop = ivTop;
    this.textView8 = textView8;
    this.tvContent = tvContent;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.mv, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.sv;
      // findChildViewById searches the root's descendants. The lookups run in this order, so if
      // several views are missing, only the first one is reported.
      ImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = R.id.sw;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.sx;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.xz;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.aeo;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.agq;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.amu;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the root to
      // be a RootLayout and throws ClassCastException otherwise.
      return new PageTipBinding((RootLayout) rootView, ivBottomCenter, ivBottomLeft, ivBottomRight,
          ivTop, textView8, tvContent, tvGotIt);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
