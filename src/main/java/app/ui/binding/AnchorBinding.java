/*
 * Gives typed access to a button and a RecyclerView inside one inflated layout whose root is a
 * RootLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by ID and either returns a binding with every view filled in or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class AnchorBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBeAnchor;

  @NonNull
  public final RecyclerView rvBeAnchor;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * actually found.
   */
  private AnchorBinding(@NonNull RootLayout rootView, @NonNull Button btnBeAnchor,
      @NonNull RecyclerView rvBeAnchor) {
    this.rootView = rootView;
    this.btnBeAnchor = btnBeAnchor;
    this.rvBeAnchor = rvBeAnchor;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.jx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the ID whose lookup just failed, which
    // the code after the block uses to name the missing view.
    missingId: {
      id = R.id.dw;
      Button btnBeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (btnBeAnchor == null) {
        break missingId;
      }

      id = R.id.a_4;
      RecyclerView rvBeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvBeAnchor == null) {
        break missingId;
      }

      return new AnchorBinding((RootLayout) rootView, btnBeAnchor, rvBeAnchor);
    }
    // Only reached on a failed lookup; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
