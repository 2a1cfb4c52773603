/*
 * Binds a layout of two buttons and a tip text, using the same inflate-then-bind path. inflate
 * builds the view tree, and bind finds each child by id in order, throwing on the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * ViewBinding for R.layout.li
 */
public final class BlockDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvTip;

  private BlockDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnBlock,
      @NonNull Button btnCancel, @NonNull TextView tvTip) {
    this.root = rootView;
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id always holds the current one so the error path can name it.
    missingId: {
      id = R.id.dy;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.e1;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RootLayout.
      return new BlockDialogBinding((RootLayout) rootView, btnBlock, btnCancel, tvTip);
    }
    // Only a break reaches here. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
