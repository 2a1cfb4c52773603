/*
 * Binds seven child views of a RootLayout-rooted layout: four image views and three text views.
 * inflate produces the view tree and passes the root to bind. bind finds each child by id and
 * constructs the binding only when all seven exist; otherwise it throws with the name of the first
 * missing one. The resulting fields are final, non-null and fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class ChatItemBinding3 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatType;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvChatType;

  @NonNull
  public final TextView tvNameAge;

  /**
   * Reachable only from bind; stores the references exactly as given.
   */
  private ChatItemBinding3(@NonNull RootLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivChatType, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivOnline, @NonNull TextView tvChatTime, @NonNull TextView tvChatType,
      @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivChatType = ivChatType;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivOnline = ivOnline;
    this.tvChatTime = tvChatTime;
    this.tvChatType = tvChatType;
    this.tvNameAge = tvNameAge;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added afterward with addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.i6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding3 bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is updated before each lookup. If ivHeadPortrait is missing, id holds that third id when
    // the break leaves the block, and ivOnline through tvNameAge are never looked up.
    missingId: {
      id = R.id.te;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, R.id.te);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tf;
      ImageView ivChatType = ViewBindings.findChildViewById(rootView, R.id.tf);
      if (ivChatType == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.wc;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, R.id.wc);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ak4;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, R.id.ak4);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.ak5;
      TextView tvChatType = ViewBindings.findChildViewById(rootView, R.id.ak5);
      if (tvChatType == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      // The cast to RootLayout comes last, after all child lookups, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new ChatItemBinding3((RootLayout) rootView, ivChat, ivChatType, ivHeadPortrait,
          ivOnline, tvChatTime, tvChatType, tvNameAge);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
