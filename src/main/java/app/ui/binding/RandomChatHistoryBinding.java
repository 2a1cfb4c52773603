/*
 * Binds a layout rooted in a RootLayout that holds a button and a text. Either inflate overload
 * produces the view tree and passes it to bind. bind looks up both children in a fixed order, and
 * a binding exists only when both are found, so its fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

/** Binding for R.layout.ij */
public final class RandomChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button randomChatButton;

  @NonNull
  public final TextView historyTipText;

  private RandomChatHistoryBinding(@NonNull RootLayout rootView,
      @NonNull Button btnGoRandomChat, @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.randomChatButton = btnGoRandomChat;
    this.historyTipText = tvHistoryTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ij, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomChatHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the error. If both views are missing, id still holds this first one
      // when the break fires, so only the button's id is named.
      id = R.id.ec;
      Button randomChatButton = ViewBindings.findChildViewById(rootView, id);
      if (randomChatButton == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView historyTipText = ViewBindings.findChildViewById(rootView, id);
      if (historyTipText == null) {
        break missingId;
      }

      return new RandomChatHistoryBinding((RootLayout) rootView, randomChatButton, historyTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
