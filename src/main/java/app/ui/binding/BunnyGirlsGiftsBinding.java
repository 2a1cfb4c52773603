/*
 * Wraps an inflated gifts screen layout so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads funnel into bind. bind looks up
 * every required child under the root, then either builds the binding or throws, naming the first
 * missing id. Instances exist only through bind, so every field is set once and is never null.
 * getRoot hands back the same RootLayout that was inflated or passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class BunnyGirlsGiftsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to RootLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RootLayout bonusLayout;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final TextView content1Text;

  @NonNull
  public final TextView giftGuideText;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView myDollarsText;

  @NonNull
  public final TextView obtainText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleBonusText;

  @NonNull
  public final RootLayout titleBar;

  /**
   * Private so that only bind can build an instance, after it has checked each argument; the
   * parameter order differs from the lookup order in bind.
   */
  private BunnyGirlsGiftsBinding(@NonNull RootLayout rootView, @NonNull ImageView avatar,
      @NonNull RootLayout bonusLayout, @NonNull TextView bonusText, @NonNull ImageView frame,
      @NonNull RecyclerView giftsList, @NonNull TextView content1Text,
      @NonNull TextView giftGuideText, @NonNull View guideView, @NonNull ImageView back,
      @NonNull TextView myDollarsText, @NonNull TextView obtainText, @NonNull TextView tipsText,
      @NonNull TextView titleBonusText, @NonNull RootLayout titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bonusLayout = bonusLayout;
    this.bonusText = bonusText;
    this.frame = frame;
    this.giftsList = giftsList;
    this.content1Text = content1Text;
    this.giftGuideText = giftGuideText;
    this.guideView = guideView;
    this.back = back;
    this.myDollarsText = myDollarsText;
    this.obtainText = obtainText;
    this.tipsText = tipsText;
    this.titleBonusText = titleBonusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static BunnyGirlsGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BunnyGirlsGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params matching parent without
    // attaching; the view is attached just below only when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BunnyGirlsGiftsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed sequence that differs from field order, so when several views are
    // missing the error names the one checked first; a layout lacking both the back and frame
    // views reports the back id.
    missingId: {
      id = R.id.sc;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which sends control out of the labelled block.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ut;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.zb;
      RootLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.a_6;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aji;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.agr;
      TextView content1Text = ViewBindings.findChildViewById(rootView, id);
      if (content1Text == null) {
        break missingId;
      }

      id = R.id.amo;
      TextView giftGuideText = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideText == null) {
        break missingId;
      }

      id = R.id.ao3;
      TextView myDollarsText = ViewBindings.findChildViewById(rootView, id);
      if (myDollarsText == null) {
        break missingId;
      }

      id = R.id.aog;
      TextView obtainText = ViewBindings.findChildViewById(rootView, id);
      if (obtainText == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.aqr;
      TextView titleBonusText = ViewBindings.findChildViewById(rootView, id);
      if (titleBonusText == null) {
        break missingId;
      }

      id = R.id.aty;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RootLayout.
      return new BunnyGirlsGiftsBinding((RootLayout) rootView, avatar, bonusLayout, bonusText,
          frame, giftsList, content1Text, giftGuideText, guideView, back, myDollarsText, obtainText,
          tipsText, titleBonusText, titleBar);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
