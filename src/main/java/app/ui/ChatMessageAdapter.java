/*
 * Binds instant-messaging chat messages into a multi-type RecyclerView list. The constructor maps
 * each item type to a layout, and convertMessage sends each item to the binder for its type.
 * Binders read shared adapter state: the peer profile, the paid and special flags, the languages,
 * the avatar frames and the listeners. That state comes from setters, and the setters that change
 * what is shown trigger a rebind. Translations and image loads finish asynchronously, so each
 * result is checked against a view tag before it is applied; a recycled row therefore ignores a
 * stale result. Clicks open the VIP purchase dialog, resend failed messages, start a call or
 * report a portrait click to the host.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.ChatMessage;
import app.model.ChatMessage2;
import app.model.GiftMessage;
import app.model.UserInfoResponse;
import app.model.UserMapResponse;
import app.model.UserProfile;

import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.DevicePermissionHelper;
import app.util3.ImageLoader;
import app.util3.InviteMapper;
import app.util3.JumpRouter;
import app.util3.LocaleUtils;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import javax.inject.Inject;
import androidx.annotation.NonNull;

import app.network2.JsonUtils;
import app.image.GlideHelper;
import app.stats.PageCodes;
import app.translate.TranslateService;
import app.chat.MessagePresenter;
import app.chat.SendMessageCallback;
import app.widget.StyledTextView;
import app.call2.AppState;
import app.call2.DialogInfo;
import application.MainApplication;
import model2.CallInfo;
import waxn.VipPurchaseDialog;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each item's getItemType() picks its layout and its branch in convertMessage, so a new type needs
 * both an addItemType call and a switch case.
 */
public class ChatMessageAdapter extends BaseMultiItemQuickAdapter implements UpFetchModule {
    /**
     * The current user's language. Messages from the peer are translated into this language, and
     * it is compared with othersLang to decide whether translation is active at all.
     */
    private String selfLang;

    /**
     * Filled asynchronously by the constructor's SVGA parse. While it is null, updateSvgaEffect
     * returns without drawing anything, so the effect may be missing on rows attached before
     * parsing ends.
     */
    private SVGAVideoEntity vipSvgaEntity;
    /**
     * True only when the host enabled translation and the two languages differ (see setLanguages).
     * When false, bindTranslateView hides the translation area and returns straight away.
     */
    private boolean isTranslation;
    private boolean isOthersUserCharged;
    /**
     * A peer-read timestamp in seconds, compared with message timestamps. Only values above 1000
     * count, and only for the last item in the list.
     */
    private long selfSendHaveReadTimeStamp;

    private OnUserPortraitClickListener portraitClickListener;
    /**
     * Profile of the chat peer. Avatar, badge and click binding is skipped for every row while
     * this is null, and setUserInfo ignores null so it cannot be cleared once set.
     */
    private UserProfile baseUserInfo;
    /**
     * Parsed asynchronously like vipSvgaEntity. It is drawn instead of the regular VIP effect on
     * peer badges when isSpecialUser is set.
     */
    private SVGAVideoEntity anchorFakeVipEntity;

    /**
     * Kept so that showVipDialog can check whether a dialog it opened earlier is still showing and
     * avoid stacking a second one.
     */
    private VipPurchaseDialog vipDialog;
    /**
     * Set from the peer's vip value or signed state in setUserInfo, and forced true by
     * setAvatarInfo. Binders use it to pick the peer bubble background and to show the peer's
     * badge.
     */
    private boolean isPaidUser;
    /**
     * No code in this class ever sets it back to false. Once setUserInfo or setAvatarInfo raises
     * it, it stays true for the adapter's lifetime and selects the alternate static badge and SVGA
     * effect.
     */
    private boolean isSpecialUser;
    /**
     * Supplies the presenter used to resend failed messages. convertMessage wires the resend click
     * only when this is non-null.
     */
    private ResendStatusListener resendStatusListener;

    /**
     * Read by setList, which appends a tip row of type -99 after the data when this is set.
     */
    private boolean isNewMaleUser;
    private boolean canShowAnchorReplyTip;
    /**
     * The peer's language, used as the translation target for messages the current user sent.
     * setLanguages calls equals on it, so that method expects it to be non-null.
     */
    private String othersLang;

