/*
 * Binds the five child views of layout R.layout.fh to public final fields, including a
 * RecyclerView and a nested RootLayout. inflate produces the tree and passes its root to bind.
 * bind checks the ids in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class GiftListBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button backButton;

  /**
   * Only the reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView giftList;

  /**
   * Nested RootLayout at R.id.afb, found below the root and so distinct from root.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private GiftListBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull RecyclerView rvMyGifts, @NonNull RootLayout titleBarView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.backButton = btnBack;
    this.giftList = rvMyGifts;
    this.titleBar = titleBarView;
    this.subtitleText = tvSubtitle;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it. If R.id.dv resolves
    // but R.id.a_s does not, id is R.id.a_s and the title bar and both text lookups are skipped.
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.a_s;
      RecyclerView rvMyGifts = ViewBindings.findChildViewById(rootView, R.id.a_s);
      if (rvMyGifts == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aq5;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.aq5);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RootLayout.
      return new GiftListBinding((RootLayout) rootView, btnBack, rvMyGifts, titleBar, tvSubtitle,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
