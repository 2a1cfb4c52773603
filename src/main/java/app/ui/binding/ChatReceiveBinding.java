/*
 * Binds a layout that includes a nested layout with its own binding, plus image, container, text
 * and plain views. inflate produces the view tree and hands it to bind. bind resolves the included
 * view first and wraps it with ReceiveMessageBinding.bind, then looks up the rest in order. Any id
 * not found stops the chain and throws with that id's resource name.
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

/**
 * ViewBinding for R.layout.ir
 */
public final class ChatReceiveBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  /**
   * Binding for the included layout, built from the view found under the include's id rather than
   * from the root.
   */
  @NonNull
  public final ReceiveMessageBinding receiveMsg;

  @NonNull
  public final ImageView ivRev;

  @NonNull
  public final RootLayout layoutRev;

  /**
   * Typed only as View, so callers must cast it themselves for anything beyond View methods.
   */
  @NonNull
  public final View titleBarDiscover;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvRev;

  @NonNull
  public final TextView tvTimeRev2;

  /**
   * Argument order matters: the call in bind passes the views in exactly this sequence, and
   * several share a type.
   */
  private ChatReceiveBinding(@NonNull RootLayout rootView,
      @NonNull ReceiveMessageBinding includeReceiveMsg, @NonNull ImageView ivRev,
      @NonNull RootLayout layoutRev, @NonNull View titleBarDiscover,
      @NonNull TextView tvChatDate, @NonNull TextView tvRev, @NonNull TextView tvTimeRev2) {
    this.root = rootView;
    this.receiveMsg = includeReceiveMsg;
    this.ivRev = ivRev;
    this.layoutRev = layoutRev;
    this.titleBarDiscover = titleBarDiscover;
    this.tvChatDate = tvChatDate;
    this.tvRev = tvRev;
    this.tvTimeRev2 = tvTimeRev2;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens solely via the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qd;
      // The included layout is found first, and its id is already stored so a missing include is
      // reported by name.
      View includeReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (includeReceiveMsg == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before ivRev and the later views
      // are looked up.
      ReceiveMessageBinding binding__includeReceiveMsg = ReceiveMessageBinding.bind(includeReceiveMsg);

      id = R.id.x2;
      ImageView ivRev = ViewBindings.findChildViewById(rootView, id);
      if (ivRev == null) {
        break missingId;
      }

      id = R.id.a08;
      RootLayout layoutRev = ViewBindings.findChildViewById(rootView, id);
      if (layoutRev == null) {
        break missingId;
      }

      id = R.id.afc;
      View titleBarDiscover = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDiscover == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvChatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.apd;
      TextView tvRev = ViewBindings.findChildViewById(rootView, id);
      if (tvRev == null) {
        break missingId;
      }

      id = R.id.aq9;
      TextView tvTimeRev2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRev2 == null) {
        break missingId;
      }

      // The root is cast to RootLayout here, so a different root type throws ClassCastException.
      return new ChatReceiveBinding((RootLayout) rootView, binding__includeReceiveMsg, ivRev,
          layoutRev, titleBarDiscover, tvChatDate, tvRev, tvTimeRev2);
    }
    // Reached only by a break, with id still naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
