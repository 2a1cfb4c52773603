/*
 * Binds a back button, a frame container, an inner title bar and a styled title text under a
 * RootLayout root. Callers either inflate the layout or bind an existing tree. bind checks the
 * four children in a fixed order and throws on the first that is missing, so no field of a
 * returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.StyledTextView;
import app.widget.RootLayout;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A RootLayout found under the root by id; it is a separate view from rootView even though both
   * share a type.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final StyledTextView tvTitle;

  private TitleBarBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull FrameLayout flContainer, @NonNull RootLayout titleBar,
      @NonNull StyledTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent from becoming the return value. A requested attachment goes through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.nk;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.nk);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aqp;
      // The assignment casts to StyledTextView, so a plain TextView under this id would raise
      // ClassCastException instead of the missing-view error.
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RootLayout) rootView, btnBack, flContainer, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
