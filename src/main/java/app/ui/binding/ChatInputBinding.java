/*
 * Binds the chat input layout's twelve child views to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind finds each child by id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * root itself must be a RootLayout, because bind casts it. Instances never change once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.km.vidmeet.R;

import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view, and every field is set once by the private constructor.
 */
public final class ChatInputBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; all other fields were found inside it.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnVideoChat;

  @NonNull
  public final EditText etMsgContent;

  @NonNull
  public final HorizontalScrollView hsvTipsLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RootLayout llKeyboard;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ChatInputBinding(@NonNull RootLayout rootView, @NonNull Button btnSend,
      @NonNull Button btnVideoChat, @NonNull EditText etMsgContent,
      @NonNull HorizontalScrollView hsvTipsLayout, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCamera2, @NonNull ImageView ivGift, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhoto2, @NonNull LinearLayout llBg, @NonNull RootLayout llKeyboard,
      @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnVideoChat = btnVideoChat;
    this.etMsgContent = etMsgContent;
    this.hsvTipsLayout = hsvTipsLayout;
    this.ivCamera = ivCamera;
    this.ivCamera2 = ivCamera2;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.llBg = llBg;
    this.llKeyboard = llKeyboard;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below, so the inflated root, not
    // the parent, is what reaches bind; parent is still used here to supply layout params.
    View root = inflater.inflate(R.layout.kn, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the block can only
    // be left normally through its return.
    missingId: {
      id = R.id.es;
      // Lookups run in field order, so if several views are missing, only the first one is
      // reported, starting with this one.
      Button btnSend = ViewBindings.findChildViewById(rootView, R.id.es);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.f0;
      Button btnVideoChat = ViewBindings.findChildViewById(rootView, R.id.f0);
      if (btnVideoChat == null) {
        break missingId;
      }

      id = R.id.lg;
      EditText etMsgContent = ViewBindings.findChildViewById(rootView, R.id.lg);
      if (etMsgContent == null) {
        break missingId;
      }

      id = R.id.ov;
      HorizontalScrollView hsvTipsLayout = ViewBindings.findChildViewById(rootView, R.id.ov);
      if (hsvTipsLayout == null) {
        break missingId;
      }

      id = R.id.ta;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.ta);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tb;
      ImageView ivCamera2 = ViewBindings.findChildViewById(rootView, R.id.tb);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.wj;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.wj);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.wk;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, R.id.wk);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.a1n;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, R.id.a1n);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.a28;
      RootLayout llKeyboard = ViewBindings.findChildViewById(rootView, R.id.a28);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.a2l;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, R.id.a2l);
      if (llTips == null) {
        break missingId;
      }

      // The cast requires the root to be a RootLayout; any other view type raises
      // ClassCastException here, after all children were found.
      return new ChatInputBinding((RootLayout) rootView, btnSend, btnVideoChat, etMsgContent,
          hsvTipsLayout, ivCamera, ivCamera2, ivGift, ivPhoto, ivPhoto2, llBg, llKeyboard, llTips);
    }
    // Reached only through a break; turns the numeric id into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
