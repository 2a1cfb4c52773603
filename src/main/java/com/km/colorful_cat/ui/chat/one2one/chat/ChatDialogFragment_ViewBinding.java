/*
 * Binds the views of a chat dialog layout to the fields of a ChatDialogFragment and sends their
 * clicks and text edits back to it, following ButterKnife's Unbinder contract. The constructor
 * finds each view by resource id under source, checks its type and stores it in the fragment. For
 * interactive views it also adds a listener that forwards to the fragment's single
 * onViewClicked(View) handler, so that handler must tell views apart by id. A reference to every
 * view that got a listener is kept here, because unbind() needs it to detach the listener after
 * the fragment's fields are nulled. Calls must go: constructor, then unbind() at most once.
 */
package com.km.colorful_cat.ui.chat.one2one.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.FadingEdgeRecyclerView;
import com.km.colorful_cat.weight.HighlyControllableSwitchView;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. It is null after unbind(), and that is how a second
   * unbind() call is detected.
   */
  private ChatDialogFragment target;

  /**
   * Held only so unbind() can clear this view's click listener. Each view field below follows the
   * same pattern for one clickable view.
   */
  private View viewTvFreeTip;

  private View viewEtMsgContent;

  /**
   * Kept so that unbind() can remove the exact watcher instance it added, because removal needs
   * the same object.
   */
  private TextWatcher etMsgContentTextWatcher;

  private View viewLlBgUInfo;

  private View viewBtnSend;

  private View viewClChatDialog;

  private View viewIvFocusUnfocus;

  private View viewLocalView;

  private View viewIvCoinsCharm;

  private View viewTvCoinsCharmCount;

  private View viewIvReport;

  private View viewIvHangup;

  private View viewTvKissCountdown;

  private View viewIvKiss;

  private View viewIvKissBg;

  private View viewBtnRemoveBlur;

  private View viewIvFollowGuide;

  private View viewLlCoinsIns;

  private View viewTvInsTime;

  private View viewIvInsBg;

  private View viewTvInsTip;

  /**
   * iv_gift and the three views after it have no matching field on the fragment, so these
   * references are the only way unbind() reaches them.
   */
  private View viewIvGift;

  private View viewLayoutCoinsCharm;

  private View viewLlBgS;

  private View viewIvGiftS;

  @UiThread
  public ChatDialogFragment_ViewBinding(final ChatDialogFragment target, View source) {
    // This field is stored so unbind() can find the fragment. The anonymous listeners below
    // capture the final parameter instead, so they keep the fragment alive until the listeners
    // themselves are removed from the views.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and its error message includes the quoted description. A layout change that
    // drops or retypes any of these ids therefore fails here, at construction, rather than later.
    target.rvVideoMessage = Utils.findRequiredViewAsType(source, R.id.rv_video_message, "field 'rvVideoMessage'", FadingEdgeRecyclerView.class);
    // Reused for each clickable view. The view is fetched untyped first so the same object can be
    // cast into the fragment field, saved for unbind(), and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_free_tip, "field 'tvFreeTip' and method 'onViewClicked'");
    target.tvFreeTip = Utils.castView(view, R.id.tv_free_tip, "field 'tvFreeTip'", TextView.class);
    viewTvFreeTip = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap normally
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message field gets both a click listener and a text watcher, and both forward to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.et_msg_content, "field 'etMsgContent', method 'onViewClicked', and method 'onTextChanged'");
    target.etMsgContent = Utils.castView(view, R.id.et_msg_content, "field 'etMsgContent'", EditText.class);
    viewEtMsgContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only onTextChanged is forwarded, and without its arguments, so the fragment must read the
    // current text from etMsgContent itself. The watcher is attached through a TextView cast
    // because view is typed as View; EditText extends TextView, so the cast holds.
    etMsgContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etMsgContentTextWatcher);
    // Display-only views such as this one get a fragment field but no listener, so no reference to
    // them is kept here.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_u_info, "field 'llBgUInfo' and method 'onViewClicked'");
    target.llBgUInfo = Utils.castView(view, R.id.ll_bg_u_info, "field 'llBgUInfo'", FrameLayout.class);
    viewLlBgUInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutKeyboardVideoChat = Utils.findRequiredViewAsType(source, R.id.layout_keyboard_video_chat, "field 'layoutKeyboardVideoChat'", ConstraintLayout.class);
    // The field name and the id differ here: layoutKeyboardVideoChatSilence is the view with id
    // cl_video_message_layout. When editing the layout, search by id, not by field name.
    target.layoutKeyboardVideoChatSilence = Utils.findRequiredViewAsType(source, R.id.cl_video_message_layout, "field 'layoutKeyboardVideoChatSilence'", ConstraintLayout.class);
    target.llSendKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_send_keyboard, "field 'llSendKeyboard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dialog's container is itself clickable, so onViewClicked also receives taps on areas of
    // the dialog that no clickable child takes.
    view = Utils.findRequiredView(source, R.id.cl_chat_dialog, "field 'clChatDialog' and method 'onViewClicked'");
    target.clChatDialog = Utils.castView(view, R.id.cl_chat_dialog, "field 'clChatDialog'", ConstraintLayout.class);
    viewClChatDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.iv_svga_gift, "field 'ivSvgaGift'", SVGAImageView.class);
    target.ivShowGift = Utils.findRequiredViewAsType(source, R.id.iv_show_gift, "field 'ivShowGift'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_focus_unfocus, "field 'ivFocusUnfocus' and method 'onViewClicked'");
    target.ivFocusUnfocus = Utils.castView(view, R.id.iv_focus_unfocus, "field 'ivFocusUnfocus'", TextView.class);
    viewIvFocusUnfocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFocusUnfocusEmpty = Utils.findRequiredViewAsType(source, R.id.iv_focus_unfocus_empty, "field 'ivFocusUnfocusEmpty'", TextView.class);
    target.ivMatchEyes = Utils.findRequiredViewAsType(source, R.id.iv_match_eyes, "field 'ivMatchEyes'", ImageView.class);
    target.clFrame = Utils.findRequiredViewAsType(source, R.id.cl_frame, "field 'clFrame'", ConstraintLayout.class);
    // The id container_local maps to the field localView, so onViewClicked must handle
    // R.id.container_local to react to taps on it.
    view = Utils.findRequiredView(source, R.id.container_local, "field 'localView' and method 'onViewClicked'");
    target.localView = Utils.castView(view, R.id.container_local, "field 'localView'", FrameLayout.class);
    viewLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coins_charm, "field 'ivCoinsCharm' and method 'onViewClicked'");
    target.ivCoinsCharm = Utils.castView(view, R.id.iv_coins_charm, "field 'ivCoinsCharm'", ImageView.class);
    viewIvCoinsCharm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coins_charm_count, "field 'tvCoinsCharmCount' and method 'onViewClicked'");
    target.tvCoinsCharmCount = Utils.castView(view, R.id.tv_coins_charm_count, "field 'tvCoinsCharmCount'", TextView.class);
    viewTvCoinsCharmCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup, "field 'ivHangup' and method 'onViewClicked'");
    target.ivHangup = Utils.castView(view, R.id.iv_hangup, "field 'ivHangup'", ImageView.class);
    viewIvHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutLocalView = Utils.findRequiredViewAsType(source, R.id.layout_local_view, "field 'layoutLocalView'", ConstraintLayout.class);
    // Despite its name, viewStubFocusLayout must be a ConstraintLayout or the cast fails.
    // viewStubPromoteRT on the next line is the one bound as a ViewStub, so it must still be
    // present as a ViewStub under its id when binding runs.
    target.viewStubFocusLayout = Utils.findRequiredViewAsType(source, R.id.view_stub_focus_layout, "field 'viewStubFocusLayout'", ConstraintLayout.class);
    target.viewStubPromoteRT = Utils.findRequiredViewAsType(source, R.id.view_stub_promote_rt, "field 'viewStubPromoteRT'", ViewStub.class);
    target.titleBarVchat = Utils.findRequiredViewAsType(source, R.id.title_bar_vchat, "field 'titleBarVchat'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kiss_countdown, "field 'tvKissCountdown' and method 'onViewClicked'");
    target.tvKissCountdown = Utils.castView(view, R.id.tv_kiss_countdown, "field 'tvKissCountdown'", TextView.class);
    viewTvKissCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kiss, "field 'ivKiss' and method 'onViewClicked'");
    target.ivKiss = Utils.castView(view, R.id.iv_kiss, "field 'ivKiss'", ImageView.class);
    viewIvKiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivKissBg is typed as the imported CircleImageView, so the layout must use that class at
    // iv_kiss_bg or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_kiss_bg, "field 'ivKissBg' and method 'onViewClicked'");
    target.ivKissBg = Utils.castView(view, R.id.iv_kiss_bg, "field 'ivKissBg'", CircleImageView.class);
    viewIvKissBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gifAnimImg = Utils.findRequiredViewAsType(source, R.id.gifAnimImg, "field 'gifAnimImg'", SVGAImageView.class);
    target.payingUserImg = Utils.findRequiredViewAsType(source, R.id.payingUserImg, "field 'payingUserImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_blur, "field 'btnRemoveBlur' and method 'onViewClicked'");
    target.btnRemoveBlur = Utils.castView(view, R.id.btn_remove_blur, "field 'btnRemoveBlur'", Button.class);
    viewBtnRemoveBlur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBlurTip = Utils.findRequiredViewAsType(source, R.id.tv_blur_tip, "field 'tvBlurTip'", TextView.class);
    // This view is bound as a plain View with no type check, so any view class at blurHelperView
    // is accepted.
    target.blurHelperView = Utils.findRequiredView(source, R.id.blurHelperView, "field 'blurHelperView'");
    view = Utils.findRequiredView(source, R.id.iv_followGuide, "field 'ivFollowGuide' and method 'onViewClicked'");
    target.ivFollowGuide = Utils.castView(view, R.id.iv_followGuide, "field 'ivFollowGuide'", ImageView.class);
    viewIvFollowGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNetError = Utils.findRequiredViewAsType(source, R.id.tv_netError, "field 'tvNetError'", TextView.class);
    target.tvNetError2 = Utils.findRequiredViewAsType(source, R.id.tv_netError2, "field 'tvNetError2'", TextView.class);
    target.llBottomKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_bottom_keyboard, "field 'llBottomKeyboard'", LinearLayout.class);
    target.clKiss = Utils.findRequiredViewAsType(source, R.id.cl_kiss, "field 'clKiss'", ConstraintLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.ivCallTimeBg = Utils.findRequiredViewAsType(source, R.id.iv_call_time_bg, "field 'ivCallTimeBg'", ImageView.class);
    // DiamondsAnimView is not imported, so the name resolves to a class in this package.
    target.diamondsAnimView = Utils.findRequiredViewAsType(source, R.id.diamonds_layout, "field 'diamondsAnimView'", DiamondsAnimView.class);
    target.llAnchorCoverLayout = Utils.findRequiredViewAsType(source, R.id.ll_anchor_cover_layout, "field 'llAnchorCoverLayout'", LinearLayout.class);
    target.switchBlurEffect = Utils.findRequiredViewAsType(source, R.id.switch_blur_effect, "field 'switchBlurEffect'", HighlyControllableSwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_coins_ins, "field 'llCoinsIns' and method 'onViewClicked'");
    target.llCoinsIns = Utils.castView(view, R.id.ll_coins_ins, "field 'llCoinsIns'", LinearLayout.class);
    viewLlCoinsIns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ins_time, "field 'tvInsTime' and method 'onViewClicked'");
    target.tvInsTime = Utils.castView(view, R.id.tv_ins_time, "field 'tvInsTime'", TextView.class);
    viewTvInsTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ins_bg, "field 'ivInsBg' and method 'onViewClicked'");
    target.ivInsBg = Utils.castView(view, R.id.iv_ins_bg, "field 'ivInsBg'", ImageView.class);
    viewIvInsBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ins_tip, "field 'tvInsTip' and method 'onViewClicked'");
    target.tvInsTip = Utils.castView(view, R.id.tv_ins_tip, "field 'tvInsTip'", TextView.class);
    viewTvInsTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNewUser = Utils.findRequiredViewAsType(source, R.id.iv_user_new, "field 'ivNewUser'", ImageView.class);
    // From here on the description names only the method. These views get a click listener but are
    // not stored on the fragment, so a missing id produces an error that names no field.
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onViewClicked'");
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coins_charm, "method 'onViewClicked'");
    viewLayoutCoinsCharm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg_s, "method 'onViewClicked'");
    viewLlBgS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_s, "method 'onViewClicked'");
    viewIvGiftS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDialogFragment target = this.target;
    // A second call finds target already null and throws. Callers must therefore ensure that only
    // one code path unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws, this binding still counts as
    // unbound and will not be cleared twice.
    this.target = null;

    // Nulls every fragment field the constructor set. Views bound only for clicks have no fragment
    // field and are handled further down.
    target.rvVideoMessage = null;
    target.tvFreeTip = null;
    target.etMsgContent = null;
    target.llBg = null;
    target.llBgUInfo = null;
    target.layoutKeyboardVideoChat = null;
    target.layoutKeyboardVideoChatSilence = null;
    target.llSendKeyboard = null;
    target.btnSend = null;
    target.clChatDialog = null;
    target.ivSvgaGift = null;
    target.ivShowGift = null;
    target.ivHeadPortrait = null;
    target.tvNameAge = null;
    target.ivFocusUnfocus = null;
    target.ivFocusUnfocusEmpty = null;
    target.ivMatchEyes = null;
    target.clFrame = null;
    target.localView = null;
    target.ivCoinsCharm = null;
    target.tvCoinsCharmCount = null;
    target.ivReport = null;
    target.ivHangup = null;
    target.layoutLocalView = null;
    target.viewStubFocusLayout = null;
    target.viewStubPromoteRT = null;
    target.titleBarVchat = null;
    target.ivLoading = null;
    target.tvKissCountdown = null;
    target.ivKiss = null;
    target.ivKissBg = null;
    target.gifAnimImg = null;
    target.payingUserImg = null;
    target.btnRemoveBlur = null;
    target.tvBlurTip = null;
    target.blurHelperView = null;
    target.ivFollowGuide = null;
    target.tvNetError = null;
    target.tvNetError2 = null;
    target.llBottomKeyboard = null;
    target.clKiss = null;
    target.tvCallTime = null;
    target.ivCallTimeBg = null;
    target.diamondsAnimView = null;
    target.llAnchorCoverLayout = null;
    target.switchBlurEffect = null;
    target.llCoinsIns = null;
    target.tvInsTime = null;
    target.ivInsBg = null;
    target.tvInsTip = null;
    target.ivNewUser = null;

    // Listeners are removed through the references held here, because the fragment's fields were
    // just nulled. Each removal drops the anonymous listener from its view, and with it the
    // captured fragment.
    viewTvFreeTip.setOnClickListener(null);
    viewTvFreeTip = null;
    // The watcher must be removed before etMsgContentTextWatcher is nulled, because removal needs
    // the same instance that was added. In the reverse order, removal would be given null and the
    // watcher would stay attached to the field.
    viewEtMsgContent.setOnClickListener(null);
    ((TextView) viewEtMsgContent).removeTextChangedListener(etMsgContentTextWatcher);
    etMsgContentTextWatcher = null;
    viewEtMsgContent = null;
    viewLlBgUInfo.setOnClickListener(null);
    viewLlBgUInfo = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewClChatDialog.setOnClickListener(null);
    viewClChatDialog = null;
    viewIvFocusUnfocus.setOnClickListener(null);
    viewIvFocusUnfocus = null;
    viewLocalView.setOnClickListener(null);
    viewLocalView = null;
    viewIvCoinsCharm.setOnClickListener(null);
    viewIvCoinsCharm = null;
    viewTvCoinsCharmCount.setOnClickListener(null);
    viewTvCoinsCharmCount = null;
    viewIvReport.setOnClickListener(null);
    viewIvReport = null;
    viewIvHangup.setOnClickListener(null);
    viewIvHangup = null;
    viewTvKissCountdown.setOnClickListener(null);
    viewTvKissCountdown = null;
    viewIvKiss.setOnClickListener(null);
    viewIvKiss = null;
    viewIvKissBg.setOnClickListener(null);
    viewIvKissBg = null;
    viewBtnRemoveBlur.setOnClickListener(null);
    viewBtnRemoveBlur = null;
    viewIvFollowGuide.setOnClickListener(null);
    viewIvFollowGuide = null;
    viewLlCoinsIns.setOnClickListener(null);
    viewLlCoinsIns = null;
    viewTvInsTime.setOnClickListener(null);
    viewTvInsTime = null;
    viewIvInsBg.setOnClickListener(null);
    viewIvInsBg = null;
    viewTvInsTip.setOnClickListener(null);
    viewTvInsTip = null;
    // These four views were never assigned to the fragment, so clearing their listener is the only
    // cleanup they need.
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewLayoutCoinsCharm.setOnClickListener(null);
    viewLayoutCoinsCharm = null;
    viewLlBgS.setOnClickListener(null);
    viewLlBgS = null;
    viewIvGiftS.setOnClickListener(null);
    viewIvGiftS = null;
  }
}
