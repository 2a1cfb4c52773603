/*
 * Binds a chat conversation in which text messages (item type 1), gift notices (item type 2) and
 * item type 900 each get their own content, while every row shows the sender's avatar. When
 * translation is enabled, a text row starts an asynchronous TranslateService call and shows an
 * animated icon. The callback then shows either the translated text or a retry prompt that re-runs
 * the translation. setLanguageState stores the language pair and the display flags, then rebinds
 * every row, and bindMessage and bindTranslation read those fields. A per-bind token stored as the
 * result view's tag makes sure that a late callback cannot write into a row that has since been
 * rebound.
 */
package app.ui;


import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model.ChatMessage;

import app.match4.GiftNotice;

import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;

import app.call2.AppState;

import app.image.GlideHelper;

import app.translate.TranslateService;

/**
 * Chat Message List Adapter
 */
public class ChatMessageAdapter2 extends BaseMultiItemQuickAdapter {

    /**
     * These are layout keys returned by getItemViewType, not message item types.
     */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    /**
     * othersLanguage is the source language for messages not sent by self, and selfLanguage is the
     * source for self-sent ones. Both are set only through setLanguageState.
     */
    private String othersLanguage;
    private String selfLanguage;
    /**
     * True only when translation was requested and the two languages differ, as computed in
     * setLanguageState.
     */
    private boolean isTranslate;
    private boolean isNewUser;//是否是新用户
    private boolean isOtherPayer = false;

    public ChatMessageAdapter2() {
        this.addItemType(TYPE_LEFT, R.layout.jn);
        this.addItemType(TYPE_RIGHT, R.layout.jo);
    }

    /**
     * Resets the translation area for a text row and, when allowed, starts a translation whose
     * callback fills it. The click handlers call it again for the same row to retry.
     */
    @SuppressLint("ResourceType")
    private void bindTranslation(final BaseViewHolder helper, final int position, final ChatMessage message) {
        final LinearLayout translate = helper.getView(R.id.ag5);
        final ImageView translate_button = helper.getView(R.id.ag4);
        final ImageView translate_ic = helper.getView(R.id.a34);
        final TextView translate_tips = helper.getView(R.id.aqw);
        final LinearLayout hide_translate = helper.getView(R.id.act);
        // A new object on each call. Any later bind of this view replaces the tag, so the callback
        // compares identity to tell whether its row is still current.
        final Object bindToken = new Object();
        translate_tips.setTag(bindToken);

        // With translation off, the translation area and the icon are hidden and the tips text is
        // cleared, so no old result shows.
        if (!isTranslate) {
            translate.setVisibility(View.GONE);
            translate_ic.setVisibility(View.GONE);
            translate_tips.setVisibility(View.VISIBLE);
            translate_tips.setText(null);
            return;
        }

        translate.setVisibility(View.VISIBLE);
        translate_ic.setVisibility(View.GONE);
        hide_translate.setVisibility(View.GONE);
        translate_tips.setTextColor(getContext().getResources().getColor(R.color.nk));

        // getTextMsg() must be non-null here. A null or empty text starts no translation, and the
        // area stays as set just above.
        String messageText = message.getTextMsg().getMsg();
        if (messageText != null && messageText.length() > 0) {
            // 翻译部分只有空格文本
            if (messageText.replaceAll(" ", "").length() == 0) {
                hide_translate.setVisibility(View.GONE);
                translate.setVisibility(View.GONE);
                translate_tips.setVisibility(View.VISIBLE);
                translate_tips.setText(null);
                return;
            }
            // 翻译图标显示
            translate_ic.setVisibility(View.VISIBLE);
            hide_translate.setVisibility(View.VISIBLE);
            translate_tips.setVisibility(View.GONE);
            translate_tips.setText(null);
            // 启动动画
            translate_ic.startAnimation(AnimationUtils.loadAnimation(getContext(), R.drawable.ym));
            //当前显示语言
            boolean isOther = (message.getTextMsg() != null && !message.getTextMsg().isSelfSend());//这条消息是不是对面发的
            final String srcLang;
            if (isOther) srcLang = othersLanguage;
            else srcLang = selfLanguage;
            // Read later only to set the gravity of the result for an Arabic source.
            final boolean isArabic = "ar".equals(srcLang);//判断翻译语言

            TranslateService service = new TranslateService();
            // The result comes back through the callback, which gets the views captured in this
            // bind. It is dropped when the row has been bound again since.
            service.translate(2, messageText, srcLang, null, translated -> {
                // Drops the result if the row was rebound after this request began.
                if (translate_tips.getTag() != bindToken) return;
                applyTranslationResult(translate_tips, translate_ic, helper, position, message, translate_button, isArabic, isOther, translated);
            });
        }
    }

