/*
 * Shows a ranking screen from an AdvRankingInfoResp that start() passes through a static field,
 * together with the current user's nick and avatar from UserSession. start() stores the response
 * and launches the activity. init() reads it, fills the texts and portraits, and prepares a rules
 * popup whose text includes the stage start and end times. finish() clears the static field, so
 * the response lasts only as long as one screen.
 */
package com.km.colorful_cat.ui.expand;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdvDiamondsActivity extends BaseActivity<RouletteInfoPresenter> implements RouletteView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_username_2)
    TextView tvName2;
    @BindView(R.id.tv_username_3)
    TextView tvName3;
    @BindView(R.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R.id.tv_ranking_title)
    TextView tvRankingTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_how)
    TextView tvHow;
    @BindView(R.id.tv_how_content)
    TextView tvHowContent;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;
    @BindView(R.id.iv_portrait_1)
    ImageView ivPortrait1;
    @BindView(R.id.iv_portrait_2)
    ImageView ivPortrait2;
    @BindView(R.id.iv_portrait_3)
    ImageView ivPortrait3;
    @BindView(R.id.iv_self_portrait)
    ImageView ivSelfPortrait;

    /**
     * Set by start() before the activity is created, then read by init(), which keeps it for this
     * screen. The response never travels in the Intent, so a launch that skips start() finds
     * this null.
     */
    private static AdvRankingInfoResp rankingInfo;

    private CustomBottomPopup rulesPopup;

    private AdvRankingInfoResp screenRankingInfo;

    /**
     * The response is stored before startActivity, so it is in place when init() runs. A second
     * call before the first screen finishes replaces it for both screens.
     */
    public static void start(Context context, AdvRankingInfoResp rankingInfo) {
        AdvDiamondsActivity.rankingInfo = rankingInfo;
        context.startActivity(new Intent(context, AdvDiamondsActivity.class));
    }

    @OnClick({R.id.ll_roulette, R.id.tv_rules})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_roulette:
                // Uses the response kept by init() for this screen.
                // AdvLotteryActivity receives the result of copy() on the response's user info.
                AdvLotteryActivity.launch(this, screenRankingInfo.getData().getUserInfo().copy());
                break;
            case R.id.tv_rules:
                // rulesPopup is created only in init(), after the rankingInfo check, so this
                // guards taps when init() returned early.
                if (rulesPopup != null) {
                    new XPopup.Builder(this)
                            .hasShadowBg(Boolean.FALSE)
                            .isDestroyOnDismiss(false)
                            .asCustom(rulesPopup)
                            .show();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void finish() {
        // Clears the shared response so that a later launch skipping start() hits the null check
        // in init() instead of showing stale data.
        rankingInfo = null;
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adv_diamonds;
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this, false);

        ivBack.setOnClickListener(this::onBackClicked);

        // This happens when the screen was launched without start() or after a finish cleared the
        // response. The screen closes at once and skips every binding that dereferences
        // rankingInfo.
        if (rankingInfo == null) {
            finish();
            return;
        }
        screenRankingInfo = rankingInfo;

        tvRankingTitle.setText(getLocalizedString(R.string.ranking_title));
        tvTip1.setText(getLocalizedString(R.string.ranking_1_tip));
        tvName1.setText(UserSession.getInstance().getUserInfo().getNick());

        tvTime.setText(rankingInfo.getData().getStageInfo().getTotalTimeStr());

        // The same avatar goes into both the first-place portrait and the self portrait, each with
        // R.drawable.female_circle as the drawable argument.
        String avatarSample = UserSession.getInstance().getUserInfo().getAvatarSample();
        ImageUtils2.loadUrlCropped(this, avatarSample, R.drawable.female_circle, ivPortrait1);
        tvHow.setText(getLocalizedString(R.string.ranking_how));
        // Joins three how-to lines with single newlines into one text block.
        String howContent = getLocalizedString(R.string.ranking_how_content_1) + "\n" + getLocalizedString(R.string.ranking_how_content_2) + "\n" + getLocalizedString(R.string.ranking_how_content_3);
        tvHowContent.setText(howContent);
        tvBottomTip.setText(getLocalizedString(R.string.ranking_bottom_tip));
        ImageUtils2.loadUrlCropped(this, avatarSample, R.drawable.female_circle, ivSelfPortrait);

        rulesPopup = new CustomBottomPopup(this, R.layout.dialog_adv_diamonds_rules);
        rulesPopup.setItemClickListener(new int[]{R.id.tv_got_it, R.id.cl_bg, R.id.cl_content, R.id.ll_constants_us}, new PopupCallback() {
            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            @Override
            public void onIdClick(int id) {
                // The contact row opens the message chat. Taps on cl_content are ignored, so
                // tapping inside the panel does nothing. tv_got_it and the cl_bg backdrop both
                // call rulesPopup.r().
                if (id == R.id.ll_constants_us) {
                    AppConstants.openMessageChat(AdvDiamondsActivity.this);
                } else if (id == R.id.cl_content) {
                    // ignore
                } else {
                    rulesPopup.r();
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // Fills the popup's title, button and body. A missing view raises
                // NullPointerException, which is caught and printed so the
                // callback never throws.
                try {
                    ((TextView) popupView.findViewById(R.id.tv_title)).setText(getLocalizedString(R.string.rules2));
                    ((TextView) popupView.findViewById(R.id.tv_got_it)).setText(getLocalizedString(R.string.got_it));

                    TextView tvContent = popupView.findViewById(R.id.tv_content);
                    AdvRankingInfoResp.StageInfo stageInfo = screenRankingInfo.getData().getStageInfo();
                    // Every '#' in the first rule becomes the stage start time and every '$'
                    // becomes the end time, both formatted as MM/dd HH:mm. Blank lines then
                    // separate the eight rules.
                    String content = getLocalizedString(R.string.diamonds_rule_1)
                            .replace("#", DateUtils.formatTimestamp(stageInfo.getStartTime(), "MM/dd HH:mm"))
                            .replace("$", DateUtils.formatTimestamp(stageInfo.getEndTime(), "MM/dd HH:mm")) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_2) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_3) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_4) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_5) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_6) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_7) + "\n\n"
                            + getLocalizedString(R.string.diamonds_rule_8);
                    tvContent.setText(content);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showRouletteReward(AdvRouletteRewardResp resp) {
        // Both presenter callbacks hand their response to RouletteViewKt, which binds it to this
        // activity.
        RouletteViewKt.bindRouletteReward(this, resp);
    }

    @Override
    public void showRouletteInfo(AdvRouletteInfoResp resp) {
        RouletteViewKt.bindRouletteInfo(this, resp);
    }
}
