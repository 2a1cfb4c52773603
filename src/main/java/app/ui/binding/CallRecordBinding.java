/*
 * Binds the fourteen child views of one layout whose root is a RootLayout: an SVGA animation view,
 * plain Views, image views, text views and two nested layouts. inflate builds the view tree and
 * passes its root to bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only after all of them are found, so a CallRecordBinding never holds a null field.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * are assigned once.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.StyledTextView;
import app.widget.RootLayout;

public final class CallRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RootLayout.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final View crowRightLine;

  @NonNull
  public final View crownTopLine;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final RootLayout receiveLimitLayout;

  @NonNull
  public final ImageView revIvPortrait;

  /**
   * An SVGAImageView from the svgaplayer library; bind requires it like any other child, so the
   * layout must contain it or binding fails.
   */
  @NonNull
  public final SVGAImageView revVip;

  @NonNull
  public final ImageView revVipSilence;

  @NonNull
  public final View titleBarDiscover;

  @NonNull
  public final StyledTextView tvCallTitle;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final StyledTextView tvMissedContent;

  @NonNull
  public final StyledTextView tvMissedTip;

  @NonNull
  public final TextView tvTimeRev;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without
   * checking them and relies on bind having already rejected nulls.
   */
  private CallRecordBinding(@NonNull RootLayout rootView, @NonNull View crowRightLine,
      @NonNull View crownTopLine, @NonNull ImageView ivVipCrown,
      @NonNull LinearLayout receiveLayout, @NonNull RootLayout receiveLimitLayout,
      @NonNull ImageView revIvPortrait, @NonNull SVGAImageView revVip,
      @NonNull ImageView revVipSilence, @NonNull View titleBarDiscover,
      @NonNull StyledTextView tvCallTitle, @NonNull TextView tvChatDate,
      @NonNull StyledTextView tvMissedContent, @NonNull StyledTextView tvMissedTip,
      @NonNull TextView tvTimeRev) {
    this.rootView = rootView;
    this.crowRightLine = crowRightLine;
    this.crownTopLine = crownTopLine;
    this.ivVipCrown = ivVipCrown;
    this.receiveLayout = receiveLayout;
    this.receiveLimitLayout = receiveLimitLayout;
    this.revIvPortrait = revIvPortrait;
    this.revVip = revVip;
    this.revVipSilence = revVipSilence;
    this.titleBarDiscover = titleBarDiscover;
    this.tvCallTitle = tvCallTitle;
    this.tvChatDate = tvChatDate;
    this.tvMissedContent = tvMissedContent;
    this.tvMissedTip = tvMissedTip;
    this.tvTimeRev = tvTimeRev;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added afterward by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first missing view. If both crownTopLine and
    // tvChatDate are absent, only crownTopLine's id is reported, because id still holds that value
    // when the break happens.
    missingId: {
      id = R.id.jg;
      View crowRightLine = ViewBindings.findChildViewById(rootView, R.id.jg);
      if (crowRightLine == null) {
        break missingId;
      }

      id = R.id.ji;
      View crownTopLine = ViewBindings.findChildViewById(rootView, R.id.ji);
      if (crownTopLine == null) {
        break missingId;
      }

      id = R.id.yj;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, R.id.yj);
      if (ivVipCrown == null) {
        break missingId;
      }

      id = R.id.a8l;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, R.id.a8l);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.a8m;
      RootLayout receiveLimitLayout = ViewBindings.findChildViewById(rootView, R.id.a8m);
      if (receiveLimitLayout == null) {
        break missingId;
      }

      id = R.id.a9_;
      ImageView revIvPortrait = ViewBindings.findChildViewById(rootView, R.id.a9_);
      if (revIvPortrait == null) {
        break missingId;
      }

      id = R.id.a9a;
      SVGAImageView revVip = ViewBindings.findChildViewById(rootView, R.id.a9a);
      if (revVip == null) {
        break missingId;
      }

      id = R.id.a9b;
      ImageView revVipSilence = ViewBindings.findChildViewById(rootView, R.id.a9b);
      if (revVipSilence == null) {
        break missingId;
      }

      id = R.id.afc;
      View titleBarDiscover = ViewBindings.findChildViewById(rootView, R.id.afc);
      if (titleBarDiscover == null) {
        break missingId;
      }

      id = R.id.ajx;
      StyledTextView tvCallTitle = ViewBindings.findChildViewById(rootView, R.id.ajx);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvChatDate = ViewBindings.findChildViewById(rootView, R.id.ak2);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.anu;
      StyledTextView tvMissedContent = ViewBindings.findChildViewById(rootView, R.id.anu);
      if (tvMissedContent == null) {
        break missingId;
      }

      id = R.id.anv;
      StyledTextView tvMissedTip = ViewBindings.findChildViewById(rootView, R.id.anv);
      if (tvMissedTip == null) {
        break missingId;
      }

      id = R.id.aq8;
      TextView tvTimeRev = ViewBindings.findChildViewById(rootView, R.id.aq8);
      if (tvTimeRev == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a root of another type
      // passes every check and then fails here with ClassCastException.
      return new CallRecordBinding((RootLayout) rootView, crowRightLine, crownTopLine, ivVipCrown,
          receiveLayout, receiveLimitLayout, revIvPortrait, revVip, revVipSilence,
          titleBarDiscover, tvCallTitle, tvChatDate, tvMissedContent, tvMissedTip, tvTimeRev);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
