/*
 * Holds typed references to the views of one inflated layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child in a fixed order. It
 * returns a binding only when all children are found, and otherwise throws naming the first
 * missing id. All fields are final, so a binding's references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView tvCloseAll;

  @NonNull
  public final TextView tvCloseIt;

  private CloseDialogBinding(@NonNull RootLayout rootView, @NonNull View lineCenter,
      @NonNull TextView tvCloseAll, @NonNull TextView tvCloseIt) {
    this.rootView = rootView;
    this.lineCenter = lineCenter;
    this.tvCloseAll = tvCloseAll;
    this.tvCloseIt = tvCloseIt;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, while parent still supplies
    // layout params. Attaching is left to addView, so a call with attachToParent true also needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.a0y;
      View lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ak6;
      TextView tvCloseAll = ViewBindings.findChildViewById(rootView, R.id.ak6);
      if (tvCloseAll == null) {
        break missingId;
      }

      id = R.id.ak7;
      TextView tvCloseIt = ViewBindings.findChildViewById(rootView, R.id.ak7);
      if (tvCloseIt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RootLayout; a root of any other type throws
      // ClassCastException here.
      return new CloseDialogBinding((RootLayout) rootView, lineCenter, tvCloseAll, tvCloseIt);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
