/*
 * Gives typed access to the views of the R.layout.lq layout: a button, a date picker, a close
 * image and two text views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and either returns a binding with every field set or
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class AgeVerifyBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTipsAtLeast18;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private AgeVerifyBinding(@NonNull RootLayout rootView, @NonNull Button btnDown,
      @NonNull DatePicker datePicker, @NonNull ImageView ivClose,
      @NonNull TextView tvTipsAtLeast18, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnDown = btnDown;
    this.datePicker = datePicker;
    this.ivClose = ivClose;
    this.tvTipsAtLeast18 = tvTipsAtLeast18;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeVerifyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id still holding that view's id. Only the first missing view
    // is reported, and the later ones are never looked up.
    missingId: {
      id = R.id.e7;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.jr;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aqh;
      TextView tvTipsAtLeast18 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsAtLeast18 == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a RootLayout; any other root type throws
      // ClassCastException here.
      return new AgeVerifyBinding((RootLayout) rootView, btnDown, datePicker, ivClose,
          tvTipsAtLeast18, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
