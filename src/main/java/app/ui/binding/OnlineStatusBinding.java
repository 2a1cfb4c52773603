/*
 * Holds two image views and two text views of a layout whose root is a RootLayout, found once and
 * kept in final fields. inflate builds the tree and passes it to bind, or bind wraps a tree the
 * caller already has. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class OnlineStatusBinding implements ViewBinding {
  @NonNull private final RootLayout rootView;

  @NonNull public final ImageView imgOnline;

  @NonNull public final ImageView imgPortrait;

  @NonNull public final TextView tvIntimacy;

  @NonNull public final TextView tvNickNameTxt;

  private OnlineStatusBinding(@NonNull RootLayout rootView, @NonNull ImageView imgOnline,
      @NonNull ImageView imgPortrait, @NonNull TextView tvIntimacy,
      @NonNull TextView tvNickNameTxt) {
    this.rootView = rootView;
    this.imgOnline = imgOnline;
    this.imgPortrait = imgPortrait;
    this.tvIntimacy = tvIntimacy;
    this.tvNickNameTxt = tvNickNameTxt;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.j4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id at the first missing view
    // for the message after it.
    missingId: {
      id = R.id.pq;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.pr;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ah_;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.ahn;
      TextView tvNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RootLayout.
      return new OnlineStatusBinding((RootLayout) rootView, imgOnline, imgPortrait, tvIntimacy,
          tvNickNameTxt);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
