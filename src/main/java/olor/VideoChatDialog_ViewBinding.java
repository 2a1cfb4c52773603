/*
 * Binds the views of a VideoChatDialog's layout into that dialog's fields and routes their clicks,
 * plus the edits of one text field, back to the dialog; unbind undoes all of it. The constructor
 * looks up each view in the source view by resource id and casts it to the field's type. For
 * interactive views it also keeps the uncast view in a field of this binding and attaches a
 * debounced click listener that calls target.onViewClicked. The binding is built once the
 * layout exists, and unbind may run only once afterwards, because a second call throws.
 */
package olor;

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

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.SwitchButton;
import app.widget.MessageListView;

/**
 * Holds the dialog and every view that got a listener, so unbind can detach exactly what the
 * constructor attached even after the dialog's own fields have been nulled.
 */
public class VideoChatDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private VideoChatDialog target;

  /**
   * Uncast view kept so unbind can remove its click listener; each View field below follows the
   * same pattern for its own view.
   */
  private View viewTvFreeTip;

  private View viewEtMsgContent;

  /**
   * Kept so unbind can pass the very instance that was registered to removeTextChangedListener; a
   * newly built watcher would not match and the old one would stay attached.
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

  // Views bound only for their click listener
  private View viewUx;

  private View viewZg;

  private View viewA1o;

  private View viewUy;

  /**
   * Butter Knife's Utils throws if a required id is missing from source or holds a view of the
   * wrong type, quoting the field description in the message, so a layout that drops or retypes a
   * view fails here instead of leaving a null field. The anonymous listeners capture target, which
   * is why it is final and why unbind must detach them.
   */
  @UiThread
  public VideoChatDialog_ViewBinding(final VideoChatDialog target, View source) {
    this.target = target;

    // Views without a handler are found and cast in one call; views that also get a listener use
    // findRequiredView followed by castView, so the uncast view can be stored for unbind.
    target.rvVideoMessage = Utils.findRequiredViewAsType(source, R.id.aa5, "field 'rvVideoMessage'", MessageListView.class);
    // Reused for every view that gets a listener; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ame, "field 'tvFreeTip' and method 'onViewClicked'");
    target.tvFreeTip = Utils.castView(view, R.id.ame, "field 'tvFreeTip'", TextView.class);
    viewTvFreeTip = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, and that flag is shared by all instances, so two bound views tapped in the same
    // frame deliver only the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this one method and passes the tapped view,
        // so the dialog has to tell the sources apart from p0.
        target.onViewClicked(p0);
      }
    });
    // This view gets both a click listener and a text watcher, which is why its description names
    // two methods.
    view = Utils.findRequiredView(source, R.id.lg, "field 'etMsgContent', method 'onViewClicked', and method 'onTextChanged'");
    target.etMsgContent = Utils.castView(view, R.id.lg, "field 'etMsgContent'", EditText.class);
    // Stored before the watcher is added, so unbind can reach both listeners through this one
    // field.
    viewEtMsgContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only onTextChanged forwards to the dialog; the before and after callbacks do nothing.
    etMsgContentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called with no arguments, so any text the dialog needs has to be read from etMsgContent
        // itself.
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etMsgContentTextWatcher);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.a1n, "field 'llBg'", LinearLayout.class);
    // llBgUInfo is cast to FrameLayout and made clickable, so its taps reach onViewClicked as a
    // container view.
    view = Utils.findRequiredView(source, R.id.a1p, "field 'llBgUInfo' and method 'onViewClicked'");
    target.llBgUInfo = Utils.castView(view, R.id.a1p, "field 'llBgUInfo'", FrameLayout.class);
    viewLlBgUInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like these only fill dialog fields; unbind clears them but has no listener to
    // remove.
    target.layoutKeyboardVideoChat = Utils.findRequiredViewAsType(source, R.id.zt, "field 'layoutKeyboardVideoChat'", ConstraintLayout.class);
    target.layoutKeyboardVideoChatSilence = Utils.findRequiredViewAsType(source, R.id.ia, "field 'layoutKeyboardVideoChatSilence'", ConstraintLayout.class);
    target.llSendKeyboard = Utils.findRequiredViewAsType(source, R.id.a2g, "field 'llSendKeyboard'", LinearLayout.class);
    target.llVipSubscription = Utils.findRequiredViewAsType(source, R.id.a1f, "field 'llVipSubscription'", LinearLayout.class);
    // The send button follows the same debounced path as every other view, so a double tap within
    // one frame sends through onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.es, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.es, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clChatDialog is a clickable container; children with their own listeners take taps on
    // themselves, so this fires only for taps that no clickable child handles.
    view = Utils.findRequiredView(source, R.id.h2, "field 'clChatDialog' and method 'onViewClicked'");
    target.clChatDialog = Utils.castView(view, R.id.h2, "field 'clChatDialog'", ConstraintLayout.class);
    viewClChatDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.xt, "field 'ivSvgaGift'", SVGAImageView.class);
    target.ivShowGift = Utils.findRequiredViewAsType(source, R.id.xa, "field 'ivShowGift'", ImageView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.ao6, "field 'tvNameAge'", TextView.class);
    // castView checks ivFocusUnfocus against TextView, so the layout element with this id must be
    // a TextView or subclass, or binding throws.
    view = Utils.findRequiredView(source, R.id.up, "field 'ivFocusUnfocus' and method 'onViewClicked'");
    target.ivFocusUnfocus = Utils.castView(view, R.id.up, "field 'ivFocusUnfocus'", TextView.class);
    viewIvFocusUnfocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFocusUnfocusEmpty = Utils.findRequiredViewAsType(source, R.id.uq, "field 'ivFocusUnfocusEmpty'", TextView.class);
    target.ivMatchEyes = Utils.findRequiredViewAsType(source, R.id.vw, "field 'ivMatchEyes'", ImageView.class);
    target.clFrame = Utils.findRequiredViewAsType(source, R.id.hd, "field 'clFrame'", ConstraintLayout.class);
    // localView is a FrameLayout bound with a listener, so taps on it reach onViewClicked with the
    // container as p0.
    view = Utils.findRequiredView(source, R.id.iz, "field 'localView' and method 'onViewClicked'");
    target.localView = Utils.castView(view, R.id.iz, "field 'localView'", FrameLayout.class);
    viewLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charm icon and its count are separate click sources; each arrives at onViewClicked as
    // its own p0.
    view = Utils.findRequiredView(source, R.id.tq, "field 'ivCoinsCharm' and method 'onViewClicked'");
    target.ivCoinsCharm = Utils.castView(view, R.id.tq, "field 'ivCoinsCharm'", ImageView.class);
    viewIvCoinsCharm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aka, "field 'tvCoinsCharmCount' and method 'onViewClicked'");
    target.tvCoinsCharmCount = Utils.castView(view, R.id.aka, "field 'tvCoinsCharmCount'", TextView.class);
    viewTvCoinsCharmCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x1, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.x1, "field 'ivReport'", ImageView.class);
    viewIvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hang-up also goes through the shared debouncer, so a tap in the same frame as another bound
    // click is dropped.
    view = Utils.findRequiredView(source, R.id.v5, "field 'ivHangup' and method 'onViewClicked'");
    target.ivHangup = Utils.castView(view, R.id.v5, "field 'ivHangup'", ImageView.class);
    viewIvHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLocalView = Utils.findRequiredViewAsType(source, R.id.zu, "field 'layoutLocalView'", ConstraintLayout.class);
    // This id must resolve to a ConstraintLayout at bind time, whereas viewStubPromoteRT is kept
    // as a ViewStub; once a ViewStub is inflated it leaves the hierarchy, but the stored reference
    // remains.
    target.viewStubFocusLayout = Utils.findRequiredViewAsType(source, R.id.auc, "field 'viewStubFocusLayout'", ConstraintLayout.class);
    target.viewStubPromoteRT = Utils.findRequiredViewAsType(source, R.id.aue, "field 'viewStubPromoteRT'", ViewStub.class);
    target.titleBarVchat = Utils.findRequiredViewAsType(source, R.id.aff, "field 'titleBarVchat'", ConstraintLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    // The countdown text, the kiss icon and its background each get their own listener and are
    // told apart only by p0.
    view = Utils.findRequiredView(source, R.id.ana, "field 'tvKissCountdown' and method 'onViewClicked'");
    target.tvKissCountdown = Utils.castView(view, R.id.ana, "field 'tvKissCountdown'", TextView.class);
    viewTvKissCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vf, "field 'ivKiss' and method 'onViewClicked'");
    target.ivKiss = Utils.castView(view, R.id.vf, "field 'ivKiss'", ImageView.class);
    viewIvKiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg, "field 'ivKissBg' and method 'onViewClicked'");
    target.ivKissBg = Utils.castView(view, R.id.vg, "field 'ivKissBg'", CircleImageView.class);
    viewIvKissBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gifAnimImg = Utils.findRequiredViewAsType(source, R.id.o4, "field 'gifAnimImg'", SVGAImageView.class);
    target.payingUserImg = Utils.findRequiredViewAsType(source, R.id.a72, "field 'payingUserImg'", ImageView.class);
    // btnRemoveBlur is the only blur-related view here with a listener; tvBlurTip, tvBlurTitle and
    // switchBlurEffect are bound without one.
    view = Utils.findRequiredView(source, R.id.en, "field 'btnRemoveBlur' and method 'onViewClicked'");
    target.btnRemoveBlur = Utils.castView(view, R.id.en, "field 'btnRemoveBlur'", Button.class);
    viewBtnRemoveBlur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBlurTip = Utils.findRequiredViewAsType(source, R.id.ajh, "field 'tvBlurTip'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.blurHelperView = Utils.findRequiredView(source, R.id.db, "field 'blurHelperView'");
    view = Utils.findRequiredView(source, R.id.us, "field 'ivFollowGuide' and method 'onViewClicked'");
    target.ivFollowGuide = Utils.castView(view, R.id.us, "field 'ivFollowGuide'", ImageView.class);
    viewIvFollowGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNetError = Utils.findRequiredViewAsType(source, R.id.ao7, "field 'tvNetError'", TextView.class);
    target.tvNetError2 = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvNetError2'", TextView.class);
    target.llBottomKeyboard = Utils.findRequiredViewAsType(source, R.id.a1q, "field 'llBottomKeyboard'", LinearLayout.class);
    target.clKiss = Utils.findRequiredViewAsType(source, R.id.hh, "field 'clKiss'", ConstraintLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.ajv, "field 'tvCallTime'", TextView.class);
    target.ivCallTimeBg = Utils.findRequiredViewAsType(source, R.id.t_, "field 'ivCallTimeBg'", ImageView.class);
    // IncomeCountdownView has no import, so it resolves to a class in this same package.
    target.diamondsAnimView = Utils.findRequiredViewAsType(source, R.id.k9, "field 'diamondsAnimView'", IncomeCountdownView.class);
    target.tvBlurTitle = Utils.findRequiredViewAsType(source, R.id.age, "field 'tvBlurTitle'", TextView.class);
    target.llAnchorCoverLayout = Utils.findRequiredViewAsType(source, R.id.a1j, "field 'llAnchorCoverLayout'", LinearLayout.class);
    target.switchBlurEffect = Utils.findRequiredViewAsType(source, R.id.adn, "field 'switchBlurEffect'", SwitchButton.class);
    // etMsgContentS is bound without a watcher; only etMsgContent reports text changes to the
    // dialog.
    target.etMsgContentS = Utils.findRequiredViewAsType(source, R.id.lh, "field 'etMsgContentS'", TextView.class);
    // llCoinsIns, tvInsTime, ivInsBg and tvInsTip each have their own listener; where such views
    // overlap, Android delivers the tap to the topmost clickable one, and that view becomes p0.
    view = Utils.findRequiredView(source, R.id.a1w, "field 'llCoinsIns' and method 'onViewClicked'");
    target.llCoinsIns = Utils.castView(view, R.id.a1w, "field 'llCoinsIns'", LinearLayout.class);
    viewLlCoinsIns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.an9, "field 'tvInsTime' and method 'onViewClicked'");
    target.tvInsTime = Utils.castView(view, R.id.an9, "field 'tvInsTime'", TextView.class);
    viewTvInsTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ve, "field 'ivInsBg' and method 'onViewClicked'");
    target.ivInsBg = Utils.castView(view, R.id.ve, "field 'ivInsBg'", ImageView.class);
    viewIvInsBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.an_, "field 'tvInsTip' and method 'onViewClicked'");
    target.tvInsTip = Utils.castView(view, R.id.an_, "field 'tvInsTip'", TextView.class);
    viewTvInsTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.yp, "field 'ivVipTip'", ImageView.class);
    target.ivNewUser = Utils.findRequiredViewAsType(source, R.id.y4, "field 'ivNewUser'", ImageView.class);
    // vapGift is an AnimView that is only looked up and cast here, with no listener, like the
    // SVGAImageView fields.
    target.vapGift = Utils.findRequiredViewAsType(source, R.id.at9, "field 'vapGift'", AnimView.class);
    target.llEarnLayout = Utils.findRequiredViewAsType(source, R.id.a23, "field 'llEarnLayout'", LinearLayout.class);
    target.tvMaxBonus = Utils.findRequiredViewAsType(source, R.id.anq, "field 'tvMaxBonus'", TextView.class);
    target.ivMaleCamera = Utils.findRequiredViewAsType(source, R.id.vu, "field 'ivMaleCamera'", ImageView.class);
    // The dialog has no field for these four ids, so they are found without a cast; only the
    // listener and this binding's stored view refer to them.
    view = Utils.findRequiredView(source, R.id.ux, "method 'onViewClicked'");
    viewUx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zg, "method 'onViewClicked'");
    viewZg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1o, "method 'onViewClicked'");
    viewA1o = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uy, "method 'onViewClicked'");
    viewUy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The first call nulls this.target; a second call finds it null and throws IllegalStateException
   * before touching any view. The dialog's fields are cleared first, and the listeners are then
   * removed through this binding's own view fields, which still hold the views.
   */
  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    VideoChatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the dialog's view fields lets the views be collected with the window even if the
    // dialog object lives on; dialog code that reads these fields after unbind sees null.
    target.rvVideoMessage = null;
    target.tvFreeTip = null;
    target.etMsgContent = null;
    target.llBg = null;
    target.llBgUInfo = null;
    target.layoutKeyboardVideoChat = null;
    target.layoutKeyboardVideoChatSilence = null;
    target.llSendKeyboard = null;
    target.llVipSubscription = null;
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
    target.tvBlurTitle = null;
    target.llAnchorCoverLayout = null;
    target.switchBlurEffect = null;
    target.etMsgContentS = null;
    target.llCoinsIns = null;
    target.tvInsTime = null;
    target.ivInsBg = null;
    target.tvInsTip = null;
    target.ivVipTip = null;
    target.ivNewUser = null;
    target.vapGift = null;
    target.llEarnLayout = null;
    target.tvMaxBonus = null;
    target.ivMaleCamera = null;

    // Removing each click listener drops that listener's captured reference to the dialog, so the
    // view no longer keeps the dialog reachable.
    viewTvFreeTip.setOnClickListener(null);
    viewTvFreeTip = null;
    // The watcher is removed using the stored instance before that field is nulled; nulling it
    // first would leave the watcher attached to the text field.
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
    // The click-only views are detached the same way, even though the dialog has no fields for
    // them.
    viewUx.setOnClickListener(null);
    viewUx = null;
    viewZg.setOnClickListener(null);
    viewZg = null;
    viewA1o.setOnClickListener(null);
    viewA1o = null;
    viewUy.setOnClickListener(null);
    viewUy = null;
  }
}
