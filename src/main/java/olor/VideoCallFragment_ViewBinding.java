/*
 * Connects a VideoCallFragment to its layout. The constructor finds each required view in the
 * source view by id, checks its type, and stores it in the fragment's fields. It also gives seven
 * views a debouncing click listener that calls the fragment's onConnectClick, and keeps those
 * seven views here so unbind can remove their listeners. unbind clears the fragment's fields and
 * listeners and may be called only once per binding.
 */
package olor;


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

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class VideoCallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private VideoCallFragment target;

  /**
   * The views that carry click listeners, kept only so unbind can detach them.
   */
  private View nickClickView;

  private View headClickView;

  private View payingImgView;

  private View focusView;

  private View reportView;

  private View followGuideView;

  private View coverClickView;

  @UiThread
  public VideoCallFragment_ViewBinding(final VideoCallFragment target, View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException naming the quoted field when the id is
    // absent from source, so a layout lacking any of these views fails here rather than later with
    // a null field.
    target.viewStubConnecting = Utils.findRequiredView(source, R.id.aub, "field 'viewStubConnecting'");
    // findRequiredViewAsType also casts the view, throwing IllegalStateException if it is not of
    // the given class.
    target.ivConnecting = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ivConnecting'", SVGAImageView.class);
    target.viewStubRev = Utils.findRequiredViewAsType(source, R.id.auf, "field 'viewStubRev'", ViewStub.class);
    target.videoPlayLayout = Utils.findRequiredViewAsType(source, R.id.atd, "field 'videoPlayLayout'", FrameLayout.class);
    target.containerRemote = Utils.findRequiredViewAsType(source, R.id.j0, "field 'containerRemote'", FrameLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ivBlur'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.x_, "field 'ivShadow'", ImageView.class);
    target.ivCallEndBlur = Utils.findRequiredViewAsType(source, R.id.t8, "field 'ivCallEndBlur'", ImageView.class);
    target.ivUserNew = Utils.findRequiredViewAsType(source, R.id.y4, "field 'ivUserNew'", ImageView.class);
    // A view bound to both a field and a click handler is looked up once, cast for the field, and
    // reused for the listener.
    View view = Utils.findRequiredView(source, R.id.ao6, "field 'tvConnectingNick' and method 'onConnectClick'");
    target.tvConnectingNick = Utils.castView(view, R.id.ao6, "field 'tvConnectingNick'", TextView.class);
    nickClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by a post after each click. A second tap on any of these views before that post runs is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    target.ivBgConnecting = Utils.findRequiredViewAsType(source, R.id.sr, "field 'ivBgConnecting'", ImageView.class);
    target.titleBarVChat = Utils.findRequiredViewAsType(source, R.id.aff, "field 'titleBarVChat'", ConstraintLayout.class);
    target.ivHangup = Utils.findRequiredViewAsType(source, R.id.v5, "field 'ivHangup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v6, "field 'ivHeadPortrait' and method 'onConnectClick'");
    target.ivHeadPortrait = Utils.castView(view, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a72, "field 'payingUserImg' and method 'onConnectClick'");
    target.payingUserImg = Utils.castView(view, R.id.a72, "field 'payingUserImg'", ImageView.class);
    payingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "field 'ivFocusUnFocus' and method 'onConnectClick'");
    target.ivFocusUnFocus = Utils.castView(view, R.id.up, "field 'ivFocusUnFocus'", TextView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    target.ivFocusUnfocusEmpty = Utils.findRequiredViewAsType(source, R.id.uq, "field 'ivFocusUnfocusEmpty'", TextView.class);
    target.ivMatchEyes = Utils.findRequiredViewAsType(source, R.id.vw, "field 'ivMatchEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x1, "field 'ivReport' and method 'onConnectClick'");
    target.ivReport = Utils.castView(view, R.id.x1, "field 'ivReport'", ImageView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.us, "field 'ivFollowGuide' and method 'onConnectClick'");
    target.ivFollowGuide = Utils.castView(view, R.id.us, "field 'ivFollowGuide'", ImageView.class);
    followGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    target.coverFollowGuideLayout = Utils.findRequiredView(source, R.id.jf, "field 'coverFollowGuideLayout'");
    // This view has no fragment field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.a1p, "method 'onConnectClick'");
    coverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallFragment target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be collected while the fragment object lives
    // on.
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

    // Removing the listeners drops the views' references to the fragment, which each listener
    // holds.
    nickClickView.setOnClickListener(null);
    nickClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    payingImgView.setOnClickListener(null);
    payingImgView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    followGuideView.setOnClickListener(null);
    followGuideView = null;
    coverClickView.setOnClickListener(null);
    coverClickView = null;
  }
}
