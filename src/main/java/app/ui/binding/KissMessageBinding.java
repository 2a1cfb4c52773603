/*
 * Gives typed access to the views of one inflated layout whose root, a RootLayout, is also exposed
 * as the video message container. inflate and inflateWithParent build the tree and pass its root
 * to bind. bind finds every required child and throws a NullPointerException naming the first
 * missing id. If all are found, it hands the views to the private constructor, which stores them
 * in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class KissMessageBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout kissLayout;

  /**
   * Same object as the root returned by getRoot: bind passes the root for both parameters, so this
   * is not a separate child.
   */
  @NonNull
  public final RootLayout videoMessageLayout;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView kissIcon;

  /**
   * The child under this id must be a CircleImageView; any other view class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView kissBg;

  @NonNull
  public final ImageView maleCameraIcon;

  @NonNull
  public final ImageView videoMsgIcon;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView kissCountdown;

  /**
   * Called only from bind once every view has been found; the argument order there must match
   * these parameters one for one.
   */
  private KissMessageBinding(@NonNull RootLayout rootView, @NonNull RootLayout clKiss,
      @NonNull RootLayout clVideoMessageLayout, @NonNull TextView etMsgContentS,
      @NonNull ImageView ivGiftS, @NonNull ImageView ivKiss, @NonNull CircleImageView ivKissBg,
      @NonNull ImageView ivMaleCamera, @NonNull ImageView ivVideoMsgIcon, @NonNull LinearLayout llBgS,
      @NonNull TextView tvKissCountdown) {
    this.rootView = rootView;
    this.kissLayout = clKiss;
    this.videoMessageLayout = clVideoMessageLayout;
    this.msgContent = etMsgContentS;
    this.giftIcon = ivGiftS;
    this.kissIcon = ivKiss;
    this.kissBg = ivKissBg;
    this.maleCameraIcon = ivMaleCamera;
    this.videoMsgIcon = ivVideoMsgIcon;
    this.bgLayout = llBgS;
    this.kissCountdown = tvKissCountdown;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KissMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static KissMessageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back; a given parent only supplies
    // its layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KissMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Each break carries the id set just before the failing lookup out of this block to the error
    // path.
    missingId: {
      id = R.id.hh;
      RootLayout kissLayout = ViewBindings.findChildViewById(rootView, R.id.hh);
      if (kissLayout == null) {
        break missingId;
      }

      // The root itself also serves as the video message layout.
      RootLayout rootView_ = (RootLayout) rootView;

      id = R.id.lh;
      TextView msgContent = ViewBindings.findChildViewById(rootView, R.id.lh);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.uy;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.uy);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.vf;
      ImageView kissIcon = ViewBindings.findChildViewById(rootView, R.id.vf);
      if (kissIcon == null) {
        break missingId;
      }

      id = R.id.vg;
      CircleImageView kissBg = ViewBindings.findChildViewById(rootView, R.id.vg);
      if (kissBg == null) {
        break missingId;
      }

      id = R.id.vu;
      ImageView maleCameraIcon = ViewBindings.findChildViewById(rootView, R.id.vu);
      if (maleCameraIcon == null) {
        break missingId;
      }

      id = R.id.yc;
      ImageView videoMsgIcon = ViewBindings.findChildViewById(rootView, R.id.yc);
      if (videoMsgIcon == null) {
        break missingId;
      }

      id = R.id.a1o;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, R.id.a1o);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ana;
      TextView kissCountdown = ViewBindings.findChildViewById(rootView, R.id.ana);
      if (kissCountdown == null) {
        break missingId;
      }

      // rootView_ fills both the root parameter and videoMessageLayout.
      return new KissMessageBinding(rootView_, kissLayout, rootView_, msgContent, giftIcon,
          kissIcon, kissBg, maleCameraIcon, videoMsgIcon, bgLayout, kissCountdown);
    }
    // id names the first missing view in lookup order. For example, if both the gift icon and the
    // countdown text are absent, the gift icon's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
