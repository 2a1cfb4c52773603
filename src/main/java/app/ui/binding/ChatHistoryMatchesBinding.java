/*
 * Wraps a layout whose root is a RefreshLayout holding a RecyclerView. The root is exposed both as
 * getRoot and as refreshHistoryMatches. bind requires only the RecyclerView child and throws
 * naming its ID when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RefreshLayout;

public final class ChatHistoryMatchesBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout root;

  @NonNull
  public final RefreshLayout refreshHistoryMatches;

  @NonNull
  public final RecyclerView chatHistoryMatchesList;

  private ChatHistoryMatchesBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout refreshHistoryMatches, @NonNull RecyclerView rvChatHistoryMatches) {
    this.root = rootView;
    this.refreshHistoryMatches = refreshHistoryMatches;
    this.chatHistoryMatchesList = rvChatHistoryMatches;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ChatHistoryMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHistoryMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHistoryMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the refresh field; a root of another type throws ClassCastException
      // before the list lookup.
      RefreshLayout refreshHistoryMatches = (RefreshLayout) rootView;
      id = R.id.a_9;
      RecyclerView chatHistoryMatchesList = ViewBindings.findChildViewById(rootView, R.id.a_9);
      if (chatHistoryMatchesList == null) {
        break missingId;
      }

      return new ChatHistoryMatchesBinding((RefreshLayout) rootView, refreshHistoryMatches,
          chatHistoryMatchesList);
    }
    // Only one lookup can fail, so the message always names R.id.a_9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
