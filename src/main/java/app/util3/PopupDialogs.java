/*
 * Builds and shows the app's popups with two kinds of window. XToast windows are set up by chained
 * setters, bind images and changing text in an onShow listener, and close through cancel(). XPopup
 * dialogs are built from ClickablePopup or BottomListPopup; their PopupListener binds texts in
 * onHide and gets clicks on the registered view ids in onItemClick. Each XToast builder calls
 * attachKeyListener after setContentView, because that method reads the content view, and calls
 * show() last. Some handlers start async server or profile requests whose callbacks may run after
 * the popup is gone.
 */
package app.util3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ixteren.IxteRenActivity;

import androidx.annotation.NonNull;

import app.api.ServerApi2;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.GlideApp;
import app.call2.LuckyCallConfig;

import app.download.ResultCallback;

import app.eventbus.RxEventManager;

import app.image.GlideHelper;

import app.model.IxteRenResponse;
import app.model.BooleanResponse;
import app.model.CallRequirementResponse;
import app.model.ChatMessage;
import app.model.DiamondResponse;
import app.model.GiftMessage;
import app.model.ProductListResponse;
import app.model.RankListResponse;
import app.model.UserInfoResponse;

import app.model3.RewardSummary;
import app.model3.UserInfo;


import app.stats.PageCodes;

import app.ui.UserListAdapter;
import app.util3.LanguageManager;

import app.widget.CountDownView;
import app.widget.StyledTextView;

import application.MainApplication;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import model2.CallInfo;

import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;

import dego.WebActivity;

/**
 * Static helpers that build and show the app's popups. Two pieces of state are shared across
 * calls: currentToast holds the last XToast popup from showStrikerOrder, showRewardPopup,
 * showInvitePopup or showTaskPopup, and subscription holds at most one pending user-info fetch.
 */
public class PopupDialogs {
    /**
     * Set only by onInviteCallClick. cancelSubscription disposes and nulls it, and it runs both
     * before each new fetch and after the profile callback.
     */
    private static Disposable subscription;
    /**
     * Overwritten, before show(), by every popup that stores into it, so an older popup can no
     * longer be reached from here once a newer one is built. The field keeps its value after the
     * popup is cancelled.
     */
    private static XToast<XToast<?>> currentToast;

    public static void showStrikerOrder(final Activity activity, final UserInfo userInfo) {
        // A null userInfo shows nothing and leaves currentToast unchanged, since the return comes
        // before the assignment.
        if (userInfo == null) {
            return;
        }
        XToast<XToast<?>> popup;
        popup = new XToast<>(activity);
        // Stored before show(), so a later dismissCurrentToast call reaches this popup unless
        // another popup has replaced it.
        currentToast = popup;
        popup.setContentView(R.layout.mr)
                .setGravity(Gravity.NO_GRAVITY)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setText(R.id.aqp, LanguageManager.getInstance().getString(R.string.v3))
                .setText(R.id.akm, LanguageManager.getInstance().getString(R.string.a14).replaceAll("#", userInfo.getNotifyTotal() + ""))
                .setText(R.id.ak8, LanguageManager.getInstance().getString(R.string.z6).replaceAll("#", userInfo.getBalance() + ""))
                .setText(R.id.ao4, userInfo.getNick())
                .setOnToastListener(new XToast.OnToastListener() {
                    @Override
                    public void onShow(XToast<?> toast) {
                        CountDownView countdownView = toast.findViewById(R.id.jc);
                        ImageView avatarView = toast.findViewById(R.id.wm);
                        ImageView secondPhotoView = toast.findViewById(R.id.iy);
                        // The countdown starts again from 3.0f on each show.
                        countdownView.startCountdown(3.0f);
                        // getPhotoList() must not be null here. With two or more photos, the
                        // avatar goes into wm and the photo at index 1 into iy, both through
                        // loadCornerImage with the rz placeholder, 20dp converted to pixels and
                        // the same four flags. Photos after index 1 are ignored.
                        if (userInfo.getPhotoList().size() >= 2) {
                            ImageLoader.loadCornerImage(activity, userInfo.getAvatar(), R.drawable.rz, ViewUtils.dpToPxDefault(20.0f), true, false, true, false, avatarView);
                            ImageLoader.loadCornerImage(activity, userInfo.getPhotoList().get(1), R.drawable.rz, ViewUtils.dpToPxDefault(20.0f), true, false, true, false, secondPhotoView);
                            // Returning here stops the circle load and the hiding of iy below from
                            // running.
                            return;
                        }
                        // Fewer than two photos: only the avatar is shown, as a circle, and iy is
                        // hidden.
                        ImageLoader.loadCircleUrlImage(activity, userInfo.getAvatar(), R.drawable.rz, avatarView);
                        toast.setVisibility(R.id.iy, View.GONE);
                    }

                    @Override
                    public void onDismiss(XToast<?> toast) {
                    }
                });
        // A null callback makes handleKeyEvent cancel this popup on BACK. No other key is handled.
        attachKeyListener(popup, null);
        popup.show();
    }


