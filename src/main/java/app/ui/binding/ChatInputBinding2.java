/*
 * Resolves the views of layout R.layout.ko into typed final fields: a button, an edit text, an
 * image view and a linear layout. Both inflate overloads end in bind. bind does each lookup once
 * and either returns a fully populated instance or throws. Because the constructor is private, no
 * instance can exist with a missing view. The root is held twice, as root and as
 * layoutKeyboardVideoChat.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * Bindings for layout ko.
 */
public final class ChatInputBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMsgContent;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RootLayout layoutKeyboardVideoChat;

  @NonNull
  public final LinearLayout llBg;

  private ChatInputBinding2(@NonNull RootLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMsgContent, @NonNull ImageView ivGift,
      @NonNull RootLayout layoutKeyboardVideoChat, @NonNull LinearLayout llBg) {
    this.root = rootView;
    this.btnSend = btnSend;
    this.etMsgContent = etMsgContent;
    this.ivGift = ivGift;
    this.layoutKeyboardVideoChat = layoutKeyboardVideoChat;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the next step, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.ko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found. findChildViewById searches only the
    // root's descendants, not the root itself.
    missingId: {
      id = R.id.es;
      Button btnSend = ViewBindings.findChildViewById(rootView, R.id.es);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.lg;
      EditText etMsgContent = ViewBindings.findChildViewById(rootView, R.id.lg);
      if (etMsgContent == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is reused. id is left unchanged, and a
      // root that is not a RootLayout fails with a ClassCastException rather than the missing-view
      // message.
      RootLayout layoutKeyboardVideoChat = (RootLayout) rootView;

      id = R.id.a1n;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, R.id.a1n);
      if (llBg == null) {
        break missingId;
      }

      return new ChatInputBinding2((RootLayout) rootView, btnSend, etMsgContent, ivGift,
          layoutKeyboardVideoChat, llBg);
    }
    // If es is found but lg is not, id still holds R.id.lg, and getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
