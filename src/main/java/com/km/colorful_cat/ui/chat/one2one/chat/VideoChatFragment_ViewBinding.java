/*
 * Binds the views of a VideoChatFragment from its root view into the fragment's fields and routes
 * clicks on seven of them to the fragment's onConnectClick. The constructor does every lookup at
 * once. A missing view, or one of the wrong type, fails it with an exception that names the field.
 * The private View fields keep the clicked views so unbind can detach their listeners; unbind then
 * clears these and the fragment's fields, and it can run only once.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class VideoChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private VideoChatFragment target;

  /**
   * Kept only for unbind, which must clear the click listener of each view wired here.
   */
  private View tvConnectingNickView;

  private View ivHeadPortraitView;

  private View payingUserImgView;

  private View ivFocusUnFocusView;

  private View ivReportView;

  private View ivFollowGuideView;

  /**
   * The fragment has no field for the ll_bg_u_info view, so this reference is the only one kept,
   * for removing its listener.
   */
  private View llBgUInfoView;

  @UiThread
  public VideoChatFragment_ViewBinding(final VideoChatFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, so no type check is made for this field, nor for
    // coverFollowGuideLayout.
    target.viewStubConnecting = Utils.findRequiredView(source, R.id.view_stub_connecting, "field 'viewStubConnecting'");
    target.ivConnecting = Utils.findRequiredViewAsType(source, R.id.iv_connecting, "field 'ivConnecting'", SVGAImageView.class);
    target.viewStubRev = Utils.findRequiredViewAsType(source, R.id.view_stub_rev, "field 'viewStubRev'", ViewStub.class);
    target.videoPlayLayout = Utils.findRequiredViewAsType(source, R.id.videoPlayLayout, "field 'videoPlayLayout'", FrameLayout.class);
    target.containerRemote = Utils.findRequiredViewAsType(source, R.id.container_remote, "field 'containerRemote'", FrameLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.ivCallEndBlur = Utils.findRequiredViewAsType(source, R.id.iv_call_end_blur, "field 'ivCallEndBlur'", ImageView.class);
    target.ivUserNew = Utils.findRequiredViewAsType(source, R.id.iv_user_new, "field 'ivUserNew'", ImageView.class);
    // The field tvConnectingNick is bound to the view with id tv_name_age. The shared local view
    // carries each clickable view from lookup to cast to listener.
    view = Utils.findRequiredView(source, R.id.tv_name_age, "field 'tvConnectingNick' and method 'onConnectClick'");
    target.tvConnectingNick = Utils.castView(view, R.id.tv_name_age, "field 'tvConnectingNick'", TextView.class);
    tvConnectingNickView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap calls
    // onConnectClick once. All seven listeners call the same method, which must tell the views
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    target.ivBgConnecting = Utils.findRequiredViewAsType(source, R.id.iv_bg_connecting, "field 'ivBgConnecting'", ImageView.class);
    target.titleBarVChat = Utils.findRequiredViewAsType(source, R.id.title_bar_vchat, "field 'titleBarVChat'", ConstraintLayout.class);
    target.ivHangup = Utils.findRequiredViewAsType(source, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onConnectClick'");
    target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    ivHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payingUserImg, "field 'payingUserImg' and method 'onConnectClick'");
    target.payingUserImg = Utils.castView(view, R.id.payingUserImg, "field 'payingUserImg'", ImageView.class);
    payingUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_focus_unfocus, "field 'ivFocusUnFocus' and method 'onConnectClick'");
    // Bound as a TextView despite its prefix; the cast checks the view's real class.
    target.ivFocusUnFocus = Utils.castView(view, R.id.iv_focus_unfocus, "field 'ivFocusUnFocus'", TextView.class);
    ivFocusUnFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    target.ivFocusUnfocusEmpty = Utils.findRequiredViewAsType(source, R.id.iv_focus_unfocus_empty, "field 'ivFocusUnfocusEmpty'", TextView.class);
    target.ivMatchEyes = Utils.findRequiredViewAsType(source, R.id.iv_match_eyes, "field 'ivMatchEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onConnectClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_followGuide, "field 'ivFollowGuide' and method 'onConnectClick'");
    target.ivFollowGuide = Utils.castView(view, R.id.iv_followGuide, "field 'ivFollowGuide'", ImageView.class);
    ivFollowGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
    target.coverFollowGuideLayout = Utils.findRequiredView(source, R.id.coverFollowGuideLayout, "field 'coverFollowGuideLayout'");
    // Only a listener is attached here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_bg_u_info, "method 'onConnectClick'");
    llBgUInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatFragment target = this.target;
    // Guards against a second unbind; target is cleared first, so the fields below are nulled only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the fragment's fields releases its references to the view tree.
    target.viewStubConnecting = null;
    target.ivConnecting = null;
    target.viewStubRev = null;
    target.videoPlayLayout = null;
    target.containerRemote = null;
    target.ivBlur = null;
    target.ivShadow = null;
    target.ivCallEndBlur = null;
    target.ivUserNew = null;
    target.tvConnectingNick = null;
    target.ivBgConnecting = null;
    target.titleBarVChat = null;
    target.ivHangup = null;
    target.ivHeadPortrait = null;
    target.payingUserImg = null;
    target.ivFocusUnFocus = null;
    target.ivFocusUnfocusEmpty = null;
    target.ivMatchEyes = null;
    target.ivReport = null;
    target.ivFollowGuide = null;
    target.coverFollowGuideLayout = null;

    // Removing the listeners drops the references to the fragment that the views hold through the
    // anonymous listener classes.
    tvConnectingNickView.setOnClickListener(null);
    tvConnectingNickView = null;
    ivHeadPortraitView.setOnClickListener(null);
    ivHeadPortraitView = null;
    payingUserImgView.setOnClickListener(null);
    payingUserImgView = null;
    ivFocusUnFocusView.setOnClickListener(null);
    ivFocusUnFocusView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivFollowGuideView.setOnClickListener(null);
    ivFollowGuideView = null;
    llBgUInfoView.setOnClickListener(null);
    llBgUInfoView = null;
  }
}