    public static void showConfirmDialog(Context context, ResultCallback<Boolean> callback) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.n2);
        // Only tn and ek are registered, so onItemClick sees one of those two ids.
        impl.setClickTargets(new int[]{R.id.tn, R.id.ek}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                // The callback runs only for ek and only with TRUE. tn, or a null callback, closes
                // the dialog without calling it, so callers never receive FALSE.
                if (viewId == R.id.ek && callback != null) {
                    callback.onResult(Boolean.TRUE);
                }
                // Dismisses for both ids, after the callback has run.
                impl.dismiss();
            }

            // aqp, aqf and ek get their texts from LanguageManager here; tn keeps whatever the
            // layout gives it.
            @Override
            public void onHide(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.aqp)).setText(LanguageManager.getInstance().getString(R.string.a01));
                ((TextView) basePopupView.findViewById(R.id.aqf)).setText(LanguageManager.getInstance().getString(R.string.a00));
                ((Button) basePopupView.findViewById(R.id.ek)).setText(LanguageManager.getInstance().getString(R.string.zz));
            }
        });
        // A new ClickablePopup per call plus isDestroyOnDismiss(true) means each call builds and
        // shows a fresh dialog.
        new XPopup.Builder(context).
                isDestroyOnDismiss(true).
                hasNavigationBar(false).asCustom(impl).show();
    }

    /**
     * A subscription that is already disposed is neither disposed again nor nulled here; the next
     * assignment in onInviteCallClick replaces it.
     */
    private static void cancelSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    public static void showAnchorToast(Context context) {
        // The cast requires context to be an Activity. Any other Context throws ClassCastException
        // before anything is shown.
        XToast<XToast<?>> popup = new XToast<>((Activity) context);
        // aoj and hk both cancel the popup. h4 has an empty handler, so a click there leaves it
        // open. The onShow texts are set again on every show.
        popup.setContentView(R.layout.kz).setAnimStyle(android.R.style.Animation_Translucent).setOnClickListener(R.id.aoj, (toast, view) -> onAnchorConfirmClick(toast, view)).setOnClickListener(R.id.hk, (toast, view) -> onAnchorBackgroundClick(toast, view)).setOnClickListener(R.id.h4, (toast, view) -> onAnchorContentClick(toast, view)).setOnToastListener(new XToast.OnToastListener() {
            @Override
            public void onShow(XToast<?> toast) {
                ((StyledTextView) toast.findViewById(R.id.ajc)).setText(LanguageManager.getInstance().getString(R.string.a2t));
                LanguageManager.getInstance().setText(toast.findViewById(R.id.aoj), R.string.a2y);
            }

            @Override
            public void onDismiss(XToast<?> toast) {
            }
        });
        // With a callback, handleKeyEvent forwards key-down codes to onAnchorKey, which cancels on
        // BACK, and returns false, so the event is not consumed.
        attachKeyListener(popup, keyCode -> onAnchorKey(popup, keyCode));
        popup.show();
    }


    // Inserts a comma every three digits, e.g. 1234567 -> "1,234,567".
    public static String formatNumber(long amount) {
        String result = "";
        String amountStr = amount + "";
        // Values of up to three characters, such as 999 or 0, are returned unchanged.
        if (amountStr.length() <= 3) {
            return amountStr;
        }
        // remainder is the size of a short leading group; 0 means the first group is a full three
        // digits. The first branch puts a comma after that short group, and the second puts one
        // after each index whose count past the leading group is a multiple of three. For 12345:
        // remainder 2, a comma after index 1, then one at index 4 (5 - 2 = 3), giving "12,345,".
        int remainder = amountStr.length() % 3;
        int index = 0;
        while (index < amountStr.length()) {
            if (remainder != 0 && remainder == index + 1) {
                result = result + amountStr.charAt(index) + ",";
            } else if ((index + 1) - remainder != 0 && (index + 1) - remainder > 0 && ((index + 1) - remainder) % 3 == 0) {
                result = result + amountStr.charAt(index) + ",";
            } else {
                result = result + amountStr.charAt(index);
            }
            index++;
        }
        // The last digit always completes a group, so the loop always leaves a trailing comma,
        // which is cut here. For 123456 (remainder 0) the loop builds "123,456,".
        if (result.endsWith(",")) {
            return result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static void showShareDialog(Context context) {
        final BottomListPopup impl = new BottomListPopup(context, R.layout.me);
        // Only a0g and zm are registered; any other id does nothing and leaves the sheet open.
        impl.setListener(new int[]{R.id.a0g, R.id.zm}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                if (viewId != R.id.zm) {
                    if (viewId == R.id.a0g) {
                        String whatsAppId = AppState.getInstance().getWhatsAppId();
                        // In an RTL layout all spaces are removed from the id before it is used,
                        // so "12 34" becomes "1234". showCopyPopup applies the same rule on its
                        // own.
                        if (AppUtils.isRtlLayout()) {
                            whatsAppId = whatsAppId.replace(" ", "");
                        }
                        // A null intent and an exception from startActivity lead to the same
                        // fallback, showCopyPopup, which lets the user copy the id.
                        Intent whatsAppIntent = IntentHelper.openWhatsAppChat(context, whatsAppId);
                        if (whatsAppIntent != null) {
                            try {
                                context.startActivity(whatsAppIntent);
                            } catch (Exception e) {
                                PopupDialogs.showCopyPopup(context);
                            }
                        } else {
                            PopupDialogs.showCopyPopup(context);
                        }
                        // The sheet is dismissed after any fallback popup has been shown, so the
                        // copy popup stays up alone.
                        impl.dismiss();
                    }
                } else {
                    // For Facebook the fallback is the in-app WebActivity page, used whether
                    // the intent is null or launching it throws.
                    String facebookId = AppState.getInstance().getFacebookId();
                    Intent facebookIntent = IntentHelper.openFacebookPage(context, facebookId);
                    if (facebookIntent != null) {
                        try {
                            context.startActivity(facebookIntent);
                        } catch (Exception e) {
                            PopupDialogs.openFacebookPage(context, facebookId);
                        }
                    } else {
                        PopupDialogs.openFacebookPage(context, facebookId);
                    }
                    impl.dismiss();
                }
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                // Each view in the array gets the string id at the same index: aqp gets a_x and
                // aq3 gets a9c.
                LanguageManager.getInstance().setTexts(new View[]{basePopupView.findViewById(R.id.aqp), basePopupView.findViewById(R.id.aq3)}, new int[]{R.string.a_x, R.string.a9c});
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    /**
     * Opens the page inside WebActivity. link is appended after the fixed "ExampleApp-"
     * prefix, and title and URL are passed as the extra_title and extra_urls extras.
     */
    private static void openFacebookPage(Context context, String link) {
        String urls = " https://www.facebook.com/ExampleApp-" + link;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_title", "Facebook | ExampleApp");
        intent.putExtra("extra_urls", urls);
        context.startActivity(intent);
    }

    /**
     * Acts only on the popup last stored in currentToast, and only when isShow() returns true for it.
     */
    public static void dismissCurrentToast() {
        // cancel() does not null the field, so the same popup is checked again on the next call,
        // where isShow() decides.
        if (currentToast != null && currentToast.isShow()) {
            currentToast.cancel();
        }
    }

    /**
     * Shared key handler for XToast popups. It returns true, consuming the event, only when there is
     * no callback and the key is KEYCODE_BACK.
     */
    private static boolean handleKeyEvent(ResultCallback<Integer> callback, XToast toast, View view, int keyCode, KeyEvent keyEvent) {
        // The callback gets each key once per press, not again on release, and a null event is
        // never forwarded.
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && callback != null) {
            callback.onResult(keyCode);
        }
        // This check ignores the action, so without a callback, BACK down and BACK up both reach
        // toast.cancel().
        if (callback == null && keyCode == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
            return true;
        }
        // Returning false leaves the event unconsumed. With a callback, even BACK passes on after
        // the callback has seen it; the callbacks in this class cancel the popup themselves.
        return false;
    }

    /**
     * Opens WebActivity at AppConfig.anchorCenterUrl with the anchor_center flag set to true, then
     * runs cancel() on the outer popup. clicked is the instance passed in by the click listener.
     */
    private static void onAnchorCenterClick(Activity activity, XToast toast, XToast clicked, View view) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
        intent.putExtra("anchor_center", true);
        activity.startActivity(intent);
        toast.cancel();
    }

    private static void onAnchorCongratsClose(XToast toast, XToast clicked, View view) {
        toast.cancel();
    }

    private static void onRewardBackgroundClick(XToast clicked, View view) {
    }


    /**
     * popupDo decides only whether the chat opens, using report code "1008". The callback receives
     * the clicked view id either way, and the popup's cancel() runs last.
     */
    private static void onRewardChatClick(boolean popupDo, Activity activity, RewardSummary rewardSummary, ResultCallback<Integer> callback, XToast toast, XToast clicked, View view) {
        if (popupDo) {
            JumpRouter.openChatWithReport(activity, String.valueOf(rewardSummary.getPayer()), "1008", "1");
        }
        if (callback != null) {
            callback.onResult(view.getId());
        }
        toast.cancel();
    }

    private static void onRewardClose(XToast toast, XToast clicked, View view) {
        toast.cancel();
    }


    private static void onUserProfileLoaded(Activity activity, UserInfoResponse.UserInfo profile) {
        // The action code is set even when profile is null and no call starts.
        PageCodes.actionCode = "1018";
        if (profile != null) {
            // The call is built from the fetched profile's avatar, age, sex, VIP flag, country,
            // status and uid, with chat type 0.
            JumpRouter.startCallWithInfo(activity, new CallInfo().
                    setProfile(profile.getAvatar(), profile.getAge(), profile.getSex(), profile.getVip(), profile.getCountry(), profile.getStatus(), profile.getUid()).
                    setChatType(0));
        }
        // Runs once the fetch has delivered, disposing and clearing the stored subscription so the
        // next invite click starts from an empty field.
        cancelSubscription();
    }

    /**
     * The fetch runs asynchronously. The callback and the popup's cancel() run right away, before the
     * profile arrives, so the call may start after the popup is already gone.
     */
    private static void onInviteCallClick(boolean popupDo, RewardSummary rewardSummary, Activity activity, ResultCallback<Integer> callback, XToast toast, XToast clicked, View view) {
        if (popupDo) {
            // Disposing the previous fetch first means a quick second click replaces the first
            // request, so only the latest fetch can reach onUserProfileLoaded.
            cancelSubscription();
            subscription = AppUtils.fetchUserInfo(String.valueOf(rewardSummary.getPayer()), profile -> onUserProfileLoaded(activity, profile));
        }
        if (callback != null) {
            callback.onResult(view.getId());
        }
        toast.cancel();
    }

    private static void onInviteChatClick(boolean popupDo, Activity activity, RewardSummary rewardSummary, ResultCallback<Integer> callback, XToast toast, XToast clicked, View view) {
        if (popupDo) {
            // Same flow as onRewardChatClick, with report code "1007" in place of "1008".
            JumpRouter.openChatWithReport(activity, String.valueOf(rewardSummary.getPayer()), "1007", "1");
        }
        if (callback != null) {
            callback.onResult(view.getId());
        }
        toast.cancel();
    }

    private static void onInviteBackgroundClick(XToast clicked, View view) {
    }

    private static void onInviteClose(XToast toast, XToast clicked, View view) {
        toast.cancel();
    }

    private static void onInviteContentClick(XToast clicked, View view) {
    }

    /**
     * A click on hk runs clicked.cancel(), unlike the reward and invite handlers, where hk does
     * nothing.
     */
    private static void onTipBackgroundClick(XToast clicked, View view) {
        clicked.cancel();
    }

    private static void onTipContentClick(XToast clicked, View view) {
    }

    private static void onTipKey(XToast toast, Integer keyCode) {
        // keyCode arrives boxed from handleKeyEvent, and only for key-down events. The null check
        // guards the unboxing.
        if (keyCode != null && keyCode.intValue() == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
        }
    }

    private static void onTimedConfirmClick(ResultCallback<Boolean> callback, XToast toast, View view) {
        // Only the aje button reaches this method, so the callback is told true. Closing through
        // tn or hk cancels without calling it.
        if (callback != null) {
            callback.onResult(true);
        }
        toast.cancel();
    }

    private static void onTimedBackgroundClick(XToast clicked, View view) {
        clicked.cancel();
    }

    private static void onTimedCloseClick(XToast clicked, View view) {
        clicked.cancel();
    }

    private static void onTimedContentClick(XToast clicked, View view) {
    }

    private static void onTimedKey(XToast toast, Integer keyCode) {
        // Same BACK rule as onTipKey; other keys leave the timed popup open.
        if (keyCode != null && keyCode.intValue() == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
        }
    }


    /**
     * The claim request is sent at most once per time the popup's content is bound, which sets the
     * tag to "1". The popup's cancel() runs whether or not a request went out.
     */
    private static void onTaskClaimClick(String taskId, XToast toast, XToast clicked, View view) {
        // The tag guards against claiming the same reward twice.
        if ("1".equals(view.getTag())) {
            view.setTag("0");
            // The response goes to onAccostReward, which may run after the popup below has been
            // cancelled.
            ServerApi2.getInstance().getAccostReward(taskId, diamondResponse -> onAccostReward(diamondResponse));
        }
        toast.cancel();
    }

    private static void onTaskClose(XToast toast, XToast clicked, View view) {
        toast.cancel();
    }

    private static void onAccostReward(DiamondResponse diamondResponse) {
        // A null response or missing data shows nothing and posts no event. Otherwise every "#" in
        // the tq text becomes the diamond count, so 50 puts "50" where "#" was, and event 10314 is
        // then posted with an empty string.
        if (diamondResponse != null && diamondResponse.getData() != null) {
            ToastUtil.showDarkNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.tq).replace("#", String.valueOf(diamondResponse.getData().getDiam())));
            RxEventManager.getInstance().post(10314, "");
        }
    }

    private static void onAnchorConfirmClick(XToast clicked, View view) {
        clicked.cancel();
    }

    private static void onAnchorBackgroundClick(XToast clicked, View view) {
        clicked.cancel();
    }

    private static void onAnchorContentClick(XToast clicked, View view) {
    }

    private static void onAnchorKey(XToast toast, Integer keyCode) {
        // Any key other than BACK is ignored and, since handleKeyEvent returns false, passes on.
        if (keyCode != null && keyCode.intValue() == KeyEvent.KEYCODE_BACK) {
            toast.cancel();
        }
    }

    // Makes the toast content focusable so that key presses reach the callback,
    // or close the toast on back when there is no callback.
    public static void attachKeyListener(XToast<XToast<?>> popup, ResultCallback<Integer> cb) {
        // A null popup returns before any flag is set.
        if (popup == null) {
            return;
        }
        popup.setWindowFlags(32);
        // The content view is read now, so this must run after setContentView. Without a content
        // view, only the window flags are applied.
        View view = popup.getContentView();
        if (view != null) {
            // Focus in touch mode plus requestFocus lets the view receive key events, BACK
            // included, while the popup is up.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // The lambda captures popup and cb, so each popup gets its own handler. A null cb
            // gives the behaviour where BACK closes the popup.
            view.setOnKeyListener((v, keyCode, keyEvent) ->
                    handleKeyEvent(cb, popup, v, keyCode, keyEvent));
        }
    }

    public static void showAnchorCongrats(@NonNull Activity activity) {
        XToast<XToast<?>> toaster = new XToast<>(activity);
        // aoj opens the anchor centre page and then cancels toaster; tn only cancels it.
        toaster.setContentView(R.layout.ld).setText(R.id.ajc, LanguageManager.getInstance().getString(R.string.tl)).setText(R.id.aoj, LanguageManager.getInstance().getString(R.string.yr)).setOnClickListener(R.id.aoj, (toast, view) -> onAnchorCenterClick(activity, toaster, toast, view)).setOnClickListener(R.id.tn, (toast, view) -> onAnchorCongratsClose(toaster, toast, view));
        toaster.setOnToastListener(new XToast.OnToastListener() {
            @Override
            public void onShow(XToast<?> toast) {
                ImageView avatarView = toast.findViewById(R.id.wm);
                // The avatar comes from the current user in AppState, whose getUserInfo() must not
                // be null.
                ImageLoader.loadCircleUrlImage(activity, AppState.getInstance().getUserInfo().getAvatar(), R.drawable.rz, avatarView);
                TextView messageView = toast.findViewById(R.id.aj4);
                String currencyText = LanguageManager.getInstance().getString(R.string.wu);
                String videoText = LanguageManager.getInstance().getString(R.string.a3q);
                String audioText = LanguageManager.getInstance().getString(R.string.a69);
                String message = LanguageManager.getInstance().getString(R.string.tm);
                SpannableStringBuilder builder = new SpannableStringBuilder(message);
                // The currency word is searched from the end with lastIndexOf, while the video and
                // audio words use indexOf. So only the last currency match and the first match of
                // each other word get the #121212 colour span; a message with the currency word at
                // 10 and 40 colours only the one at 40.
                int currencyIndex = message.lastIndexOf(currencyText);
                if (currencyIndex != -1) {
                    // A word missing from the message (index -1) gets no span.
                    builder.setSpan(SpanFactory.createColorSpan("#121212"), currencyIndex, currencyIndex + currencyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                int videoIndex = message.indexOf(videoText);
                if (videoIndex != -1) {
                    builder.setSpan(SpanFactory.createColorSpan("#121212"), videoIndex, videoIndex + videoText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                int audioIndex = message.indexOf(audioText);
                if (audioIndex != -1) {
                    builder.setSpan(SpanFactory.createColorSpan("#121212"), audioIndex, audioIndex + audioText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                messageView.setText(builder);
                // Writes false to be_anchor_congratulations in PreferenceStore on every show,
                // after the message is bound.
                PreferenceStore.getInstance().putBoolean("be_anchor_congratulations", false);
            }

            @Override
            public void onDismiss(XToast<?> toast) {
            }
        });
        attachKeyListener(toaster, null);
        toaster.show();
    }

    public static void showRewardPopup(Activity activity, RewardSummary rewardSummary, boolean popupDo, ResultCallback<Integer> callback) {
        XToast<XToast<?>> popup;
        popup = new XToast<>(activity);
        currentToast = popup;
        popup.setContentView(R.layout.lf)
                .setGravity(Gravity.NO_GRAVITY)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setText(R.id.aqp, LanguageManager.getInstance().getString(R.string.a0a))
                .setText(R.id.akm, LanguageManager.getInstance().getString(R.string.a0m))
                .setText(R.id.ant, LanguageManager.getInstance().getString(R.string.a1i))
                .setOnClickListener(R.id.hk, (toast, view) -> onRewardBackgroundClick(toast, view))
                .setOnClickListener(R.id.ant, (toast, view) -> onRewardChatClick(popupDo, activity, rewardSummary, callback, popup, toast, view))
                .setOnClickListener(R.id.tn, (toast, view) -> onRewardClose(popup, toast, view))
                .setOnToastListener(new XToast.OnToastListener() {
                    @Override
                    public void onShow(XToast<?> toast) {
                        // Views are read from the content view, so sp and wm must exist in layout
                        // lf. sp gets the fixed a6w drawable and wm the payer's avatar, with rz as
                        // placeholder.
                        View contentView = toast.getContentView();
                        ImageView imageView = contentView.findViewById(R.id.sp);
                        ImageView avatarView = contentView.findViewById(R.id.wm);
                        ImageLoader.loadRoundedImage(contentView.getContext(), R.drawable.a6w, R.drawable.a6w, ViewUtils.dpToPxDefault(20.0f), imageView);
                        ImageLoader.loadCircleUrlImage(contentView.getContext(), rewardSummary.getAvatar(), R.drawable.rz, avatarView);
                    }

                    @Override
                    public void onDismiss(XToast<?> toast) {
                    }
                });
        attachKeyListener(popup, null);
        popup.show();
    }

    public static void showGiftPopup(Context context, final int state) {
        // Any state other than -1 asks for the requirement rows, which onHide fetches from the
        // server.
        final boolean needsRequirements = state != -1;
        int iconRes = R.drawable.lm;
        String title;
        String message;
        String buttonText;
        // State -1 uses texts xi, a8q and ym with icon ll. Every other state uses sd as title and
        // tt as button, an empty message and icon lm.
        if (state == -1) {
            title = LanguageManager.getInstance().getString(R.string.xi);
            message = LanguageManager.getInstance().getString(R.string.a8q);
            buttonText = LanguageManager.getInstance().getString(R.string.ym);
            iconRes = R.drawable.ll;
        } else {
            String signTitle = LanguageManager.getInstance().getString(R.string.sd);
            String signButtonText = LanguageManager.getInstance().getString(R.string.tt);
            message = "";
            title = signTitle;
            buttonText = signButtonText;
        }
        // iconRes is assigned twice and so cannot be captured by the listener directly; final
        // copies are made for all four values.
        final String finalTitle = title;
        final String finalMessage = message;
        final String finalButtonText = buttonText;
        final int finalIconRes = iconRes;
        final ClickablePopup impl = new ClickablePopup(context, R.layout.mt);
        impl.setClickTargets(new int[]{R.id.tn, R.id.ea, R.id.eb}, new PopupListener() {
            // False until bindRequirements sees all three requirements met. An eb click before the
            // server answers, or with any requirement unmet, sends no request.
            private boolean allMet;

            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.ea || viewId == R.id.eb) {
                    if (state == -1) {
                        // getAnchorProfile(), its data and its anchor info must all be non-null
                        // here.
                        IxteRenResponse anchorProfile = AppState.getInstance().getAnchorProfile();
                        int status = anchorProfile.getData().getAnchorInfo().getAnchorStatus();
                        // Status -1 opens anchor page mode 6, and status 0 or 2 opens mode 9. Any
                        // other status opens nothing, and the dialog still closes.
                        if (status == -1) {
                            JumpRouter.openAnchorPage(context, 6, anchorProfile);
                        } else if (status == 0 || status == 2) {
                            JumpRouter.openAnchorPage(context, 9, anchorProfile);
                        }
                    } else if (this.allMet) {
                        ServerApi2.getInstance().applyAnchorSigned(booleanResponse -> onSignResult(booleanResponse));
                    }
                }
                // Runs for tn, ea and eb alike, after any navigation or request has started.
                impl.dismiss();
            }

            private void bindRequirements(TextView fansView, boolean showRequirements, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Button button, Button button2, TextView messageView, TextView vchatView, TextView activeCallView, ImageView fansIcon, ImageView vchatIcon, ImageView activeCallIcon, CallRequirementResponse callRequirementResponse) {
                // A null response or a missing fansView leaves the layout as inflated and allMet
                // unchanged.
                if (callRequirementResponse == null || fansView == null) {
                    return;
                }
                // With requirements shown, eb is the visible button and ea plus the plain
                // message are hidden.
                if (showRequirements) {
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);
                    linearLayout3.setVisibility(View.VISIBLE);
                    button.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout3.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    button2.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.VISIBLE);
                }
                // getData() must not be null once the response itself is non-null.
                CallRequirementResponse.CallRequirement data = callRequirementResponse.getData();
                fansView.setText(LanguageManager.getInstance().getString(R.string.abi).replaceAll("#", String.valueOf(data.getRequireFansNumber())));
                // The vchat length is divided by 60 with integer division before it replaces "#",
                // so 150 gives 2 and 59 gives 0.
                vchatView.setText(LanguageManager.getInstance().getString(R.string.abj).replaceAll("#", String.valueOf(data.getRequireVchatLength() / 60)));
                activeCallView.setText(LanguageManager.getInstance().getString(R.string.abk).replaceAll("#", String.valueOf(data.getRequireUserActiveCallNumber())));
                // Each row is coloured on its own: met uses #FF00B95F with icon nv, unmet uses
                // #FFAAAAAA with icon nu.
                if (data.isFansRequirementMet()) {
                    fansView.setTextColor(Color.parseColor("#FF00B95F"));
                    fansIcon.setBackgroundResource(R.drawable.nv);
                } else {
                    fansView.setTextColor(Color.parseColor("#FFAAAAAA"));
                    fansIcon.setBackgroundResource(R.drawable.nu);
                }
                if (data.isVchatRequirementMet()) {
                    vchatView.setTextColor(Color.parseColor("#FF00B95F"));
                    vchatIcon.setBackgroundResource(R.drawable.nv);
                } else {
                    vchatView.setTextColor(Color.parseColor("#FFAAAAAA"));
                    vchatIcon.setBackgroundResource(R.drawable.nu);
                }
                if (data.isActiveCallRequirementMet()) {
                    activeCallView.setTextColor(Color.parseColor("#FF00B95F"));
                    activeCallIcon.setBackgroundResource(R.drawable.nv);
                } else {
                    activeCallView.setTextColor(Color.parseColor("#FFAAAAAA"));
                    activeCallIcon.setBackgroundResource(R.drawable.nu);
                }
                // eb gets the z4 style only when all three are met. allMet is set to match, and
                // onItemClick reads it for ea and eb clicks when state is not -1.
                if (data.isActiveCallRequirementMet() && data.isFansRequirementMet() && data.isVchatRequirementMet()) {
                    button.setBackgroundResource(R.drawable.z4);
                    button.setTextColor(Color.parseColor("#FFFFFFFF"));
                    this.allMet = true;
                } else {
                    button.setBackgroundResource(R.drawable.a36);
                    button.setTextColor(Color.parseColor("#FFCCCCCC"));
                    this.allMet = false;
                }
            }

            // Codes 11009 and 0 each show their own toast. A null response and every other code
            // show nothing; getResponseStatus() must be non-null.
            private static void onSignResult(BooleanResponse booleanResponse) {
                if (booleanResponse != null) {
                    int status = booleanResponse.getResponseStatus().getCode();
                    if (status == 11009) {
                        ToastUtil.showDarkNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.u6));
                    } else if (status == 0) {
                        ToastUtil.showDarkNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.a71));
                    }
                }
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.aqp)).setText(finalTitle);
                // The views are looked up once here and captured by the fetch callback, which
                // binds them when the response arrives.
                TextView messageView = basePopupView.findViewById(R.id.aqf);
                messageView.setText(finalMessage);
                LinearLayout linearLayout = basePopupView.findViewById(R.id.a1r);
                LinearLayout linearLayout2 = basePopupView.findViewById(R.id.a1s);
                LinearLayout linearLayout3 = basePopupView.findViewById(R.id.a1t);
                ImageView fansIcon = basePopupView.findViewById(R.id.t4);
                ImageView vchatIcon = basePopupView.findViewById(R.id.t5);
                ImageView activeCallIcon = basePopupView.findViewById(R.id.t6);
                TextView fansView = basePopupView.findViewById(R.id.ajp);
                TextView vchatView = basePopupView.findViewById(R.id.ajq);
                TextView activeCallView = basePopupView.findViewById(R.id.ajr);
                Button button = basePopupView.findViewById(R.id.eb);
                Button button2 = basePopupView.findViewById(R.id.ea);
                // ea and eb get the same text, so whichever one bindRequirements leaves visible
                // shows it.
                button2.setText(finalButtonText);
                button.setText(finalButtonText);
                ((ImageView) basePopupView.findViewById(R.id.qx)).setImageResource(finalIconRes);
                // needsRequirements is also passed as showRequirements, so that flag is true
                // whenever bindRequirements runs: rows and eb visible, ea and message hidden.
                // State -1 makes no fetch and keeps the layout's own visibility.
                if (needsRequirements) {
                    ServerApi2.getInstance().getHighValuePrompt(callRequirementResponse -> bindRequirements(fansView, needsRequirements, linearLayout, linearLayout2, linearLayout3, button, button2, messageView, vchatView, activeCallView, fansIcon, vchatIcon, activeCallIcon, callRequirementResponse));
                }
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showInvitePopup(Activity activity, RewardSummary rewardSummary, boolean popupDo, LuckyCallConfig.Settings2 settings, ResultCallback<Integer> resultCallback) {
        // rewardSummary must be non-null; it is read before any activity check.
        boolean isNewUser = rewardSummary.isNewUser();
        // A null or finishing activity is replaced by the application's top activity. If that one
        // is also null or finishing, nothing is shown and currentToast keeps its old popup.
        Activity topActivity = (activity == null || activity.isFinishing()) ? MainApplication.getInstance().getTopActivity() : activity;
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        XToast<XToast<?>> popup;
        popup = new XToast<>(topActivity);
        currentToast = popup;


        popup.setContentView(R.layout.le)
                .setGravity(Gravity.NO_GRAVITY)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setText(R.id.aji, LanguageManager.getInstance().getString(R.string.ue))
                .setText(R.id.ajt, LanguageManager.getInstance().getString(R.string.uu))
                .setText(R.id.ant, LanguageManager.getInstance().getString(R.string.a1i))
                .setText(R.id.alt, LanguageManager.getInstance().getString(R.string.z3))
                .setText(R.id.ak1, LanguageManager.getInstance().getString(R.string.sf))
                .setText(R.id.amk, LanguageManager.getInstance().getString(R.string.yf))
                .setText(R.id.alr, LanguageManager.getInstance().getString(R.string.uw))
                .setText(R.id.ao9, LanguageManager.getInstance().getString(R.string.a3s))
                .setText(R.id.aoa, isNewUser ? LanguageManager.getInstance().getString(R.string.wv).replace("#", AppUtils.abbreviateName(rewardSummary.getNick())) : LanguageManager.getInstance().getString(R.string.v9))
                .setOnClickListener(R.id.ajt, (toast, view) -> onInviteCallClick(popupDo, rewardSummary, topActivity, resultCallback, popup, toast, view))
                .setOnClickListener(R.id.ant, (toast, view) -> onInviteChatClick(popupDo, topActivity, rewardSummary, resultCallback, popup, toast, view))
                .setOnClickListener(R.id.hk, (toast, view) -> onInviteBackgroundClick(toast, view))
                .setOnClickListener(R.id.tn, (toast, view) -> onInviteClose(popup, toast, view))
                .setOnClickListener(R.id.h4, (toast, view) -> onInviteContentClick(toast, view))
                .setOnToastListener(new XToast.OnToastListener() {
                    // Views are looked up on each onShow and kept in these fields of the listener
                    // object, one listener per popup.
                    private ImageView avatarView;
                    private TextView chatEarningView;
                    private ImageView leftIconView;
                    private TextView giftEarningView;
                    private TextView durationView;
                    private ImageView rightIconView;

                    @Override
                    public void onShow(XToast<?> toast) {
                        View contentView = toast.getContentView();
                        this.avatarView = contentView.findViewById(R.id.wm);
                        this.leftIconView = contentView.findViewById(R.id.sp);
                        this.rightIconView = contentView.findViewById(R.id.xe);
                        this.chatEarningView = contentView.findViewById(R.id.ak3);
                        this.giftEarningView = contentView.findViewById(R.id.amn);
                        this.durationView = contentView.findViewById(R.id.alq);

                        ImageLoader.loadCircleUrlImage(contentView.getContext(), rewardSummary.getAvatar(), R.drawable.rz, this.avatarView);
                        ImageLoader.loadRoundedImage(contentView.getContext(), R.drawable.a6v, R.drawable.a6v, ViewUtils.dpToPxDefault(20.0f), this.leftIconView);
                        // When LocaleUtils.isSupported returns true, sp and xe are mirrored
                        // horizontally by a 180 degree Y rotation.
                        if (LocaleUtils.isSupported(this.leftIconView.getContext())) {
                            this.leftIconView.setRotationY(180.0f);
                            this.rightIconView.setRotationY(180.0f);
                        }
                        // Earnings are shown with a plus sign and grouped digits, so 12345 becomes
                        // "+12,345".
                        String chatEarningText = "+" + formatNumber(rewardSummary.getChatEarning());
                        this.chatEarningView.setText(chatEarningText);
                        String giftEarningText = "+" + formatNumber(rewardSummary.getGiftEarning());
                        this.giftEarningView.setText(giftEarningText);
                        int duration = rewardSummary.getDuration();
                        // A value of 3600 or more takes the hours form and anything less the
                        // minutes form: 3599 uses formatMinutesSeconds and 3600 uses
                        // formatHoursMinutesSeconds.
                        String durationText = duration >= 3600 ? DateUtils.formatHoursMinutesSeconds(duration) : DateUtils.formatMinutesSeconds(duration);
                        this.durationView.setText(durationText);
                        // hasBonus is true only for a bonus above zero. In the branch test below,
                        // settings is read only when isNewUser is false, so settings must be
                        // non-null for users who are not new.
                        boolean hasBonus = rewardSummary.getBonus() > 0;
                        // New-user layout: gx, ass and ajt are hidden, ao9 is shown, and w9 is
                        // shown only for a new user.
                        if (isNewUser || settings.getIsCallNewUser()) {
                            toast.setVisibility(R.id.gx, View.GONE);
                            toast.setVisibility(R.id.ass, View.GONE);
                            toast.setVisibility(R.id.w9, isNewUser ? View.VISIBLE : View.GONE);
                            toast.setVisibility(R.id.ao9, View.VISIBLE);
                            toast.setVisibility(R.id.ajt, View.GONE);
                            // Without a bonus, ant gets a 15dp top margin, and only when its
                            // layout params carry margins.
                            if (!hasBonus) {
                                TextView textView = toast.findViewById(R.id.ant);
                                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                    marginLayoutParams.topMargin = ViewUtils.dpToPxDefault(15.0f);
                                    textView.setLayoutParams(marginLayoutParams);
                                }
                            }
                            TextView descriptionView = toast.findViewById(R.id.ao9);
                            String description = rewardSummary.getBonusRangeText();
                            // A null or blank range text falls back to "5~600" before it replaces
                            // "#" in a3s.
                            if (description == null || description.trim().length() == 0) {
                                description = "5~600";
                            }
                            descriptionView.setText(LanguageManager.getInstance().getString(R.string.a3s).replace("#", description));
                            // A bonus restores the bonus layout over the new-user one, with gx,
                            // ass and ajt shown and w9 and ao9 hidden. The bonus is shown as "+" plus
                            // the value, e.g. "+30".
                            if (hasBonus) {
                                toast.setVisibility(R.id.gx, View.VISIBLE);
                                toast.setVisibility(R.id.ass, View.VISIBLE);
                                toast.setVisibility(R.id.w9, View.GONE);
                                toast.setVisibility(R.id.ao9, View.GONE);
                                toast.setVisibility(R.id.ajt, View.VISIBLE);
                                toast.setText(R.id.ajj, "+" + rewardSummary.getBonus());
                                // With a bonus and the free lucky call setting, aoa gets the wv
                                // text even for a user who is not new.
                                if (settings.getIsFreeLuckyCall()) {
                                    toast.setText(R.id.aoa, LanguageManager.getInstance().getString(R.string.wv).replace("#", AppUtils.abbreviateName(rewardSummary.getNick())));
                                }
                            }
                        } else if (hasBonus) {
                            // Reached only when neither new-user condition holds. A bonus changes
                            // the layout without touching ajt, and with no bonus onShow binds only
                            // images, earnings and duration.
                            toast.setVisibility(R.id.gx, View.VISIBLE);
                            toast.setVisibility(R.id.ass, View.VISIBLE);
                            toast.setVisibility(R.id.w9, View.GONE);
                            toast.setVisibility(R.id.ao9, View.GONE);
                            toast.setText(R.id.ajj, "+" + rewardSummary.getBonus());
                            toast.setText(R.id.aoa, LanguageManager.getInstance().getString(R.string.wv).replace("#", AppUtils.abbreviateName(rewardSummary.getNick())));
                        }
                        // Both static flags are reset on every show, whichever branch ran; the
                        // branches above read their flags from settings, not from these fields.
                        LuckyCallConfig.isFreeLuckyCall = false;
                        LuckyCallConfig.isCallNewUser = false;
                    }

                    @Override
                    public void onDismiss(XToast<?> toast) {
                    }
                });

        attachKeyListener(popup, null);
        popup.show();
    }


    public static void showLinkPopup(Context context, PopupListener popupListener) {
        ClickablePopup impl = new ClickablePopup(context, R.layout.li);
        impl.setClickTargets(new int[]{R.id.dy, R.id.e1}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                // popupListener must be non-null. It receives dy or e1 before the dialog is
                // dismissed.
                popupListener.onItemClick(viewId);
                impl.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aqb), R.string.a_i).setText(basePopupView.findViewById(R.id.dy), R.string.u_).setText(basePopupView.findViewById(R.id.e1), R.string.v2);
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showTextPopup(Context context, final String text) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.mx);
        impl.setClickTargets(new int[]{R.id.td, R.id.e4}, new PopupListener() {
            @Override
            public void onHide(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.ao4)).setText(text);
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.amz), R.string.a_5).setText(basePopupView.findViewById(R.id.e4), R.string.yy);
            }

            @Override
            public void onItemClick(int viewId) {
                impl.dismiss();
            }
        });
        new XPopup.Builder(context).asCustom(impl).show();
    }

    public static void showSettingsPopup(Context context, DialogInfo dialogInfo) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.mg);
        impl.setClickTargets(new int[]{R.id.tn, R.id.ek}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                // ek opens the data dialog for dialogInfo before the dismiss; tn only dismisses.
                if (viewId == R.id.ek) {
                    JumpRouter.showDataDialog(context, dialogInfo);
                }
                impl.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aqp), R.string.v8).setText(basePopupView.findViewById(R.id.aqf), R.string.u5).setText(basePopupView.findViewById(R.id.ek), R.string.us);
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showLinkedUsers(Context context, final RankListResponse rankListResponse) {
        final BottomListPopup impl = new BottomListPopup(context, R.layout.m7);
        impl.setListener(new int[]{R.id.anz}, new PopupListener() {
            // Views and adapter are kept as listener fields and set in onHide.
            TextView titleView;
            TextView subtitleView;
            LinearLayout containerView;
            RecyclerView recyclerView;
            TextView actionView;

            UserListAdapter adapter;


            @Override
            public void onShow(BasePopupView basePopupView) {
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                this.titleView = basePopupView.findViewById(R.id.anw);
                this.subtitleView = basePopupView.findViewById(R.id.anu);
                this.containerView = basePopupView.findViewById(R.id.a1u);
                this.recyclerView = basePopupView.findViewById(R.id.a_r);
                this.actionView = basePopupView.findViewById(R.id.anz);
                this.actionView.setText(LanguageManager.getInstance().getString(R.string.uj));
                // Each background is a solid shape with its colour and a dp value converted to
                // pixels.
                BackgroundBuilder.Factory factory = BackgroundBuilder.factory;
                factory.create(this.actionView).solidShape(Color.parseColor("#7E36FF"), ViewUtils.dpToPxDefault(25.0f));
                factory.create(this.containerView).solidShape(Color.parseColor("#F8F8F8"), ViewUtils.dpToPxDefault(20.0f));
                factory.create(this.subtitleView).solidShape(Color.parseColor("#FFFAF2"), ViewUtils.dpToPxDefault(4.0f));
                this.recyclerView.setLayoutManager(new LinearLayoutManager(basePopupView.getContext()));
                // getData() must be non-null. Its missNum fills "#" in both the title and the
                // subtitle.
                RankListResponse.RankListData data = rankListResponse.getData();
                this.titleView.setText(LanguageManager.getInstance().getString(R.string.a1b).replace("#", data.getMissNum() + ""));
                // 8 and 0 are View.GONE and View.VISIBLE, so male users don't see the subtitle.
                this.subtitleView.setVisibility(AppState.getInstance().isMaleUser() ? 8 : 0);
                this.subtitleView.setText(LanguageManager.getInstance().getString(R.string.a1a).replace("#", data.getMissNum() + ""));
                // Choosing a user opens their chat and closes the sheet. onUserDismissed starts a
                // call with action code 1011 and leaves the sheet open.
                this.adapter = new UserListAdapter(basePopupView.getContext(), data.getList(), new UserListAdapter.OnChooseListener() {
                    @Override
                    public void onUserSelected(RankListResponse.RankUser rankUser) {
                        JumpRouter.openChatByUid(MainApplication.getInstance(), rankUser.getUid());
                        BottomPopupView bottomPopupView = impl;
                        if (bottomPopupView != null) {
                            bottomPopupView.dismiss();
                        }
                    }

                    @Override
                    public void onUserDismissed(RankListResponse.RankUser rankUser) {
                        PageCodes.actionCode = "1011";
                        JumpRouter.startCallWithInfo(MainApplication.getInstance(), new CallInfo().setUid(rankUser.getUid()).setChatType(0).setCallFrom(0));
                    }
                });
                this.recyclerView.setAdapter(this.adapter);
            }

            @Override
            public void onItemClick(int viewId) {
                // anz posts event 10606 with 1, closes the sheet, then has MainApplication finish
                // the other activities.
                RxEventManager.getInstance().post(10606, 1);
                BottomPopupView bottomPopupView = impl;
                if (bottomPopupView != null) {
                    bottomPopupView.dismiss();
                }
                MainApplication.getInstance().finishOtherActivities();
            }

            @Override
            public void onDismiss() {
            }
        });
        new XPopup.Builder(context).
                hasShadowBg(true).
                isDestroyOnDismiss(true).
                asCustom(impl).show();
    }

    public static void showFinishPopup(Activity activity, final ProductListResponse.CoinProduct firstProduct, DialogInfo dialogInfo) {
        final BottomListPopup impl = new BottomListPopup(activity, R.layout.mz);
        impl.setListener(new int[]{R.id.e_}, new PopupListener() {
            @Override
            public void onHide(BasePopupView basePopupView) {
                ((CountDownView) basePopupView.findViewById(R.id.jc)).startCountdown(15.0f);
                ((TextView) basePopupView.findViewById(R.id.akb)).setText(String.valueOf(firstProduct.getCoins()));
                ((TextView) basePopupView.findViewById(R.id.aoz)).setText(firstProduct.getLocalMoney());
            }

            @Override
            public void onItemClick(int viewId) {
                // e_ opens the data page and finishes the host activity; the listener doesn't
                // dismiss the popup itself.
                JumpRouter.openDataPage(activity, dialogInfo);
                activity.finish();
            }
        });
        new XPopup.Builder(activity).hasShadowBg(false).autoDismiss(true).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showInfoPopup(Context context) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.ly);
        impl.setClickTargets(new int[]{R.id.tn, R.id.e0}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                // e0 starts IxteRenActivity before the dismiss, and tn only dismisses. No onHide
                // is overridden, so the layout's own texts stay.
                if (viewId == R.id.e0) {
                    context.startActivity(new Intent(context, IxteRenActivity.class));
                }
                impl.dismiss();
            }
        });
        new XPopup.Builder(context).autoDismiss(true).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showLogoutPopup(final Activity activity) {
        final ClickablePopup impl = new ClickablePopup(activity, R.layout.m9);
        impl.setClickTargets(new int[]{R.id.td, R.id.ec}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.ec) {
                    // When isBalanceUnder10() is true, the requested sex is reset to 0 before the
                    // matching video call starts.
                    if (AppState.getInstance().isBalanceUnder10()) {
                        AppState.getInstance().setReqSex(0);
                    }
                    JumpRouter.startCallWithInfo(activity, new CallInfo().setMatchingVideo(true));
                }
                impl.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aqb), R.string.a96).setText(basePopupView.findViewById(R.id.aq2), R.string.a_3).setText(basePopupView.findViewById(R.id.ec), R.string.yt);
            }
        });
        new XPopup.Builder(activity).asCustom(impl).show();
    }

    public static void showTipToast() {
        final Activity context = MainApplication.getInstance().getTopActivity();
        if (context == null || context.isFinishing()) {
            // No usable activity yet: try again a second later.
            AppUtils.runOnMainThreadDelayed(PopupDialogs::showTipToast, 1000L);
            return;
        }
        final XToast<XToast<?>> popup = new XToast<>(context);
        popup.setAnimStyle(android.R.style.Animation_Translucent);
        // hk closes the tip and h4 does nothing.
        popup.setContentView(R.layout.l4).setOnClickListener(R.id.hk, (toast, view) -> onTipBackgroundClick(toast, view)).setOnClickListener(R.id.h4, (toast, view) -> onTipContentClick(toast, view)).setOnToastListener(new XToast.OnToastListener() {
            @Override
            public void onShow(XToast<?> toast) {
                ImageView imageView = toast.findViewById(R.id.y0);
                TextView titleView = toast.findViewById(R.id.aqp);
                TextView messageView = toast.findViewById(R.id.akm);
                TextView laterView = toast.findViewById(R.id.anc);
                TextView rateView = toast.findViewById(R.id.ar5);
                titleView.setText(LanguageManager.getInstance().getString(R.string.a2i));
                messageView.setText(LanguageManager.getInstance().getString(R.string.a2j));
                laterView.setText(LanguageManager.getInstance().getString(R.string.a0s));
                rateView.setText(LanguageManager.getInstance().getString(R.string.abo));
                // anc cancels the tip. ar5 opens the store page for the top activity and leaves
                // the tip open.
                laterView.setOnClickListener(v -> onTipLaterClick(toast, v));
                rateView.setOnClickListener(v -> onTipRateClick(context, v));
                ImageLoader.loadCornerImage(toast.getContext(), R.drawable.a67, R.drawable.a67, ViewUtils.dpToPxDefault(14.0f), true, true, false, false, imageView);
            }

            @Override
            public void onDismiss(XToast<?> toast) {
            }
        });
        // BACK cancels through onTipKey; other keys pass on.
        attachKeyListener(popup, keyCode -> onTipKey(popup, keyCode));
        popup.show();
    }

    /**
     * Both tip click handlers report the click to SensorsData after their own action.
     */
    @SensorsDataInstrumented
    private static void onTipRateClick(Activity activity, View view) {
        DevicePermissionHelper.openAppInMarket(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onTipLaterClick(XToast toast, View view) {
        toast.cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void showAmountPopup(final Context context, final String avatarUrl, final long amount, final int type, DialogInfo dialogInfo) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.ma);
        impl.setClickTargets(new int[]{R.id.td, R.id.e4}, new PopupListener() {
            @Override
            public void onHide(BasePopupView basePopupView) {
                // Only type 1 makes sy and aqi visible; other types leave the layout's visibility.
                if (type == 1) {
                    basePopupView.findViewById(R.id.sy).setVisibility(View.VISIBLE);
                    basePopupView.findViewById(R.id.aqi).setVisibility(View.VISIBLE);
                }
                // The avatar uses sq as placeholder. In the abb text that follows, every '0'
                // character is replaced by the amount, so "0 coins" with amount 25 becomes "25
                // coins".
                ImageLoader.loadCircleUrlImage(context, avatarUrl, R.drawable.sq, (ImageView) basePopupView.findViewById(R.id.v6));
                ((TextView) basePopupView.findViewById(R.id.aqb)).setText(LanguageManager.getInstance().getString(R.string.abb).replace("0", String.valueOf(amount)));
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aq2), R.string.a85).setText(basePopupView.findViewById(R.id.e4), R.string.uo).setText(basePopupView.findViewById(R.id.aqi), R.string.a9a);
            }

            @Override
            public void onItemClick(int viewId) {
                // e4 opens the data page for dialogInfo, and td only dismisses.
                if (viewId == R.id.e4) {
                    JumpRouter.openDataPage(context, dialogInfo);
                }
                impl.dismiss();
            }
        });
        new XPopup.Builder(context).asCustom(impl).show();
    }

    public static void showCopyPopup(final Context context) {
        final String whatsAppId = AppState.getInstance().getWhatsAppId();
        // Same RTL rule as showShareDialog: spaces are stripped, and the stripped id is both shown
        // and copied.
        final String displayId = AppUtils.isRtlLayout() ? whatsAppId.replace(" ", "") : whatsAppId;
        final ClickablePopup impl = new ClickablePopup(context, R.layout.md);
        impl.setClickTargets(new int[]{R.id.tn, R.id.e5}, new PopupListener() {
            @Override
            public void onHide(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.aqp)).setText(displayId);
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.e5), R.string.vu).setText(basePopupView.findViewById(R.id.aqf), R.string.a8t);
            }

            @Override
            public void onItemClick(int viewId) {
                // e5 puts displayId on the clipboard as plain text labelled "Label", through the
                // "clipboard" system service, and then shows the sh toast. tn only dismisses.
                if (viewId == R.id.e5) {
                    ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", displayId));
                    ToastUtil.showNormalToast(context, LanguageManager.getInstance().getString(R.string.sh));
                }
                impl.dismiss();
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showNoticePopup(Context context) {
        final ClickablePopup impl = new ClickablePopup(context, R.layout.mf);
        impl.setClickTargets(new int[]{R.id.tn, R.id.ek}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                // Both ids only dismiss; the dialog serves to show its three texts.
                impl.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aqp), R.string.a_2).setText(basePopupView.findViewById(R.id.aqf), R.string.u4).setText(basePopupView.findViewById(R.id.ek), R.string.a2y);
            }
        });
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(impl).show();
    }

    public static void showAccountPopup(final Context context, final ChatMessage chatMessage) {
        // The custom element's bytes are decoded with the platform default charset and parsed by
        // the app's Gson into a GiftMessage. chatMessage, its message and its custom element must
        // be non-null.
        String json = new String(chatMessage.getMessage().getCustomElem().getData());
        final GiftMessage giftMessage = MainApplication.getInstance().getGson().fromJson(json, GiftMessage.class);
        // The sex is copied onto chatMessage first, because the avatar placeholder below is chosen
        // from chatMessage.getSex().
        chatMessage.setSex(giftMessage.getSex());
        final String userName = giftMessage.getUserName();
        final String giftImageUrl = giftMessage.getImgUrl();
        final String avatarUrl = giftMessage.getUserAvatar();
        final String uid = String.valueOf(giftMessage.getUid());
        final String giftName = InviteMapper.resolveGiftName(giftMessage.getImgUrl(), giftMessage.getName());
        final ClickablePopup impl = new ClickablePopup(context, R.layout.mo);
        impl.setClickTargets(new int[]{R.id.f2, R.id.td}, new PopupListener() {
            @Override
            public void onHide(BasePopupView basePopupView) {
                // User type 1 hides aqn. For other users, "ExampleApp" in a9m is replaced by the
                // sender's name.
                if (AppState.getInstance().getUserInfo().getUserType() == 1) {
                    basePopupView.findViewById(R.id.aqn).setVisibility(View.GONE);
                } else {
                    ((TextView) basePopupView.findViewById(R.id.aqn)).setText(LanguageManager.getInstance().getString(R.string.a9m).replace("ExampleApp", userName));
                }
                ((TextView) basePopupView.findViewById(R.id.ao4)).setText(userName);
                ((TextView) basePopupView.findViewById(R.id.aqb)).setText(LanguageManager.getInstance().getString(R.string.a7h).replace("#", giftName));
                ImageLoader.loadCircleUrlImage(context, avatarUrl, AppState.getInstance().getSexIconRes(chatMessage.getSex()), (ImageView) basePopupView.findViewById(R.id.v6));
                GlideHelper.applyDrawableCacheStrategy(GlideApp.with(context).load(giftImageUrl)).into((ImageView) basePopupView.findViewById(R.id.ux));
                LanguageManager.getInstance().setText(basePopupView.findViewById(R.id.aqp), R.string.a_y).setText(basePopupView.findViewById(R.id.f2), R.string.adc);
            }

            @Override
            public void onItemClick(int viewId) {
                // f2 opens a chat with the sender's uid, and td only dismisses.
                if (viewId == R.id.f2) {
                    JumpRouter.openChatWithUser(context, uid, null);
                }
                impl.dismiss();
            }
        });
        new XPopup.Builder(context).asCustom(impl).show();
    }

    public static void showTimedToast(Context context, final String name, ResultCallback<Boolean> cb) {
        XToast<XToast<?>> popup;
        // Like showAnchorToast, this cast needs an Activity as context.
        popup = new XToast<>((Activity) context);
        popup.setContentView(R.layout.l0).setAnimStyle(android.R.style.Animation_Translucent).setOnClickListener(R.id.aje, (toast, view) -> onTimedConfirmClick(cb, toast, view)).setOnClickListener(R.id.hk, (toast, view) -> onTimedBackgroundClick(toast, view)).setOnClickListener(R.id.tn, (toast, view) -> onTimedCloseClick(toast, view)).setOnClickListener(R.id.h4, (toast, view) -> onTimedContentClick(toast, view)).setOnToastListener(new XToast.OnToastListener() {
            @Override
            public void onShow(XToast<?> toast) {
                TextView messageView;
                messageView = toast.findViewById(R.id.aqb);
                // A view missing from the layout is skipped rather than failing the whole bind.
                if (messageView != null) {
                    messageView.setText(LanguageManager.getInstance().getString(R.string.acu).replace("#", name));
                }
                TextView titleView = toast.findViewById(R.id.aqp);
                if (titleView != null) {
                    titleView.setText(LanguageManager.getInstance().getString(R.string.adl));
                }
                TextView buttonView = toast.findViewById(R.id.aje);
                if (buttonView != null) {
                    buttonView.setText(LanguageManager.getInstance().getString(R.string.zz));
                }
            }

            @Override
            public void onDismiss(XToast<?> toast) {
            }
        });
        attachKeyListener(popup, keyCode -> onTimedKey(popup, keyCode));
        popup.show();
    }

    public static void showTaskPopup(Activity activity, String taskId) {
        XToast<XToast<?>> popup;
        popup = new XToast<>(activity);
        currentToast = popup;
        // aji claims the reward for taskId and tn closes; both cancel the captured popup.
        popup.setContentView(R.layout.lg)
                .setGravity(Gravity.NO_GRAVITY)
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setOutsideTouchable(false)
                .setText(R.id.aqp, LanguageManager.getInstance().getString(R.string.a35))
                .setText(R.id.akm, LanguageManager.getInstance().getString(R.string.a36))
                .setText(R.id.aji, LanguageManager.getInstance().getString(R.string.y7))
                .setOnClickListener(R.id.aji, (toast, view) -> onTaskClaimClick(taskId, popup, toast, view))
                .setOnClickListener(R.id.tn, (toast, view) -> onTaskClose(popup, toast, view))
                .setOnToastListener(new XToast.OnToastListener() {
                    @Override
                    public void onShow(XToast<?> toast) {
                        // onShow marks aji with tag "1", which onTaskClaimClick requires before it
                        // sends a request. Showing the popup again sets the tag again.
                        View contentView = toast.getContentView();
                        ImageView imageView = contentView.findViewById(R.id.sp);
                        ImageLoader.loadRoundedImage(contentView.getContext(), R.drawable.nd, R.drawable.nd, ViewUtils.dpToPxDefault(20.0f), imageView);
                        ((StyledTextView) contentView.findViewById(R.id.aji)).setTag("1");
                    }

                    @Override
                    public void onDismiss(XToast<?> toast) {
                    }
                });

        attachKeyListener(popup, null);
        popup.show();
    }

}
