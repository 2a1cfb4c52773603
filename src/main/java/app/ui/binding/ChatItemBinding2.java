/*
 * Holds typed references to the four required views of the R.layout.is layout, whose root must be
 * a RootLayout. Either inflate overload builds the view tree and passes its root to bind, or
 * callers call bind on a view that is already inflated. bind looks up each child by id in a fixed
 * order. It returns the holder only when all of them are found, and otherwise throws, naming the
 * first view that is absent.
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

public final class ChatItemBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivMsgTips;

  @NonNull
  public final View titleBarDiscover;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvContentAssistant;

  private ChatItemBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivMsgTips,
      @NonNull View titleBarDiscover, @NonNull TextView tvChatDate,
      @NonNull TextView tvContentAssistant) {
    this.rootView = rootView;
    this.ivMsgTips = ivMsgTips;
    this.titleBarDiscover = titleBarDiscover;
    this.tvChatDate = tvChatDate;
    this.tvContentAssistant = tvContentAssistant;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false, so it only supplies layout
   * parameters; the view is added by hand afterwards, and a true attachToParent therefore requires
   * a non-null parent.
   */
  @NonNull
  public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding2 bind(@NonNull View rootView) {
    // id is set before each lookup so that the break names the view that failed. Example: if
    // R.id.w7 is found but R.id.afc is not, id equals R.id.afc when the block exits, and the
    // message ends with that id's full resource name.
    int id;
    missingId: {
      id = R.id.w7;
      ImageView ivMsgTips = ViewBindings.findChildViewById(rootView, R.id.w7);
      if (ivMsgTips == null) {
        break missingId;
      }

      id = R.id.afc;
      View titleBarDiscover = ViewBindings.findChildViewById(rootView, R.id.afc);
      if (titleBarDiscover == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvChatDate = ViewBindings.findChildViewById(rootView, R.id.ak2);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.ako;
      TextView tvContentAssistant = ViewBindings.findChildViewById(rootView, R.id.ako);
      if (tvContentAssistant == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a RootLayout,
      // or a ClassCastException is thrown.
      return new ChatItemBinding2((RootLayout) rootView, ivMsgTips, titleBarDiscover, tvChatDate,
          tvContentAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
