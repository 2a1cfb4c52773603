/*
 * Turns the layout R.layout.iw into a holder of typed views: inflate builds the view tree and
 * passes its root to bind, which finds four required children by id and wraps two of them in their
 * own binding classes. The root must be a RootLayout, and a missing child makes bind throw rather
 * than return a partly filled object.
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

public final class ChatHeaderBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Holds the binding built from the view with id R.id.a99, not that view itself; sendInclude
   * holds the binding built from R.id.abf in the same way.
   */
  @NonNull
  public final ReceiveMessageBinding revInclude;

  @NonNull
  public final ChatSendItemBinding sendInclude;

  @NonNull
  public final View titleBarDiscover;

  @NonNull
  public final TextView tvChatDate;

  private ChatHeaderBinding(@NonNull RootLayout rootView,
      @NonNull ReceiveMessageBinding revInclude, @NonNull ChatSendItemBinding sendInclude,
      @NonNull View titleBarDiscover, @NonNull TextView tvChatDate) {
    this.rootView = rootView;
    this.revInclude = revInclude;
    this.sendInclude = sendInclude;
    this.titleBarDiscover = titleBarDiscover;
    this.tvChatDate = tvChatDate;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach happens in the next step; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.iw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs and breaks out on null, so the code after this block
    // names the first missing view; for example, if R.id.a99 resolves but R.id.abf does not, the
    // message names R.id.abf.
    missingId: {
      id = R.id.a99;
      View revInclude = ViewBindings.findChildViewById(rootView, id);
      if (revInclude == null) {
        break missingId;
      }
      ReceiveMessageBinding binding_revInclude = ReceiveMessageBinding.bind(revInclude);

      id = R.id.abf;
      View sendInclude = ViewBindings.findChildViewById(rootView, id);
      if (sendInclude == null) {
        break missingId;
      }
      ChatSendItemBinding binding_sendInclude = ChatSendItemBinding.bind(sendInclude);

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

      // The root is cast only after all four lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ChatHeaderBinding((RootLayout) rootView, binding_revInclude, binding_sendInclude,
          titleBarDiscover, tvChatDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