    /**
     * 翻译完成后
     */
    private void applyTranslationResult(final TextView translate_tips, final ImageView translate_ic, final BaseViewHolder helper, final int position, final ChatMessage message, final ImageView translate_button, final boolean isArabic, final boolean isOther, final String translated) {
        // 设置翻译结果
        if (translate_tips != null) {
            // On any result the spinner stops and the tips view is shown.
            translate_tips.setVisibility(View.VISIBLE);
            translate_ic.clearAnimation();
            translate_ic.setVisibility(View.GONE);
            // A null or blank result shows the failure text and makes both the tips and the button
            // re-run bindTranslation. A real result removes those clicks and shows the text. For
            // an Arabic source the gravity becomes END for the other side's messages and START for
            // own ones; otherwise it is left as it was.
            if (translated == null || translated.trim().length() == 0) {
                // 翻译结果为空
                translate_tips.setTextColor(getContext().getResources().getColor(R.color.n3));
                translate_tips.setText(LanguageManager.getInstance().getString(R.string.a1t));
                translate_tips.setOnClickListener(v -> ChatMessageAdapter2.this.onTranslateViewClick(helper, position, message, v));
                translate_button.setOnClickListener(v -> ChatMessageAdapter2.this.onTranslateButtonClick(helper, position, message, v));
            } else {
                //移除点击
                translate_tips.setOnClickListener(null);
                translate_button.setOnClickListener(null);
                //显示
                translate_tips.setText(translated);
                if (isArabic) {
                    if (isOther) {
                        translate_tips.setGravity(Gravity.END);
                    } else {
                        translate_tips.setGravity(Gravity.START);
                    }
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object message) {
        bindMessage(helper, (ChatMessage) message);
    }

    protected void bindMessage(BaseViewHolder helper, ChatMessage message) {
        // head portrait
        ImageView imageView = helper.getView(R.id.v6);
        ImageLoader.loadCircleUrlImage(getContext(), message.getAvatar(), AppState.getInstance().getSexIconRes(message.getSex()), imageView);

        // gift image
        ImageView pic = helper.getView(R.id.ux);
        // number multiplier
        TextView multiplier = helper.getView(R.id.amm);
        // prompt
        ImageView prompt = helper.getView(R.id.a72);
        ImageView ivMongey = helper.getView(R.id.w9);

        // The icon shows only when the account flag is set, the message is not the user's own, and
        // isNewUser is true.
        if (AppState.getInstance().hasAccountFlag() && !message.isSelf())
            ivMongey.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
        else ivMongey.setVisibility(View.GONE);

        if (message.getItemType() == 1) {
            // The position comes from getItemPosition at bind time and is passed on to the retry
            // click handlers.
            bindTranslation(helper, getItemPosition(message), message);

            helper.setText(R.id.akm, message.getTextMsg().getMsg())
                    .setBackgroundResource(R.id.d7, R.drawable.a23);

            pic.setVisibility(View.GONE);
            multiplier.setVisibility(View.GONE);
            // The prompt is shown only when isOtherPayer is set and the text was sent by self.
            prompt.setVisibility(isOtherPayer && message.getTextMsg() != null && !!message.getTextMsg().isSelfSend()
                    ? View.VISIBLE : View.GONE);
        } else if (message.getItemType() == 2) {
            GiftNotice gift = message.getGiftMsg();
            // A "gift.send" action gets one label and never the prompt; any other action gets a
            // second label, and the prompt depends on isOtherPayer.
            if ("gift.send".equals(gift.getAction())) {
                helper.setText(R.id.akm, LanguageManager.getInstance().getString(R.string.sz));
                prompt.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.akm, LanguageManager.getInstance().getString(R.string.t0));
                prompt.setVisibility(isOtherPayer ? View.VISIBLE : View.GONE);
            }
            // The quantity label follows the layout direction: "1x" in right-to-left layouts and
            // "x1" otherwise.
            if (AppUtils.isRtlLayout()) {
                helper.setText(R.id.amm, "1x");
            } else {
                helper.setText(R.id.amm, "x1");
            }

            helper.setBackgroundResource(R.id.d7, R.drawable.a23);
            pic.setVisibility(View.VISIBLE);
            multiplier.setVisibility(View.VISIBLE);
            // The gift picture loads through Glide using GlideHelper's cache strategy.
            GlideHelper.applyCacheStrategy(Glide.with(getContext()).load(gift.getImg())).into(pic);
        } else if (message.getItemType() == 900) {
            // Item type 900 uses a different bubble and hides the quantity and the gift image. Any
            // item type other than 1, 2 or 900 gets only the avatar and the coin icon set.
            helper.setBackgroundResource(R.id.d7, R.drawable.a1_)
                    .setText(R.id.akm, message.getText())
                    .setGone(R.id.amm, true)
                    .setGone(R.id.ux, true);
            prompt.setVisibility(View.GONE);
        }
    }


    /**
     * 当前消息翻译信息
     *
     * @param isOtherPayer 是否是other花钱了
     * @param isTrans      是否需要图标点击，翻译功能打开
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLanguageState(String othersLanguage, String selfLanguage, boolean isOtherPayer, boolean isTrans, boolean isNewUser) {
        this.othersLanguage = othersLanguage;
        this.selfLanguage = selfLanguage;
        this.isOtherPayer = isOtherPayer && (AppState.getInstance().isZeroState() || AppState.getInstance().isSecondState());
        this.isTranslate = isTrans && !selfLanguage.equals(othersLanguage);//是否需要显示图标
        this.isNewUser = isNewUser;//是否是新用户
        notifyDataSetChanged();
    }

    /**
     * Text messages (item type 1) use the TYPE_RIGHT layout, and every other item, including a
     * null one, uses TYPE_LEFT.
     */
    @Override
    public int getItemViewType(int position) {
        int layoutType = TYPE_LEFT;
        ChatMessage item = (ChatMessage) getItem(position);
        if (item != null && item.getItemType() == 1) {
            layoutType = TYPE_RIGHT;
        }
        return layoutType;
    }

    /**
     * Both handlers re-run bindTranslation for the row and then report the click to SensorsData
     * tracking.
     */
    @SensorsDataInstrumented
    private void onTranslateViewClick(BaseViewHolder helper, int position, ChatMessage message, View v) {
        bindTranslation(helper, position, message);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTranslateButtonClick(BaseViewHolder helper, int position, ChatMessage message, View v) {
        bindTranslation(helper, position, message);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
