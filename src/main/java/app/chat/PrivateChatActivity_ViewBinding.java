/*
 * Connects PrivateChatActivity's view fields and handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each view by resource id and stores it in the
 * matching activity field. It attaches a debounced click listener forwarding to onViewClicked, or,
 * for the message box, a text watcher forwarding to onTextChanged. Views that carry listeners are
 * also kept in this object's own fields, so unbind can detach those listeners before dropping the
 * references. unbind works only once per binding object.
 */
package app.chat;


import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.StyledTextView;

public class PrivateChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PrivateChatActivity target;

  private View headPortraitView;

  private View cameraView;

  private View photoView;

  private View msgContentView;

  /**
   * Kept so unbind can remove this exact watcher instance; a new TextWatcher object would not
   * match the registered one.
   */
  private TextWatcher msgContentTextWatcher;

  private View sendView;

  private View videoChatView;

  private View titleVideoChatView;

  private View moreView;

  private View giftGuideView;

  private View becomeVipView;

  private View getCoinsView;

  // views bound only to onViewClicked, in binding order
  private View secondClickOnlyView;

  private View thirdClickOnlyView;

  private View fourthClickOnlyView;

  private View firstClickOnlyView;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window hierarchy; the content must already be set, or the required lookups fail.
   */
  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; any id not found beneath it makes the required
   * lookup throw, so the layout must contain all of them.
   */
  @UiThread
  public PrivateChatActivity_ViewBinding(final PrivateChatActivity target, View source) {
    this.target = target;

    // Lookup and cast are separate steps because the untyped View is also kept in headPortraitView
    // for later listener removal; the quoted text only appears in the error raised when the lookup
    // or cast fails.
    View view = Utils.findRequiredView(source, R.id.v6, "field 'ivHeadPortrait' and method 'onViewClicked'");
    target.ivHeadPortrait = Utils.castView(view, R.id.v6, "field 'ivHeadPortrait'", CircleImageView.class);
    headPortraitView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed through so the activity can branch on
    // which view it was.
    headPortraitView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and cast in one
    // step and keeps no reference in this object.
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.ao6, "field 'tvNameAge'", TextView.class);
    target.ivNewUser = Utils.findRequiredViewAsType(source, R.id.w9, "field 'ivNewUser'", ImageView.class);
    // view1 and later view2 are reused for successive lookups; each listener uses target and its
    // own click parameter rather than the local, so reassigning the local does not affect earlier
    // listeners.
    View view1 = Utils.findRequiredView(source, R.id.ta, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view1, R.id.ta, "field 'ivCamera'", ImageView.class);
    cameraView = view1;
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view1 = Utils.findRequiredView(source, R.id.wj, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view1, R.id.wj, "field 'ivPhoto'", ImageView.class);
    photoView = view1;
    photoView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.lg, "field 'etMsgContent' and method 'onTextChanged'");
    target.etMsgContent = Utils.castView(view2, R.id.lg, "field 'etMsgContent'", EditText.class);
    msgContentView = view2;
    msgContentTextWatcher = new TextWatcher() {
      public void afterTextChanged(Editable param1Editable) {
      }

      public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
      }

      // Only this callback forwards, and it passes no arguments, so the activity must read the
      // current text itself; it fires on every edit, including programmatic setText calls.
      public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
        target.onTextChanged();
      }
    };
    ((TextView)view2).addTextChangedListener(msgContentTextWatcher);
    // Send and both video-chat controls share the single onViewClicked handler with the other
    // click targets, told apart only by the view passed in.
    view2 = Utils.findRequiredView(source, R.id.es, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view2, R.id.es, "field 'btnSend'", Button.class);
    sendView = view2;
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.f0, "field 'btnVideoChat' and method 'onViewClicked'");
    target.btnVideoChat = Utils.castView(view2, R.id.f0, "field 'btnVideoChat'", Button.class);
    videoChatView = view2;
    videoChatView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    // Views bound here without handlers need nothing in unbind beyond clearing the activity field.
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.a_q, "field 'rvMessage'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.xq, "field 'ivStatus'", ImageView.class);
    target.llTopBanner = Utils.findRequiredViewAsType(source, R.id.a2n, "field 'llTopBanner'", LinearLayout.class);
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.xt, "field 'ivSvgaGift'", SVGAImageView.class);
    target.ivShowGift = Utils.findRequiredViewAsType(source, R.id.xa, "field 'ivShowGift'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    view2 = Utils.findRequiredView(source, R.id.xx, "field 'ivTitleVideoChat' and method 'onViewClicked'");
    target.ivTitleVideoChat = Utils.castView(view2, R.id.xx, "field 'ivTitleVideoChat'", ImageView.class);
    titleVideoChatView = view2;
    titleVideoChatView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.w6, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view2, R.id.w6, "field 'ivMore'", ImageView.class);
    moreView = view2;
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    target.titleBarMessageChat = Utils.findRequiredViewAsType(source, R.id.afe, "field 'titleBarMessageChat'", ConstraintLayout.class);
    target.tvPrivateChatBunny = Utils.findRequiredViewAsType(source, R.id.ap1, "field 'tvPrivateChatBunny'", TextView.class);
    view2 = Utils.findRequiredView(source, R.id.o6, "field 'giftGuideLayout' and method 'onViewClicked'");
    target.giftGuideLayout = Utils.castView(view2, R.id.o6, "field 'giftGuideLayout'", RelativeLayout.class);
    giftGuideView = view2;
    giftGuideView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    target.ivGuideArrow = Utils.findRequiredViewAsType(source, R.id.v4, "field 'ivGuideArrow'", ImageView.class);
    target.giftAnimImg = Utils.findRequiredViewAsType(source, R.id.o5, "field 'giftAnimImg'", SVGAImageView.class);
    target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.amy, "field 'tvGuideTitle'", TextView.class);
    target.tvGuideContent = Utils.findRequiredViewAsType(source, R.id.amx, "field 'tvGuideContent'", TextView.class);
    target.hsvTipsLayout = Utils.findRequiredViewAsType(source, R.id.ov, "field 'hsvTipsLayout'", HorizontalScrollView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.a2l, "field 'llTips'", LinearLayout.class);
    target.clPayerHeadLayout = Utils.findRequiredViewAsType(source, R.id.hr, "field 'clPayerHeadLayout'", ConstraintLayout.class);
    // tvBecomeVip and tvGetCoins are cast to StyledTextView; a layout that declares a different
    // type at these ids fails with an error instead of binding.
    view2 = Utils.findRequiredView(source, R.id.aje, "field 'tvBecomeVip' and method 'onViewClicked'");
    target.tvBecomeVip = Utils.castView(view2, R.id.aje, "field 'tvBecomeVip'", StyledTextView.class);
    becomeVipView = view2;
    becomeVipView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    target.clNewTopLayout = Utils.findRequiredViewAsType(source, R.id.hp, "field 'clNewTopLayout'", ConstraintLayout.class);
    target.ivNewTopBg = Utils.findRequiredViewAsType(source, R.id.ho, "field 'ivNewTopBg'", ImageView.class);
    target.tvEarnTip = Utils.findRequiredViewAsType(source, R.id.alt, "field 'tvEarnTip'", TextView.class);
    target.tvEarnCon = Utils.findRequiredViewAsType(source, R.id.alu, "field 'tvEarnCon'", TextView.class);
    view2 = Utils.findRequiredView(source, R.id.amh, "field 'tvGetCoins' and method 'onViewClicked'");
    target.tvGetCoins = Utils.castView(view2, R.id.amh, "field 'tvGetCoins'", StyledTextView.class);
    getCoinsView = view2;
    getCoinsView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    target.tvCoinsTip2 = Utils.findRequiredViewAsType(source, R.id.akg, "field 'tvCoinsTip2'", StyledTextView.class);
    target.vapGift = Utils.findRequiredViewAsType(source, R.id.at9, "field 'vapGift'", AnimView.class);
    // These last four views have no activity field and serve only to route clicks, so the
    // reference stored here is the only one unbind can use to detach the listener.
    view2 = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
    firstClickOnlyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.ux, "method 'onViewClicked'");
    secondClickOnlyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tb, "method 'onViewClicked'");
    thirdClickOnlyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.wk, "method 'onViewClicked'");
    fourthClickOnlyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read once and nulled first, so a repeated call reaches the exception below instead
    // of touching already cleared fields.
    PrivateChatActivity privateChatActivity = target;
    if (privateChatActivity != null) {
      target = null;
      // Activity fields are nulled so the activity no longer refers to the views; activity code
      // that touches them after unbinding sees null.
      privateChatActivity.ivHeadPortrait = null;
      privateChatActivity.tvNameAge = null;
      privateChatActivity.ivNewUser = null;
      privateChatActivity.ivCamera = null;
      privateChatActivity.ivPhoto = null;
      privateChatActivity.etMsgContent = null;
      privateChatActivity.btnSend = null;
      privateChatActivity.btnVideoChat = null;
      privateChatActivity.rvMessage = null;
      privateChatActivity.ivStatus = null;
      privateChatActivity.llTopBanner = null;
      privateChatActivity.ivSvgaGift = null;
      privateChatActivity.ivShowGift = null;
      privateChatActivity.ivLoading = null;
      privateChatActivity.ivTitleVideoChat = null;
      privateChatActivity.ivMore = null;
      privateChatActivity.titleBarMessageChat = null;
      privateChatActivity.tvPrivateChatBunny = null;
      privateChatActivity.giftGuideLayout = null;
      privateChatActivity.ivGuideArrow = null;
      privateChatActivity.giftAnimImg = null;
      privateChatActivity.tvGuideTitle = null;
      privateChatActivity.tvGuideContent = null;
      privateChatActivity.hsvTipsLayout = null;
      privateChatActivity.llTips = null;
      privateChatActivity.clPayerHeadLayout = null;
      privateChatActivity.tvBecomeVip = null;
      privateChatActivity.clNewTopLayout = null;
      privateChatActivity.ivNewTopBg = null;
      privateChatActivity.tvEarnTip = null;
      privateChatActivity.tvEarnCon = null;
      privateChatActivity.tvGetCoins = null;
      privateChatActivity.tvCoinsTip2 = null;
      privateChatActivity.vapGift = null;
      // Each stored view has its listener detached before its reference is dropped, so a view that
      // outlives this binding no longer calls into the activity.
      headPortraitView.setOnClickListener(null);
      headPortraitView = null;
      cameraView.setOnClickListener(null);
      cameraView = null;
      photoView.setOnClickListener(null);
      photoView = null;
      ((TextView)msgContentView).removeTextChangedListener(msgContentTextWatcher);
      // The watcher is removed before its reference is cleared; clearing it first would leave it
      // registered with nothing able to remove it.
      msgContentTextWatcher = null;
      msgContentView = null;
      sendView.setOnClickListener(null);
      sendView = null;
      videoChatView.setOnClickListener(null);
      videoChatView = null;
      titleVideoChatView.setOnClickListener(null);
      titleVideoChatView = null;
      moreView.setOnClickListener(null);
      moreView = null;
      giftGuideView.setOnClickListener(null);
      giftGuideView = null;
      becomeVipView.setOnClickListener(null);
      becomeVipView = null;
      getCoinsView.setOnClickListener(null);
      getCoinsView = null;
      // The click-only views are released in the same way; each view is handled independently, so
      // the order within unbind carries no dependency.
      firstClickOnlyView.setOnClickListener(null);
      firstClickOnlyView = null;
      secondClickOnlyView.setOnClickListener(null);
      secondClickOnlyView = null;
      thirdClickOnlyView.setOnClickListener(null);
      thirdClickOnlyView = null;
      fourthClickOnlyView.setOnClickListener(null);
      fourthClickOnlyView = null;
      return;
    }
    // Reached only when target is already null, meaning unbind already ran; nothing here binds
    // again, so a new binding object is needed to bind a second time.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
