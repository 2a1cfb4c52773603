/*
 * Gives typed access to the fifteen child views of a message layout rooted in a RootLayout, mixing
 * plain views, image and text views, nested layouts and an SVGA animation view. Callers get an
 * instance from either inflate overload, or from bind on a tree that is already inflated; bind is
 * the only path to the private constructor. bind checks each child in a fixed sequence and stops
 * at the first missing one, so a returned binding always has every field filled.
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

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

/** Binding for R.layout.hu */
public final class ReceiveMessageBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot; every public field refers to a view beneath it.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View crownRightLine;

  @NonNull
  public final View crownTopLine;

  @NonNull
  public final ImageView vipCrownIcon;

  @NonNull
  public final LinearLayout receiveLayout;

  /**
   * A RootLayout found among the root's descendants and kept separate from rootView.
   */
  @NonNull
  public final RootLayout receiveLimitLayout;

  @NonNull
  public final ImageView receiveTransIcon;

  @NonNull
  public final ImageView revPortraitIcon;

  @NonNull
  public final LinearLayout revLineLayout;

  @NonNull
  public final ImageView revLoadingIcon;

  @NonNull
  public final LinearLayout revTransLayout;

  @NonNull
  public final SVGAImageView revVipView;

  @NonNull
  public final ImageView revVipSilenceIcon;

  @NonNull
  public final TextView contentRevText;

  @NonNull
  public final TextView timeRevText;

  @NonNull
  public final TextView translateRevText;

  private ReceiveMessageBinding(@NonNull RootLayout rootView, @NonNull View crowRightLine,
      @NonNull View crownTopLine, @NonNull ImageView ivVipCrown,
      @NonNull LinearLayout receiveLayout, @NonNull RootLayout receiveLimitLayout,
      @NonNull ImageView receiveTransIcon, @NonNull ImageView revIvPortrait,
      @NonNull LinearLayout revLineView, @NonNull ImageView revLoadingImg,
      @NonNull LinearLayout revTransLayout, @NonNull SVGAImageView revVip,
      @NonNull ImageView revVipSilence, @NonNull TextView tvContentRev,
      @NonNull TextView tvTimeRev, @NonNull TextView tvTranslateRev) {
    this.rootView = rootView;
    // Constructor parameter names differ from the field names; the assignments map them one to one
    // in declaration order.
    this.crownRightLine = crowRightLine;
    this.crownTopLine = crownTopLine;
    this.vipCrownIcon = ivVipCrown;
    this.receiveLayout = receiveLayout;
    this.receiveLimitLayout = receiveLimitLayout;
    this.receiveTransIcon = receiveTransIcon;
    this.revPortraitIcon = revIvPortrait;
    this.revLineLayout = revLineView;
    this.revLoadingIcon = revLoadingImg;
    this.revTransLayout = revTransLayout;
    this.revVipView = revVip;
    this.revVipSilenceIcon = revVipSilence;
    this.contentRevText = tvContentRev;
    this.timeRevText = tvTimeRev;
    this.translateRevText = tvTranslateRev;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflater only applies the parent's layout
    // params. A true attachToParent then adds the root with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // below, and the local id carries the id that failed.
    missingId: {
      id = R.id.jg;
      View crownRightLine = ViewBindings.findChildViewById(rootView, id);
      if (crownRightLine == null) {
        break missingId;
      }

      id = R.id.ji;
      View crownTopLine = ViewBindings.findChildViewById(rootView, id);
      if (crownTopLine == null) {
        break missingId;
      }

      id = R.id.yj;
      ImageView vipCrownIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownIcon == null) {
        break missingId;
      }

      id = R.id.a8l;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.a8m;
      // Each assignment casts to the variable's type through the generic lookup, so a view of a
      // different class at this id throws ClassCastException here instead of breaking out.
      RootLayout receiveLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLimitLayout == null) {
        break missingId;
      }

      id = R.id.a8n;
      ImageView receiveTransIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveTransIcon == null) {
        break missingId;
      }

      id = R.id.a9_;
      ImageView revPortraitIcon = ViewBindings.findChildViewById(rootView, id);
      if (revPortraitIcon == null) {
        break missingId;
      }

      id = R.id.a96;
      LinearLayout revLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (revLineLayout == null) {
        break missingId;
      }

      id = R.id.a97;
      ImageView revLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (revLoadingIcon == null) {
        break missingId;
      }

      id = R.id.a98;
      LinearLayout revTransLayout = ViewBindings.findChildViewById(rootView, id);
      if (revTransLayout == null) {
        break missingId;
      }

      id = R.id.a9a;
      // Example: if both this view and the translation text are absent, the break fires here
      // first, so the error names this id and not the later one.
      SVGAImageView revVipView = ViewBindings.findChildViewById(rootView, id);
      if (revVipView == null) {
        break missingId;
      }

      id = R.id.a9b;
      ImageView revVipSilenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (revVipSilenceIcon == null) {
        break missingId;
      }

      id = R.id.akp;
      TextView contentRevText = ViewBindings.findChildViewById(rootView, id);
      if (contentRevText == null) {
        break missingId;
      }

      id = R.id.aq8;
      TextView timeRevText = ViewBindings.findChildViewById(rootView, id);
      if (timeRevText == null) {
        break missingId;
      }

      id = R.id.aqx;
      TextView translateRevText = ViewBindings.findChildViewById(rootView, id);
      if (translateRevText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must be a RootLayout, or this
      // cast throws.
      return new ReceiveMessageBinding((RootLayout) rootView, crownRightLine, crownTopLine,
          vipCrownIcon, receiveLayout, receiveLimitLayout, receiveTransIcon, revPortraitIcon,
          revLineLayout, revLoadingIcon, revTransLayout, revVipView, revVipSilenceIcon,
          contentRevText, timeRevText, translateRevText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
