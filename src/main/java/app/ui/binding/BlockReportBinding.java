/*
 * Binds the layout that holds a block label, a report label and a center line view, giving typed
 * access after a single id lookup for each. inflate delegates to bind, which fails with the name
 * of the first absent view rather than returning a partly filled binding.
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

public final class BlockReportBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvReport;

  private BlockReportBinding(@NonNull RootLayout rootView, @NonNull View lineCenter,
      @NonNull TextView tvBlock, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.lineCenter = lineCenter;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView step below, not by the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.mn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run lineCenter, then tvBlock, then tvReport. If tvBlock is missing, id is R.id.ajg
    // at the break and that name ends up in the exception.
    missingId: {
      id = R.id.a0y;
      View lineCenter = ViewBindings.findChildViewById(rootView, R.id.a0y);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.ajg;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, R.id.ajg);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.apc;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.apc);
      if (tvReport == null) {
        break missingId;
      }

      // The root itself must be a RootLayout, or this cast throws ClassCastException.
      return new BlockReportBinding((RootLayout) rootView, lineCenter, tvBlock, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