    /**
     * When false and the current user is male, peer images are blurred unless the current user's
     * info is flagged.
     */
    private boolean isOfficial = false;
    // avatar frame images (URLs) of the peer and of the current user, drawn behind their avatars
    private String avatarFrame;
    private String selfAvatarFrame;
    /**
     * The injectable no-arg constructor registers layouts per item type. It then starts two SVGA
     * parses whose callbacks fill the effect fields later. A parse error leaves its field null.
     */
    @Inject
    public ChatMessageAdapter() {
        super();

        // Types 1, 3, 101, 102, 103, 105, 6 and -99 have their own cases in convertMessage. Type
        // -1 has a layout here but is bound by the switch's default branch.
        addItemType(1, R.layout.iw);
        addItemType(3, R.layout.iu);
        addItemType(101, R.layout.it);
        addItemType(102, R.layout.iq);
        addItemType(103, R.layout.ir);
        addItemType(105, R.layout.iv);
        addItemType(-99, R.layout.ip);
        addItemType(-1, R.layout.is);
        addItemType(6, R.layout.ix);

        // The parse completes asynchronously, so rows can bind before the entity exists.
        // updateSvgaEffect handles that by returning early.
        ImageLoader.parseSvgaAsset("vip_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                setVipSvgaEntity(svgaVideoEntity);
            }

            @Override
            public void onError() {

            }
        });

        ImageLoader.parseSvgaAsset("svga/anchor_fake_vip.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                anchorFakeVipEntity = svgaVideoEntity;
            }

            @Override
            public void onError() {

            }
        });

    }

    private void setVipSvgaEntity(SVGAVideoEntity parsed) {
        this.vipSvgaEntity = parsed;
    }

    /**
     * Binds the -99 tip row that setList appends. Tip visibility follows canShowAnchorReplyTip at
     * bind time, and setCanShowAnchorReplyTip does not notify, so a change shows up on the next
     * bind.
     */
    private void bindSystemTip(BaseViewHolder holder, ChatMessage item) {
        LinearLayout layoutTip = holder.getViewOrNull(R.id.h4);
        if (layoutTip != null) {
            layoutTip.setVisibility(canShowAnchorReplyTip ? View.VISIBLE : View.GONE);
        }

        TextView itemLabel = holder.getViewOrNull(R.id.aj5);
        if (itemLabel != null) {
            itemLabel.setText(LanguageManager.getInstance().getString(R.string.zk));
        }
    }

    /**
     * Starts a target-less Glide load with submit() and applies the bitmap by hand. The builder is
     * stored in the view's x2 tag first, and the bitmap is applied only if that tag still holds
     * the same builder. If the row was recycled and rebound with another request in the meantime,
     * the old bitmap is dropped. The size array holds width then height. It becomes the view's
     * layout size so the bubble matches the scaled image.
     */
    private void loadImageIntoView(final RequestBuilder requestBuilder, final int[] size, final ImageView imageView) {
        if (imageView != null) {
            imageView.setTag(R.id.x2, requestBuilder);
        }
        requestBuilder.listener(new RequestListener<Bitmap>() {
                    // The identity check against the x2 tag is what discards results for views
                    // that have been rebound. The layout params are resized before the bitmap is
                    // set, so the view does not flash at its old size.
                    private void scaleBitmapInto(final ImageView imageView, Bitmap resource, RequestBuilder builder) {
                        if (imageView != null && imageView.getTag(R.id.x2) == builder) {
                            // Set new size
                            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.width = size[0];
                            lp.height = size[1];
                            imageView.setLayoutParams(lp);

                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide. Because there is no
                        // target, the view simply keeps its current content.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return onBitmapReady(resource, model, target, dataSource, isFirstResource);
                    }

                    // Work is posted to the view because a submit() request may call its listener
                    // away from the main thread. Returning false lets Glide finish the request
                    // normally.
                    public boolean onBitmapReady(final Bitmap resource,
                                                 Object model,
                                                 Target<Bitmap> target,
                                                 DataSource dataSource,
                                                 boolean isFirstResource) {
                        if (imageView != null) {
                            imageView.post(() -> scaleBitmapInto(imageView, resource, requestBuilder));
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Binds a type-105 row, which starts a call when tapped. The uid to call defaults to the
     * peer's uid, or 0 without a profile. If the custom JSON has msgType 105 and a non-empty
     * extra.fromUid, that trimmed value replaces it; for example extra {"fromUid":" 42 "} gives
     * 42. Everything after the background choice runs only when baseUserInfo is set.
     */
    private void bindCustomMessage(BaseViewHolder tempHolder, ChatMessage item) {
        // The three badge views are hidden first so a recycled holder does not keep badges from a
        // previous row.
        tempHolder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false).setVisible(R.id.yj, false);

        int currentUid = baseUserInfo != null ? baseUserInfo.getUid() : 0;

        // The custom element's bytes hold a JSON object, decoded here with the platform default
        // charset. A JSONException is printed and the default uid is kept.
        String customStr = new String(item.getMessage().getCustomElem().getData());
        try {
            JSONObject data = new JSONObject(customStr);
            int msgType = JsonUtils.getInt(data, "msgType", 0);
            if (msgType == 105) {
                JSONObject extra = JsonUtils.getJsonObject(data, "extra");
                if (extra != null) {
                    String fromUid = JsonUtils.getString(extra, "fromUid", "");
                    if (fromUid != null && !fromUid.isEmpty()) {
                        currentUid = Integer.parseInt(fromUid.trim());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The bubble background depends on whether LocaleUtils reports the current locale as
        // supported, with the vf and ve drawables as the two variants.
        if (LocaleUtils.isSupported(getContext())) {
            tempHolder.setBackgroundResource(R.id.a8l, R.drawable.vf);
        } else {
            tempHolder.setBackgroundResource(R.id.a8l, R.drawable.ve);
        }

        String avatar;
        if (baseUserInfo != null) {
            Context context = getContext();
            avatar = baseUserInfo.getAvatarOrDefault();
            ImageView sdvAvatar = tempHolder.findView(R.id.a9_);
            if (sdvAvatar != null) {
                ImageLoader.loadCircleUrlImage(context, avatar, AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), sdvAvatar);
                ImageLoader.loadBackgroundImage(context, avatarFrame, sdvAvatar);
            }

            // With the account flag set, the anu label is removed and anv gets the zr string.
            // Otherwise anu is shown with the a03 string and anv gets zm.
            if (AppState.getInstance().hasAccountFlag()) {
                tempHolder.setGone(R.id.anu, true);
                tempHolder.setText(R.id.anv, LanguageManager.getInstance().getString(R.string.zr));

            } else {
                tempHolder.setVisible(R.id.anu, true);
                tempHolder.setText(R.id.anv, LanguageManager.getInstance().getString(R.string.zm));
                tempHolder.setText(R.id.anu, LanguageManager.getInstance().getString(R.string.a03));
            }


            // Paid peers get a badge in one of two ways. When DevicePermissionHelper.isMoto() is
            // true, a static image is used (a5i for special peers, a72 otherwise). On other
            // devices the animated SVGA view is used. yj stays hidden in this row either way.
            if (isPaidUser) {
                tempHolder.setVisible(R.id.yj, false);
                if (DevicePermissionHelper.isMoto()) {
                    tempHolder.setVisible(R.id.a9b, true).setVisible(R.id.a9a, false);
                    if (isSpecialUser) {
                        tempHolder.setImageResource(R.id.a9b, R.drawable.a5i);
                    } else {
                        tempHolder.setImageResource(R.id.a9b, R.drawable.a72);
                    }


                } else {
                    tempHolder.setVisible(R.id.a9a, true).setVisible(R.id.a9b, false);

                    attachVipEffect(tempHolder.findView(R.id.a9a), R.id.a9a, false);
                }

            } else {
                tempHolder.setVisible(R.id.yj, false);
                tempHolder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false);
            }

            // The message text is indented by enough spaces to cover about 25dp. For example, at
            // 3x density realMinWidth is 75px; with a 12px space that gives (int)(75/12) = 6
            // spaces before the string. If the paint reports a zero or negative space width, a 4dp
            // width is assumed so the division stays finite.
            int realMinWidth = ViewUtils.dpToPxDefault(25);
            StyledTextView tvCustomText = tempHolder.getViewOrNull(R.id.ajx);
            if (tvCustomText != null) {
                TextPaint paint = tvCustomText.getPaint();
                float spaceLen = paint.measureText( " "); // unit px
                if (spaceLen <= 0) {
                    spaceLen = ViewUtils.dpToPxDefault(4);
                }
                int spaceCount = (int)(realMinWidth / spaceLen);
                String messageTips = "";
                for (int i = 0; i < spaceCount; i++) {
                    messageTips += " ";
                }
                messageTips += LanguageManager.getInstance().getString(R.string.zw);

                tvCustomText.setText(messageTips);
            }

            ConstraintLayout container = tempHolder.getViewOrNull(R.id.a8m);
            if (container != null) {
                // A final copy of the uid is needed because the lambda cannot capture currentUid,
                // which is reassigned above.
                int finalUid = currentUid;
                container.setOnClickListener(view -> {
                    startCall(finalUid, view);
                });
            }
            // IM timestamps are in seconds, so they are multiplied by 1000 before millisecond
            // formatting.
            tempHolder.setText(R.id.aq8, DateUtils.formatMillisWithPattern(item.getMessage().getTimestamp() * 1000,
                            "HH:mm"))
                    .setVisible(R.id.aq8, true);
        }
    }


    /**
     * Shows a translation under a text-type bubble, using either the self or the peer set of
     * views. The text view is tagged with the item so that an async translation arriving after the
     * holder was rebound is ignored. A cached translation in the message's local custom data is
     * shown directly. Otherwise a spinner runs and a request is made. Any exception is printed,
     * and the views stay in the hidden state set at the start.
     */
    @SuppressLint("ResourceType")
    private void bindTranslateView(final BaseViewHolder holder, final int position, final ChatMessage item, final boolean isMsgAssist) {
        try {
            boolean isSelf = item.getMessage().isSelf();
            LinearLayout selfTransLayout = holder.findView(R.id.aba);
            LinearLayout msgTransLayout = holder.findView(R.id.a96);

            LinearLayout translateLayout = isSelf ? selfTransLayout : msgTransLayout;
            LinearLayout translateContentLayout = holder.findView(isSelf ? R.id.abd : R.id.a98);
            ImageView ivSendStatus = holder.findView(isSelf ? R.id.abc : R.id.a8n);
            ImageView ivLoading = holder.findView(isSelf ? R.id.abb : R.id.a97);
            TextView textView = holder.findView(isSelf ? R.id.aqy : R.id.aqx);
            // This tag is the check read in the translate callback. It must be set before the
            // request starts, and each rebind overwrites it with the new item.
            textView.setTag(R.id.aqx, item);

            // set default view state
            translateLayout.setVisibility(View.GONE);
            translateContentLayout.setVisibility(View.GONE);

            if (!isTranslation) {
                textView.setVisibility(View.GONE);
                textView.setText(null);
                return;
            }

            // Text messages use the text element. Custom messages use the "text" field of their
            // JSON. A custom message without that field returns here, with the views still hidden.
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            String messageText = "";
            if (textElem != null) {
                messageText = textElem.getText();
            } else {
                V2TIMCustomElem customElem = item.getMessage().getCustomElem();
                if (customElem != null) {
                    String customData = new String(customElem.getData());
                    try {
                        JSONObject data = new JSONObject(customData);
                        messageText = data.getString("text");
                    } catch (JSONException e) {

                    }
                    if (messageText.isEmpty()) {
                        return;
                    }
                }
            }

            // Assistant messages may carry link placeholders. Everything from the first "[["
            // onward is dropped before translating; for example "Hi [[fan]] now" becomes "Hi ". A
            // string starting with "[[" (index 0) is kept whole.
            if (isMsgAssist && messageText != null && messageText.contains("[[")) {
                int idx = messageText.indexOf("[[");
                if (idx > 0) {
                    messageText = messageText.substring(0, idx);
                }
            }

            // If local custom data exist, use it for display
            String localCustomData = item.getMessage().getLocalCustomData();
            // Own messages are translated into the peer's language and peer messages into the
            // current user's language. For example, with othersLang "es" and selfLang "en", a self
            // message targets "es".
            String curLang = isSelf ? othersLang : selfLang;
            boolean isArabicLang = curLang.equals("ar");

            // When the current user's info is flagged, both sides use the mc color. Otherwise self
            // translations use me and peer translations use mc.
            if (AppState.getInstance().isUserInfoFlagged()) {
                textView.setTextColor(isSelf ? getContext().getResources().getColor(R.color.mc)
                        : getContext().getResources().getColor(R.color.mc));
            } else {
                textView.setTextColor(isSelf ? getContext().getResources().getColor(R.color.me)
                        : getContext().getResources().getColor(R.color.mc));
            }

            // An empty or blank cached value means no translation exists yet, so the request path
            // runs. Any stored non-blank text is treated as the finished translation.
            if (localCustomData == null || localCustomData.trim().length() == 0) {
                ivLoading.setVisibility(View.VISIBLE);
                translateLayout.setVisibility(View.VISIBLE);
                translateContentLayout.setVisibility(View.VISIBLE);
                textView.setText(null);
                textView.setVisibility(View.GONE);

                Animation loadingAnim = AnimationUtils.loadAnimation(getContext(), R.drawable.ym);
                ivLoading.startAnimation(loadingAnim);
                // Chinese is sent with its region, e.g. zh-CN
                if (curLang.equals("zh")) {
                    Locale locale = LocaleUtils.getCurrentLocale();
                    if (locale != null) {
                        curLang = locale.getLanguage()+"-"+locale.getCountry();
                    }
                }

                // Passes the first argument and the null as given. The callback checks the text
                // view's tag and returns if the holder has since been bound to another item.
                TranslateService translateService = new TranslateService();
                translateService.translate(1, messageText, curLang, null, (translateContent) -> {
                    if (textView.getTag(R.id.aqx) != item) {
                        return;
                    }
                    onTranslateResult(textView, ivLoading, isSelf, holder, position, item, isMsgAssist, ivSendStatus, isArabicLang, translateContent);
                });
            } else {
                // The cached branch needs no spinner. Click listeners are cleared on own messages
                // and open the VIP dialog on peer messages, replacing any retry listeners left
                // from a failed attempt.
                ivLoading.clearAnimation();
                ivLoading.setVisibility(View.GONE);
                translateLayout.setVisibility(View.VISIBLE);
                translateContentLayout.setVisibility(View.VISIBLE);

                if (item.isSelf()) {
                    textView.setOnClickListener(null);
                    ivSendStatus.setOnClickListener(null);
                    translateLayout.setOnClickListener(null);
                } else {
                    textView.setOnClickListener(this::onTextClick);
                    ivSendStatus.setOnClickListener(this::onSendStatusClick);
                    translateLayout.setOnClickListener(this::onBubbleClick);
                }

                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getMessage().getLocalCustomData());

                // Gravity is changed only for Arabic targets. Self rows align to END when the
                // locale is supported and to START otherwise, and peer rows align to START. Rows
                // with other targets keep whatever gravity the view already had.
                if (isArabicLang) {
                    if (isSelf) {
                        if (LocaleUtils.isSupported(getContext())) {
                            textView.setGravity(Gravity.END);
                        } else {
                            textView.setGravity(Gravity.START);
                        }
                    } else {
                        textView.setGravity(Gravity.START);
                    }
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Opens the VIP purchase dialog only when all three conditions hold: the peer is paid or
     * special, the current user's info is not flagged, and the current user is male. No second
     * dialog opens while one is showing. It needs a live, non-finishing top activity and does
     * nothing without one. The from-page code is passed as given.
     */
    private void showVipDialog() {
        if ((isPaidUser || isSpecialUser)&&!AppState.getInstance().isUserInfoFlagged()&&AppState.getInstance().isMaleUser()) {
            if (vipDialog!=null&&vipDialog.isShowing()) {
                return;
            }

            Activity activity = MainApplication.getInstance().getTopActivity();
            if (activity!=null&&!activity.isFinishing()) {
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("1015");
                vipDialog = new VipPurchaseDialog(activity, dialogInfo);
                vipDialog.show();
            }
        }
    }

    /**
     * Retrying just rebinds the translation. After a failure nothing was cached in local custom
     * data, so bindTranslateView takes the request path again.
     */
    @SensorsDataInstrumented
    private void onTranslateClick(final BaseViewHolder holder, final int position, final ChatMessage item, final boolean isMsgAssist, View view) {
        bindTranslateView(holder, position, item, isMsgAssist);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTranslateRetryClick(final BaseViewHolder holder, final int position, final ChatMessage item, final boolean isMsgAssist, View view) {
        bindTranslateView(holder, position, item, isMsgAssist);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Applies an async translation. Blank results show the failure string in the failure colors
     * and turn both the text and the status icon into retry buttons. A non-blank result is stored
     * in the message's local custom data, so later binds take bindTranslateView's cached branch
     * instead of translating again.
     */
    private void onTranslateResult(TextView textView, ImageView ivLoading, boolean isSelf, BaseViewHolder holder, int position, ChatMessage item, boolean isMsgAssist, ImageView ivSendStatus, boolean isArabicLang, String translateContent) {
        if (textView == null) {
            return;
        }

        textView.setVisibility(View.VISIBLE);
        ivLoading.clearAnimation();
        ivLoading.setVisibility(View.GONE);

        // Process translate wrong situation
        if (translateContent == null || translateContent.trim().length() == 0) {
            textView.setTextColor(isSelf ? getContext().getResources().getColor(R.color.mf)
                    : getContext().getResources().getColor(R.color.md));
            textView.setText(LanguageManager.getInstance().getString(R.string.a1t));
            textView.setOnClickListener(view -> onTranslateClick(holder, position, item, isMsgAssist, view));
            ivSendStatus.setOnClickListener(view -> onTranslateRetryClick(holder, position, item, isMsgAssist, view));
            return;
        }

        // Retry listeners from an earlier failure are removed so that tapping a good translation
        // does nothing here.
        textView.setOnClickListener(null);
        ivSendStatus.setOnClickListener(null);

        textView.setVisibility(View.VISIBLE);
        textView.setText(translateContent);
        item.getMessage().setLocalCustomData(translateContent);

        if (isArabicLang) {
            if (isSelf) {
                if (LocaleUtils.isSupported(getContext())) {
                    textView.setGravity(Gravity.END);
                } else {
                    textView.setGravity(Gravity.START);
                }
            } else {
                textView.setGravity(Gravity.START);
            }
        }
    }

    /**
     * This handler and the next three all open the VIP dialog when its conditions hold, then
     * report the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onTextClick(View view) {
        showVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSendStatusClick(View view) {
        showVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBubbleClick(View view) {
        showVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLinkTextClick(View view) {
        showVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Result handler for a resend. When the callback delivers a null message, the item is removed
     * from the list. Otherwise the resend icon comes back. The spinner is stopped in both cases.
     */
    private void updateResendState(ImageView ivResend, ImageView ivLoading, ChatMessage item, V2TIMMessage message) {
        if (ivResend == null) {
            return;
        }

        if (message == null) {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            ivResend.setVisibility(View.GONE);
            remove(item);
        } else {
            ivLoading.clearAnimation();
            ivLoading.setVisibility(View.GONE);
            ivResend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a resend of a failed message. The spinner replaces the resend icon until
     * updateResendState runs from the send callback. Only item types 3 (sent as a file from the
     * image's local path) and 1 (sent as its text) reach the presenter. resendStatusListener must
     * be non-null, which convertMessage ensures before wiring this handler.
     */
    @SensorsDataInstrumented
    private void onResendClick(ImageView ivLoading, ImageView ivResend, ChatMessage item, V2TIMMessage message, View view) {
        ivLoading.setVisibility(View.VISIBLE);
        ivResend.setVisibility(View.GONE);
        Animation loadingAnim = AnimationUtils.loadAnimation(getContext(), R.drawable.ym);
        ivLoading.startAnimation(loadingAnim);

        int itemType = item.getItemType();
        SendMessageCallback serverCallback = new SendMessageCallback(null,
                (messageInfo) -> {
                    updateResendState(ivResend, ivLoading, item, messageInfo);
                });

        String text;
        String path;
        switch (itemType) {
            case 3:
                path = message.getImageElem().getPath();
                resendStatusListener.getResendHandler().sendFileMessage(path,
                        message.getUserID(),
                        message,
                        serverCallback);
                break;

            case 1:
                text = message.getTextElem().getText();
                resendStatusListener.getResendHandler().sendTextMessageWithCallback(text,
                        message.getUserID(),
                        message,
                        serverCallback);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports the peer's uid to the portrait listener. It does nothing but analytics while no
     * profile is set.
     */
    @SensorsDataInstrumented
    private void onAvatarClick(View view) {
        if (baseUserInfo != null) {
            notifyPortraitClick(baseUserInfo.getUid());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReplyClick(View view) {
        showVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the shared PageCodes.actionCode before routing to the call screen with chat type 0, so
     * that code is in place when the call starts.
     */
    @SensorsDataInstrumented
    private void startCall(int uid, View view) {
        PageCodes.actionCode = "1019";
        JumpRouter.startCallWithInfo(getContext(), new CallInfo().setUid(uid).setChatType(0));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the peer's focused value with the uid. Callers must check baseUserInfo first, because
     * it is dereferenced here.
     */
    private void notifyPortraitClick(int uid) {
        if (portraitClickListener != null) {
            portraitClickListener.onPortraitClick(uid, baseUserInfo.getFocused());
        }
    }

    /**
     * Adds, once per view, the listener that starts the VIP effect each time the view is attached.
     * The view's tag under tagKey marks that the listener is already in place.
     */
    private void attachVipEffect(final SVGAImageView ivVipAnim, int tagKey, final boolean isSelf) {
        // The tag under tagKey acts as an added-once marker. Rebinding a recycled view does not
        // stack more attach listeners.
        if (ivVipAnim != null && ivVipAnim.getTag(tagKey) == null) {
            ivVipAnim.setTag(tagKey, Boolean.TRUE);
            ivVipAnim.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // 捆绑到窗口时添加效果
                    updateSvgaEffect(ivVipAnim, isSelf);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Restarts the badge animation on a view. Self badges and regular peers use the VIP entity,
     * and special peers use the anchor entity. It returns early while a needed entity is still
     * unparsed. stopAnimation(true) clears the running animation before the drawable is swapped.
     */
    private void updateSvgaEffect(SVGAImageView svgaEffect, boolean isSelf) {

        if (svgaEffect == null || vipSvgaEntity == null
                || (!isSelf && isSpecialUser && anchorFakeVipEntity == null)) {
            return;
        }

        svgaEffect.stopAnimation(true);

        svgaEffect.setImageDrawable(isSelf ? new SVGADrawable(vipSvgaEntity)
                : isSpecialUser ? new SVGADrawable(anchorFakeVipEntity)
                : new SVGADrawable(vipSvgaEntity));

        svgaEffect.startAnimation();

    }

    /**
     * Avatar and badge binding for type-102 rows. Badges are reset first, the peer's avatar and
     * frame are loaded, and paid peers get the paid bubble background, the yj view and a static or
     * animated badge. Unpaid peers keep the layout's default background.
     */
    private void bindImageLayout(final BaseViewHolder holder) {
        holder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false)
                .setVisible(R.id.a9_, true).setVisible(R.id.yj, false);
        String avatar;
        if (baseUserInfo != null) {
            Context context = getContext();
            avatar = baseUserInfo.getAvatarOrDefault();
            ImageView sdvAvatar = holder.findView(R.id.a9_);
            if (sdvAvatar != null) {
                ImageLoader.loadCircleUrlImage(context, avatar, AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), sdvAvatar);
                ImageLoader.loadBackgroundImage(context, avatarFrame, sdvAvatar);
            }

            if (isPaidUser) {
                holder.setBackgroundResource(R.id.a8l, LocaleUtils.isSupported(getContext())
                        ? R.drawable.vc : R.drawable.vk);
                holder.setVisible(R.id.yj, true);
                if (DevicePermissionHelper.isMoto()) {
                    holder.setVisible(R.id.a9b, true).setVisible(R.id.a9a, false);
                    if (isSpecialUser) {
                        holder.setImageResource(R.id.a9b, R.drawable.a5i);
                    } else {
                        holder.setImageResource(R.id.a9b, R.drawable.a72);
                    }


                } else {
                    holder.setVisible(R.id.a9a, true).setVisible(R.id.a9b, false);

                    attachVipEffect(holder.findView(R.id.a9a), R.id.a9a, false);
                }

            }
        }
    }

    /**
     * Avatar and badge binding for type-103 rows. isText chooses between hiding a08 and aq9 for
     * text content, or showing a08 and removing a8m, yj and aq8 for image content. For paid peers,
     * yj is shown only in the text form.
     */
    private void bindContentLayout(final BaseViewHolder holder, boolean isText) {
        holder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false)
                .setVisible(R.id.a9_, true);
        if (isText) {
            holder.setVisible(R.id.a08, false).setGone(R.id.aq9, true);
        } else {
            holder.setVisible(R.id.a08, true).setGone(R.id.a8m, true).setGone(R.id.yj, true).setGone(R.id.aq8, true);
        }
        String avatar;
        if (baseUserInfo != null) {
            Context context = getContext();
            avatar = baseUserInfo.getAvatarOrDefault();
            ImageView sdvAvatar = holder.findView(R.id.a9_);
            if (sdvAvatar != null) {
                ImageLoader.loadCircleUrlImage(context, avatar, AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), sdvAvatar);
                ImageLoader.loadBackgroundImage(context, avatarFrame, sdvAvatar);
            }

            if (isPaidUser) {
                holder.setBackgroundResource(R.id.a8l, LocaleUtils.isSupported(getContext())
                        ? R.drawable.vc : R.drawable.vk);
                if (isText) {
                    holder.setVisible(R.id.yj, true);
                } else {
                    holder.setGone(R.id.yj, true);
                }
                if (DevicePermissionHelper.isMoto()) {
                    holder.setVisible(R.id.a9b, true).setVisible(R.id.a9a, false);
                    if (isSpecialUser) {
                        holder.setImageResource(R.id.a9b, R.drawable.a5i);
                    } else {
                        holder.setImageResource(R.id.a9b, R.drawable.a72);
                    }


                } else {
                    holder.setVisible(R.id.a9a, true).setVisible(R.id.a9b, false);

                    attachVipEffect(holder.findView(R.id.a9a), R.id.a9a, false);
                }

            }
        }
    }


    /**
     * Avatar and badge binding for image rows. Only the sender's avatar is visible: a9_ for peer
     * messages and abg for the current user's. The peer badge appears on peer messages from paid
     * peers. The self badge (abh or abi) appears on own messages when the current user's info is
     * flagged, and it always uses the regular VIP effect because isSelf is true.
     */
    private void bindPictureLayout(final BaseViewHolder holder, final boolean itemMsgSelf) {
        holder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false)
                .setVisible(R.id.abh, false).setVisible(R.id.abi, false)
                .setVisible(R.id.a9_, !itemMsgSelf)
                .setVisible(R.id.abg, itemMsgSelf);
        String avatar;
        if (baseUserInfo != null) {
            Context context = getContext();
            avatar = baseUserInfo.getAvatarOrDefault();
            ImageView sdvAvatar = holder.findView(R.id.a9_);
            ImageView selfAvatar = holder.findView(R.id.abg);
            if (sdvAvatar != null) {
                ImageLoader.loadCircleUrlImage(context, avatar, AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), sdvAvatar);
                ImageLoader.loadBackgroundImage(context, avatarFrame, sdvAvatar);
            }
            if (selfAvatar != null) {
                // The self avatar uses the current user's avatar URL and selfAvatarFrame. The sex
                // placeholder icon is still taken from the peer profile.
                ImageLoader.loadCircleUrlImage(context, AppState.getInstance().getUserInfo().getAvatarOrDefault(), AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), selfAvatar);
                ImageLoader.loadBackgroundImage(context, selfAvatarFrame, selfAvatar);
            }
            if (isPaidUser) {
                if (!itemMsgSelf) {
                    if (DevicePermissionHelper.isMoto()) {
                        holder.setVisible(R.id.a9b, true).setVisible(R.id.a9a, false);
                        if (isSpecialUser) {
                            holder.setImageResource(R.id.a9b, R.drawable.a5i);
                        } else {
                            holder.setImageResource(R.id.a9b, R.drawable.a72);
                        }


                    } else {
                        holder.setVisible(R.id.a9a, true).setVisible(R.id.a9b, false);

                        attachVipEffect(holder.findView(R.id.a9a), R.id.a9a, false);
                    }

                }
            }
            if (AppState.getInstance().isUserInfoFlagged()) {
                if (itemMsgSelf) {
                    if (DevicePermissionHelper.isMoto()) {
                        holder.setVisible(R.id.abi, true).setVisible(R.id.abh, false);


                    } else {
                        holder.setVisible(R.id.abh, true).setVisible(R.id.abi, false);

                        attachVipEffect(holder.findView(R.id.abh), R.id.abh, true);
                    }

                }

            }
        }
    }

    /**
     * Styling for text rows. Every badge and accent view is reset first, and both bubbles get
     * locale-dependent backgrounds with white text. Paid peers then get the paid peer background
     * and badge. A flagged current user gets a restyled self bubble with dark text, an inverse
     * background choice, a badge, the yn view and grey translation colors. A NullPointerException
     * is printed, and styling already applied is kept.
     */
    private void bindVipLayout(final BaseViewHolder holder) {
        try {
            holder.setVisible(R.id.a9b, false).setVisible(R.id.a9a, false)
                    .setVisible(R.id.abh, false).setVisible(R.id.abi, false).setVisible(R.id.yj,false)
                    .setVisible(R.id.yn,false);
            String avatar;
            boolean isLocalSupported = LocaleUtils.isSupported(getContext());
            if (isLocalSupported) {
                holder.setBackgroundResource(R.id.a8l, R.drawable.vf).setBackgroundResource(R.id.ab9, R.drawable.vj);
            } else {
                holder.setBackgroundResource(R.id.a8l, R.drawable.ve).setBackgroundResource(R.id.ab9, R.drawable.vi);
            }

            holder.setTextColor(R.id.akq, Color.WHITE);

            if (baseUserInfo != null) {
                Context context = getContext();
                avatar = baseUserInfo.getAvatarOrDefault();
                ImageView sdvAvatar = holder.findView(R.id.a9_);
                ImageView selfAvatar = holder.findView(R.id.abg);
                if (sdvAvatar != null) {
                    ImageLoader.loadCircleUrlImage(context, avatar, AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), sdvAvatar);
                    ImageLoader.loadBackgroundImage(context, avatarFrame, sdvAvatar);
                }

                if (selfAvatar != null) {
                    ImageLoader.loadCircleUrlImage(context, AppState.getInstance().getUserInfo().getAvatarOrDefault(), AppState.getInstance().getSexIconRes(baseUserInfo.getSex()), selfAvatar);
                    ImageLoader.loadBackgroundImage(context, selfAvatarFrame, selfAvatar);
                }
                if (isPaidUser) {
                    holder.setBackgroundResource(R.id.a8l, isLocalSupported
                            ? R.drawable.vc : R.drawable.vk);
                    holder.setVisible(R.id.yj, true);
                    if (DevicePermissionHelper.isMoto()) {
                        holder.setVisible(R.id.a9b, true).setVisible(R.id.a9a, false);
                        if (isSpecialUser) {
                            holder.setImageResource(R.id.a9b, R.drawable.a5i);
                        } else {
                            holder.setImageResource(R.id.a9b, R.drawable.a72);
                        }


                    } else {
                        holder.setVisible(R.id.a9a, true).setVisible(R.id.a9b, false);

                        attachVipEffect(holder.findView(R.id.a9a), R.id.a9a, false);
                    }

                }
                if (AppState.getInstance().isUserInfoFlagged()) {
                    holder.setTextColor(R.id.akq, 0xff333333);
                    // The self bubble takes vk when the locale is supported and vc otherwise, the
                    // reverse of the paid peer choice above.
                    holder.setBackgroundResource(R.id.ab9, isLocalSupported
                            ? R.drawable.vk: R.drawable.vc);

                    if (DevicePermissionHelper.isMoto()) {
                        holder.setVisible(R.id.abi, true).setVisible(R.id.abh, false);


                    } else {
                        holder.setVisible(R.id.abh, true).setVisible(R.id.abi, false);


                        attachVipEffect(holder.findView(R.id.abh), R.id.abh, true);
                    }
                    holder.setVisible(R.id.yn,true);

                    holder.setBackgroundColor(R.id.aba, 0xffeeeeee);
                    holder.setTextColor(R.id.aqy, 0xff787878);
                    // These two resource numbers replace the send-status and loading icons of the
                    // self translation row.
                    holder.setImageResource(R.id.abc, 2131231507);
                    holder.setImageResource(R.id.abb, 2131231508);

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setPortraitClickListener(OnUserPortraitClickListener listener) {
        portraitClickListener = listener;
    }

    public void setResendStatusListener(ResendStatusListener listener) {
        resendStatusListener = listener;
    }

    /**
     * The read label is only drawn on the last item, so only that row is rebound. An
     * IllegalArgumentException from the notify call is ignored.
     */
    public void setSelfSendHaveReadTimeStamp(long selfSendHaveReadTimeStamp) {
        this.selfSendHaveReadTimeStamp = selfSendHaveReadTimeStamp;

        try {
            if (getItemCount() > 0) {
                notifyItemChanged(getItemCount() - 1);
            }
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Stores both languages and rebinds every row. Translation stays on only if requested and the
     * languages differ; for example "en" and "en" turn it off even when isTranslation is true. An
     * IllegalArgumentException from the notify call is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLanguages(String othersLang, String selfLang, boolean isTranslation, boolean isOthersUserCharged) {
        this.othersLang = othersLang;
        this.selfLang = selfLang;
        this.isTranslation = isTranslation;
        this.isTranslation = this.isTranslation&&!othersLang.equals(selfLang);
        this.isOthersUserCharged = isOthersUserCharged;
        try {
            notifyDataSetChanged();
        } catch (IllegalArgumentException e) {

        }

    }

    /**
     * Every list item is expected to be a ChatMessage. The cast fails for any other object.
     */
    @Override
    @SuppressLint({"CheckResult", "ResourceType"})
    protected void convert(BaseViewHolder tempHolder, Object itemObj) {
        // itemData 布局转换
        convertMessage(tempHolder, (ChatMessage) itemObj);
    }

    public void setNewMaleUser(boolean isNewMaleUser) {
        this.isNewMaleUser = isNewMaleUser;
    }

    /**
     * Replaces the item at position in place. The assistant info is marked with msgType 99 and
     * status 1 (loaded) or 2 (not loaded), serialized with Gson into a new custom message, and the
     * item type becomes 99. Then only that row is rebound. Runtime errors are printed and the item
     * is left as it was at the failing step.
     */
    @Deprecated
    public void updateAssistantMessage(ChatMessage2 aiChatInfo, int position, boolean isAIAudioLoaded) {
        try {
            ChatMessage item = (ChatMessage) getItem(position);
            aiChatInfo.setMsgType(99);
            aiChatInfo.getImageStatus().setStatus(isAIAudioLoaded ? 1 : 2);

            V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(AppUtils.getInstance().getGson().toJson(aiChatInfo).getBytes());
            item.setMessage(customMessage);
            item.setItemType(99);
            notifyItemChanged(position);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds one row. For every type except 6 and -99, it first binds the shared header: the date
     * separator, send time, failure icon, resend handler and avatar click. Then it switches on the
     * item type. Position comes from the item itself, so neighbors and the last-row check follow
     * the current list. Only IllegalArgumentException is caught here; other exceptions propagate
     * unless a branch catches them itself.
     */
    @SuppressLint({"CheckResult", "ResourceType"})
    protected void convertMessage(BaseViewHolder tempHolder, ChatMessage item) {
        try {
            int position = getItemPosition(item);
            V2TIMMessage message = item.getMessage();
            int itemType = item.getItemType();

            TextView tvDate = tempHolder.getViewOrNull(R.id.ak2);
            if (itemType != 6 && itemType != -99) {
                // A date separator appears above the first row and whenever 300 seconds or more
                // passed since the previous message. For example, 10:00:00 then 10:04:59 hides it,
                // while 10:05:00 shows it. If the previous item has no message, the separator
                // keeps its earlier visibility. The first row's date uses dots and later ones use
                // slashes.
                if (position >= 1) {
                    ChatMessage lastItem = (ChatMessage) getItem(position - 1);
                    if (lastItem != null && lastItem.getMessage() != null) {
                        if (item.getMessage().getTimestamp() - lastItem.getMessage().getTimestamp() >= 5 * 60) {
                            tvDate.setVisibility(View.VISIBLE);
                            tvDate.setText(DateUtils.formatMillisWithPattern(message.getTimestamp() * 1000, "MM/dd/yyyy"));
                        } else {
                            tvDate.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(DateUtils.formatMillisWithPattern(message.getTimestamp() * 1000, "MM.dd.yyyy"));
                }

                // Custom-element messages skip this block and bind their own time and status.
                // Others show the time on the sender's side. The failure icon w2 replaces the self
                // time when sending failed.
                if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    String timeNow = DateUtils.formatMillisWithPattern(message.getTimestamp() * 1000, "HH:mm");
                    tempHolder.setText(R.id.aq_, timeNow).setVisible(R.id.aq_, message.isSelf())
                            .setText(R.id.aq8, timeNow).setVisible(R.id.aq8, !message.isSelf());

                    // 隐藏loading 图标
                    tempHolder.setVisible(R.id.w1, false);
                    if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                        tempHolder.setVisible(R.id.w2, true);
                        if (message.isSelf()) {
                            tempHolder.setGone(R.id.aq_, true);
                        }
                    } else {
                        tempHolder.setVisible(R.id.w2, false);
                        if (message.isSelf()) {
                            tempHolder.setGone(R.id.aq_, false);
                        }
                    }

                    ImageView ivSendStatus = tempHolder.findView(R.id.w2);
                    ImageView ivLoading = tempHolder.findView(R.id.w1);


                    // 设置重发绑定事件
                    if (resendStatusListener != null) {
                        if (ivSendStatus != null) {
                            ivSendStatus.setOnClickListener((view) -> {
                                onResendClick(ivLoading, ivSendStatus, item, message, view);
                            });

                        }
                    }
                }

                View ivAvatar = tempHolder.findView(R.id.a9_);
                if (ivAvatar!=null) {
                    ivAvatar.setOnClickListener(this::onAvatarClick);
                }
            }


            String messageText;
            String customStr;
            String imageUrl;

            switch (itemType) {
                case 3:
                    // Image row. Own images load from the first remote URL when there is no local
                    // path, and otherwise from the local path. Own images with remote dimensions
                    // are sized up front. A local file is first loaded once to learn its size.
                    // Peer images use the first remote entry's size and may be blurred.
                    tempHolder.setVisible(R.id.zq, message.isSelf()).setVisible(R.id.zp, !message.isSelf());
                    if (message.isSelf()) {
                        ImageView image = tempHolder.getView(R.id.x8);
                        int defaultSize = ViewUtils.dpToPxDefault(180);

                        RequestBuilder requestBuilder;
                        V2TIMImageElem imageElem = message.getImageElem();

                        boolean isLocalPath;
                        // Remote loading needs both an empty local path and at least one entry in
                        // the image list. An empty list always falls back to the local path, even
                        // if that path is empty.
                        if (TextUtils.isEmpty(message.getImageElem().getPath())
                                && message.getImageElem().getImageList().size() > 0) {
                            // 网络地址
                            requestBuilder = Glide.with(getContext())
                                    .asBitmap()
                                    .load(message.getImageElem().getImageList().get(0).getUrl());
                            isLocalPath = false;
                        } else {
                            // 本地文件
                            requestBuilder = Glide.with(getContext())
                                    .asBitmap()
                                    .load(message.getImageElem().getPath());

                            isLocalPath = true;
                        }

                        GlideHelper.applyCacheStrategy(requestBuilder);

                        // With known remote dimensions, the view size is computed within 180dp by
                        // 180dp and the same builder is sized, center-cropped, rounded and given a
                        // placeholder thumbnail before loadImageIntoView runs it.
                        if (!isLocalPath && imageElem != null && imageElem.getImageList() != null && imageElem.getImageList().size() > 0) {
                            V2TIMImageElem.V2TIMImage imageInfo = imageElem.getImageList().get(0);

                            final int[] size = ImageLoader.calculateScaledSize(imageInfo.getWidth(),
                                    imageInfo.getHeight(), defaultSize, defaultSize);

                            ((RequestBuilder) ((RequestBuilder) requestBuilder
                                    .override(size[0], size[1]))
                                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                            new RoundedCorners(ViewUtils.dpToPxDefault(15)))))
                                    .thumbnail(ImageLoader.loadBitmapRequest(getContext(),
                                            R.drawable.tb,
                                            ViewUtils.dpToPxDefault(15)));

                            loadImageIntoView(requestBuilder, size, image);
                        } else {
                            // The x2 tag is set to the pending builder before the probe load. When
                            // the probe returns, its bitmap size configures that builder, and the
                            // tag check drops the result if the row was rebound in between.
                            if (image != null) {
                                image.setTag(R.id.x2, requestBuilder);
                            }
                            GlideHelper.applyBitmapCacheStrategy(Glide.with(getContext())
                                            .asBitmap())
                                    .load(message.getImageElem().getPath())
                                    .listener(new RequestListener<Bitmap>() {
                                        // Uses the probe bitmap only to measure. The stored
                                        // builder is then sized to fit 180dp and loaded through
                                        // loadImageIntoView, which shows the image.
                                        private void scaleBitmapInto(final ImageView imageView, Bitmap resource, RequestBuilder builder) {
                                            if (imageView != null && imageView.getTag(R.id.x2) == builder) {
                                                int width = resource.getWidth();
                                                int height = resource.getHeight();

                                                // 动态调整view尺寸
                                                int maxSize = ViewUtils.dpToPxDefault(180);
                                                final int[] size = ImageLoader.calculateScaledSize(width, height, maxSize, maxSize);
                                                ((RequestBuilder) ((RequestBuilder) builder
                                                        .override(size[0], size[1]))
                                                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                                                new RoundedCorners(ViewUtils.dpToPxDefault(15)))))
                                                        .thumbnail(ImageLoader.loadBitmapRequest(getContext(),
                                                                R.drawable.tb,
                                                                ViewUtils.dpToPxDefault(15)));

                                                loadImageIntoView(builder, size, imageView);
                                            }
                                        }

                                        @Override
                                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            return onBitmapReady(resource, model, target, dataSource, isFirstResource);
                                        }

                                        public boolean onBitmapReady(final Bitmap resource,
                                                                     Object model,
                                                                     Target<Bitmap> target,
                                                                     DataSource dataSource,
                                                                     boolean isFirstResource) {
                                            if (image != null) {
                                                image.post(() -> scaleBitmapInto(image, resource, requestBuilder));
                                            }
                                            return false;
                                        }
                                    }).submit();
                        }

                        // The a8d view is shown only while the message status is SENDING and
                        // hidden for every other status.
                        if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                            // 上传和发送中
                            tempHolder.setVisible(R.id.a8d, true);
                        } else {
                            tempHolder.setVisible(R.id.a8d, false);
                        }
                    } else {
                        ImageView image2 = tempHolder.getView(R.id.x2);

                        List<V2TIMImageElem.V2TIMImage> imageList = message.getImageElem().getImageList();
                        int defaultSize = ViewUtils.dpToPxDefault(180);

                        // Without image info the size falls back to a 180dp square and the URL to
                        // "", so the placeholder thumbnail is all that shows.
                        int width = defaultSize;
                        int height = defaultSize;

                        if (imageList != null && imageList.size() > 0) {
                            V2TIMImageElem.V2TIMImage imageInfo = imageList.get(0);
                            imageUrl = imageInfo.getUrl();
                            width = imageInfo.getWidth();
                            height = imageInfo.getHeight();
                        } else {
                            imageUrl = "";
                        }

                        final int[] size = ImageLoader.calculateScaledSize(width, height, defaultSize, defaultSize);

                        MultiTransformation<Bitmap> options = new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners(ViewUtils.dpToPxDefault(15)));
                        // A flagged current user always sees peer images unblurred. Otherwise
                        // non-official chats blur peer images for male users, with a 10dp corner
                        // radius instead of 15dp.
                        if (AppState.getInstance().isUserInfoFlagged()) {
                            options = new MultiTransformation<>(new CenterCrop(),
                                    new RoundedCorners(ViewUtils.dpToPxDefault(15)));

                        } else {
                            if (!isOfficial&&AppState.getInstance().isMaleUser()) {
                                options = new MultiTransformation<>(new CenterCrop(),
                                        new BlurTransformation(20, 2),
                                        new RoundedCorners(ViewUtils.dpToPxDefault(10)));
                            }
                        }
                        @SuppressLint("ResourceType")
                        RequestBuilder ib = ((RequestBuilder) ((RequestBuilder) GlideHelper
                                .applyBitmapCacheStrategy(Glide.with(getContext())
                                        .asBitmap())
                                .load(imageUrl).override(size[0], size[1]))
                                .transform(options))
                                .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(),
                                        R.drawable.tb,
                                        ViewUtils.dpToPxDefault(15)));

                        loadImageIntoView(ib, size, image2);
                    }

                    bindPictureLayout(tempHolder, message.isSelf());

                    break;

                // Text row. Only the sender's bubble is visible, and the peer bubble opens the VIP
                // dialog on tap. The same text is set on both bubbles before styling and
                // translation are bound.
                case 1:
                    View selfLayout = tempHolder.findView(R.id.abf);
                    View msgLayout = tempHolder.findView(R.id.a99);

                    selfLayout.setVisibility(message.isSelf() ? View.VISIBLE : View.GONE);
                    msgLayout.setVisibility(!message.isSelf() ? View.VISIBLE : View.GONE);

                    if (message.isSelf()) {
                        msgLayout.setOnClickListener(null);
                    } else {
                        msgLayout.setOnClickListener(this::onReplyClick);
                    }

                    messageText = message.getTextElem().getText();
                    tempHolder.setText(R.id.akq, messageText).setText(R.id.akp, messageText);

                    bindVipLayout(tempHolder);

                    bindTranslateView(tempHolder, position, item, false);

                    // 获取读取状态
                    if (message.isSelf()) {
                        TextView tv = tempHolder.findView(R.id.ap9);

                        // 为最后一条信息加载状态
                        boolean isLastItem = position == getItemCount() - 1;
                        // The stored read timestamp marks the last own message as read only when
                        // that timestamp is above 1000 and not earlier than the message. For
                        // example, a read time of 5000 covers a message at 4990 but not one at
                        // 5010.
                        boolean isTokenLarger = selfSendHaveReadTimeStamp > 1000 && isLastItem && message.getTimestamp() <= selfSendHaveReadTimeStamp;

                        // On the last own message the label stays visible and shows either the
                        // read string or empty text. Earlier own messages and all peer messages
                        // hide it.
                        if (isLastItem) {
                            tv.setVisibility(View.VISIBLE);
                            boolean showHaveRead = message.isPeerRead() || isTokenLarger;
                            if (!showHaveRead) {
                                tv.setText("");
                            } else {
                                tv.setText(LanguageManager.getInstance().getString(R.string.a4u));
                            }
                        } else {
                            tv.setVisibility(View.GONE);
                        }
                    } else {
                        TextView tv = tempHolder.findView(R.id.ap9);
                        tv.setVisibility(View.GONE);
                    }
                    break;

                case 101:
                    // processing gift image message
                    if (message.isSelf()) {
                        tempHolder.setText(R.id.amr,
                                LanguageManager.getInstance().getString(R.string.sz));
                    } else {
                        tempHolder.setText(R.id.amr,
                                LanguageManager.getInstance().getString(R.string.sw));
                    }
                    // The gift row's custom JSON is parsed into GiftMessage with the application's
                    // Gson. The count is written as "3x" in RTL layouts and "x3" otherwise for a
                    // count of 3. The name comes from InviteMapper using the image URL and raw
                    // name.
                    customStr = new String(message.getCustomElem().getData());
                    GiftMessage giftMsg = MainApplication.getInstance().getGson().fromJson(customStr, GiftMessage.class);
                    String giftNum = AppUtils.isRtlLayout() ? (giftMsg.getNum() + "x") : ("x" + giftMsg.getNum());
                    messageText = InviteMapper.resolveGiftName(giftMsg.getImgUrl(), giftMsg.getName());
                    tempHolder.setText(R.id.amm, giftNum).setText(R.id.amp, messageText);

                    ImageView sdvCover = tempHolder.getView(R.id.ux);
                    GlideHelper.applyCacheStrategy(Glide.with(getContext())
                                    .load(giftMsg.getImgUrl()))
                            .into(sdvCover);
                    break;

                // Content row with either an image or text from ChatMessage2 JSON. Parse failures
                // are printed and yield null, which removes the date, a08, qd and aq9 views. An
                // image status reporting isNotMine ends binding for this row early.
                case 103:
                    ChatMessage2 info = null;

                    try {
                        info = MainApplication.getInstance().getGson().fromJson(new String(message.getCustomElem().getData()),
                                ChatMessage2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (info != null) {
                        ChatMessage2.ImageStatus imageStatus = info.getImageStatus();
                        if (imageStatus != null && imageStatus.isNotMine()) {
                            break;
                        }
                        ChatMessage2.MessageExtra extra = info.getExtra();
                        if (extra != null && extra.getImgUrl() != null && !extra.getImgUrl().equals("")) {
                            ImageView image2 = tempHolder.getView(R.id.x2);

                            MultiTransformation<Bitmap> options = new MultiTransformation<>(new CenterCrop(),
                                    new RoundedCorners(ViewUtils.dpToPxDefault(15)));
                            if (AppState.getInstance().isUserInfoFlagged()) {
                                options = new MultiTransformation<>(new CenterCrop(),
                                        new RoundedCorners(ViewUtils.dpToPxDefault(15)));
                                // The view's plain tag, separate from the keyed x2 tag, records
                                // "1" for a blurred image and "0" otherwise. Non-official chats
                                // blur only when the extra asks for obscuration, and only for male
                                // users whose info is not flagged.
                                image2.setTag("0");
                            } else {
                                if (!isOfficial&&AppState.getInstance().isMaleUser()) {
                                    if (extra.isShowObscuration()) {
                                        options= new MultiTransformation<>(new CenterCrop(),
                                                new BlurTransformation(20, 2),
                                                new RoundedCorners(ViewUtils.dpToPxDefault(10)));
                                        image2.setTag("1");
                                    } else {
                                        options= new MultiTransformation<>(new CenterCrop(),
                                                new RoundedCorners(ViewUtils.dpToPxDefault(10)));
                                        image2.setTag("0");
                                    }
                                }
                            }

                            int defaultSize = ViewUtils.dpToPxDefault(180);

                            // Known positive dimensions allow one sized request. Otherwise the
                            // image is probed at full size first, and the x2 tag holds the extra
                            // object so that the probe's result is applied only while this row
                            // still shows it.
                            if (extra.getWidth() > 0 && extra.getHeight() > 0) {
                                final int[] size = ImageLoader.calculateScaledSize(extra.getWidth(), extra.getHeight(), defaultSize, defaultSize);


                                RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) GlideHelper
                                        .applyBitmapCacheStrategy(Glide.with(getContext())
                                                .asBitmap())
                                        .load(info.getExtra().getImgUrl())
                                        .override(size[0], size[1]))
                                        .transform(options))
                                        .thumbnail(ImageLoader.loadPlaceholderDrawable(getContext(),
                                                R.drawable.tb,
                                                ViewUtils.dpToPxDefault(15)));

                                loadImageIntoView(builder, size, image2);
                            } else {
                                image2.setTag(R.id.x2, extra);
                                RequestBuilder requestBuilder = GlideHelper.applyBitmapCacheStrategy(Glide.with(getContext())
                                                .asBitmap())
                                        .load(extra.getImgUrl())
                                        .listener(new RequestListener<Bitmap>() {
                                            // Builds the final sized request from the probe
                                            // bitmap's size, limited to 180dp, with center-crop,
                                            // 15dp rounding and a placeholder thumbnail.
                                            private void scaleBitmapInto(final ImageView imageView, Bitmap resource, ChatMessage2.MessageExtra messageExtra) {
                                                if (imageView != null && imageView.getTag(R.id.x2) == messageExtra) {
                                                    int width = resource.getWidth();
                                                    int height = resource.getHeight();

                                                    // 动态调整view尺寸
                                                    int maxSize = ViewUtils.dpToPxDefault(180);
                                                    final int[] size = ImageLoader.calculateScaledSize(width, height, maxSize, maxSize);

                                                    RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) GlideHelper
                                                            .applyBitmapCacheStrategy(Glide.with(getContext())
                                                                    .asBitmap())
                                                            .load(messageExtra.getImgUrl())
                                                            .override(size[0], size[1]))
                                                            .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                                                    new RoundedCorners(ViewUtils.dpToPxDefault(15)))))
                                                            .thumbnail(ImageLoader.loadBitmapRequest(getContext(),
                                                                    R.drawable.tb,
                                                                    ViewUtils.dpToPxDefault(15)));


                                                    loadImageIntoView(builder, size, imageView);
                                                }
                                            }

                                            @Override
                                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                return onBitmapReady(resource, model, target, dataSource, isFirstResource);
                                            }

                                            public boolean onBitmapReady(final Bitmap resource,
                                                                         Object model,
                                                                         Target<Bitmap> target,
                                                                         DataSource dataSource,
                                                                         boolean isFirstResource) {
                                                if (image2 != null) {
                                                    image2.post(() -> scaleBitmapInto(image2, resource, extra));
                                                }
                                                return false;
                                            }
                                        });

                                requestBuilder.submit();
                            }
                            // The image view is shown and apd removed for the image form.
                            // bindContentLayout then switches the row to its non-text arrangement.
                            tempHolder.setGone(R.id.x2, false).setGone(R.id.apd, true);

                            bindContentLayout(tempHolder, false);
                        } else if (info.getText() != null) {
                            tempHolder.setText(R.id.akp, info.getText());
                            bindContentLayout(tempHolder, true);
                        }

                    } else {
                        tempHolder.setGone(R.id.ak2, true).setGone(R.id.a08, true).setGone(R.id.qd, true).setGone(R.id.aq9, true);
                    }

                    break;

                // Assistant row whose text may contain "[[key]]" link placeholders. If the JSON
                // cannot be parsed into ChatMessage2, the raw "text" field is shown without links,
                // avatar binding or translation.
                case 102:
                    TextView tvTitle2 = tempHolder.getView(R.id.akp);

                    ChatMessage2 info2 = null;

                    try {
                        info2 = MainApplication.getInstance().getGson().fromJson(new String(message.getCustomElem().getData()),
                                ChatMessage2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (info2 == null) {
                        // fall back to the plain "text" field of the custom data
                        customStr = new String(message.getCustomElem().getData());
                        try {
                            tvTitle2.setText(new JSONObject(customStr).getString("text"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    try {
                        String content = info2.getText();
                        SpannableStringBuilder builder = new SpannableStringBuilder(content);

                        if (info2.getExtra() != null && info2.getExtra().getLinks() != null) {
                            int fanUid = info2.getExtra().getFanUid();
                            Set<String> keys = info2.getExtra().getLinks().keySet();
                            // Each key replaces only the first occurrence of its placeholder. For
                            // example "Join [[a]] now" with link a = "club" becomes "Join club
                            // now", and a span covers indices 5 to 9. The search runs on the
                            // current, already-edited text, so earlier replacements shift later
                            // positions correctly.
                            for (String key : keys) {
                                String match = "[[" + key + "]]";
                                int startPos = builder.toString().indexOf(match);
                                new StringBuilder().append(startPos).append("");
                                if (startPos >= 0) {
                                    ChatMessage2.Link link = info2.getExtra().getLinks().get(key);
                                    builder.replace(startPos, startPos + match.length(), link.getText());
                                    // Links without a color are drawn in opaque dark grey. A link
                                    // color that Color.parseColor cannot parse throws when the
                                    // text is drawn.
                                    String myLinkColor = link.getColor() == null ? "#ff333333" :
                                            link.getColor();
                                    builder.setSpan(new ClickableSpan() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(@androidx.annotation.NonNull View widget) {
                                            if ("app://fans".equals(link.getUrl())) {
                                                JumpRouter.openFanCard(getContext(), AppState.getInstance().getUid(), fanUid, 1, false);
                                            } else if (MainApplication.getInstance().getTopActivity() != null && link.getUrl() != null) {
                                                JumpRouter.openJumpLink(link.getUrl(), MainApplication.getInstance().getTopActivity());
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                        }

                                        @Override
                                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor(myLinkColor));
                                            ds.setUnderlineText(true);
                                        }
                                    }, startPos, startPos + link.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }

                        tvTitle2.setText(builder);
                        // The link movement method is needed for the clickable spans to receive
                        // taps.
                        tvTitle2.setMovementMethod(LinkMovementMethod.getInstance());

                        bindImageLayout(tempHolder);

                        // isMsgAssist is true here, so translation ignores the text after the
                        // first "[[".
                        bindTranslateView(tempHolder, position, item, true);

                        // Taps on a peer's text open the VIP dialog, while own messages have no
                        // text click. Errors anywhere in this branch are printed and sent to
                        // CrashReport as caught exceptions.
                        if (message.isSelf()) {
                            tvTitle2.setOnClickListener(null);
                        } else {
                            tvTitle2.setOnClickListener(this::onLinkTextClick);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                    break;

                case 6:
                    break;

                case -99:
                    bindSystemTip(tempHolder, item);
                    break;

                case 105:
                    bindCustomMessage(tempHolder, item);
                    break;

                // Types with no case, such as -1 and 99, get only the a95 string in their ako
                // view, and only if the layout has that view.
                default:
                    TextView remarkText = tempHolder.findView(R.id.ako);
                    if (remarkText != null) {
                        remarkText.setText(LanguageManager.getInstance().getString(R.string.a95));
                    }
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean getCanShowAnchorReplyTip() {
        return canShowAnchorReplyTip;
    }

    public boolean isOfficial() {
        return isOfficial;
    }


    public interface OnUserPortraitClickListener {
        /**
         * Receives the peer's uid and the profile's focused value when the avatar is tapped.
         */
        void onPortraitClick(int uid, int focused);
    }

    public interface ResendStatusListener {
        /**
         * Provides the presenter used to resend failed text and image messages.
         */
        MessagePresenter getResendHandler();
    }
    /**
     * Turning off change animations lets notifyItemChanged calls, such as read-state and
     * translation updates, rebind rows in place without a cross-fade.
     */
    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * After replacing the data, new male users get a -99 tip row appended at the end. The
     * insertion is notified at the old size; for example, 12 messages put the tip at index 12. The
     * tip has no message, so neighbor date checks skip it.
     */
    @Override
    public void setList(@androidx.annotation.Nullable Collection newData) {
        super.setList(newData);
        if (isNewMaleUser) {
            // add message notice
            List<ChatMessage> list = getData();
            if (isNewMaleUser && list != null) {
                int insertPos = list.size();
                ChatMessage mTips = new ChatMessage();
                mTips.setItemType(-99);
                list.add(mTips);
                notifyItemRangeInserted(insertPos, 1);
            }
        }
    }

    /**
     * Null is ignored. The paid flag follows the vip value of either known profile type, and other
     * profile types leave it unchanged. A signed profile (isSigned 1) forces paid and special.
     * Nothing is rebound here, so new values show on the next bind.
     */
    public void setUserInfo(UserProfile userInfo) {
        if (userInfo == null) {
            return;
        }

        baseUserInfo = userInfo;
        if (userInfo instanceof UserMapResponse.UserInfo) {
            isPaidUser = ((UserMapResponse.UserInfo)userInfo).getVip() != 0;
        } else if (userInfo instanceof UserInfoResponse.UserInfo) {
            isPaidUser = ((UserInfoResponse.UserInfo)userInfo).getVip() != 0;
        }

        if (1 == userInfo.getIsSigned()) {
            isPaidUser = true;
            isSpecialUser = true;
        }
    }

    /**
     * Stores both avatar frames and rebinds every row. The vip and auth flags can only raise
     * isPaidUser and isSpecialUser; passing false never lowers them.
     */
    public void setAvatarInfo(String avatarFrame, String selfAvatarFrame, boolean isVip, boolean isAuth) {
        this.avatarFrame = avatarFrame;
        this.selfAvatarFrame = selfAvatarFrame;
        if (isVip) {
            isPaidUser = true;
        }
        if (isAuth) {
            isPaidUser = true;
            isSpecialUser = true;
        }
        notifyDataSetChanged();
    }

    /**
     * This does not notify. Tip rows that are already bound keep their visibility until they are
     * rebound.
     */
    public void setCanShowAnchorReplyTip(boolean canShowAnchorReplyTip) {
        this.canShowAnchorReplyTip = canShowAnchorReplyTip;
    }

    /**
     * This does not notify either. Rows that are already bound keep their blur choice until they
     * are rebound.
     */
    public void setOfficial(boolean official) {
        isOfficial = official;
    }

}
