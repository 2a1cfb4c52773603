/*
 * Shows the current user's welfare ranking page from a RankingResponse2 passed in the fragment
 * arguments under "anchor_elfare_data", the key RouletteActivity.showRankingInfo uses. initViews
 * runs after the fields are bound by AnchorWelfareFragment_ViewBinding. It offsets the top views
 * by the status bar height and fills fixed texts, the user's nickname and avatar, and the stage
 * date range. It also builds a bottom popup whose FAQ text is filled in its onHide callback, and
 * fills up to three reward slots. Clicking the rules text opens that popup, and the back icon
 * finishes the host activity.
 */
package app.ranking;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;
import app.model.StageInfo;

import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.ImageLoader;
import app.util3.LocaleUtils;
import app.util3.PopupDialogs;
import app.util3.StatusBarHelper;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import app.widget.StyledTextView;

import app.call2.AppState;

import app.ui.base.MvpFragment;

public class AnchorWelfareFragment extends MvpFragment<ActivityRankPresenter> implements RankingView {

    @BindView(R.id.sm)
    ImageView ivBack;

    /**
     * Has no binding annotation, so initViews looks it up by hand from the root view.
     */
    TextView titleText;
    @BindView(R.id.ao5)
    TextView tvName1;
    @BindView(R.id.ar9)
    TextView tvName2;
    @BindView(R.id.ar_)
    TextView tvName3;
    @BindView(R.id.aqd)
    TextView tvTip1;
    @BindView(R.id.ap7)
    TextView tvRankingTitle;
    @BindView(R.id.aq7)
    TextView tvTime;
    @BindView(R.id.apk)
    TextView tvRules;
    @BindView(R.id.an0)
    TextView tvHow;
    @BindView(R.id.an1)
    TextView tvHowContent;
    @BindView(R.id.ajl)
    TextView tvBottomTip;

    @BindView(R.id.i9)
    ConstraintLayout clTopLayout;
    @BindView(R.id.gy)
    ConstraintLayout clBottomLayout;

    @BindView(R.id.apj)
    TextView tvRoulette;

    @BindView(R.id.wn)
    ImageView ivPortrait1;
    @BindView(R.id.wo)
    ImageView ivPortrait2;
    @BindView(R.id.wp)
    ImageView ivPortrait3;
    @BindView(R.id.x7)
    ImageView ivSelfPortrait;

    @BindView(R.id.aiv)
    TextView tv1Diamonds;
    @BindView(R.id.aiw)
    TextView tv2Diamonds;
    @BindView(R.id.aix)
    TextView tv3Diamonds;

    @BindView(R.id.ah2)
    StyledTextView tvFirstVal;
    @BindView(R.id.ai5)
    StyledTextView tvSecondsVal;
    @BindView(R.id.aik)
    StyledTextView tvThirdVal;

    /**
     * Cached in initViews and cleared in onDestroyView. The popup, the chat launch and the XPopup
     * builder all use it.
     */
    private Activity hostActivity;
    /**
     * Stays null when there are no arguments. initViews then returns early, so neither the popup
     * nor the reward slots are set up.
     */
    private RankingResponse2 welfareData;
    /**
     * Created only when welfareData is present, which is why onClick checks it for null before
     * showing it.
     */
    private BottomListPopup rewardPopup;

    @Override
    public int getLayoutId() {
        return R.layout.f0;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            welfareData = (RankingResponse2) getArguments().getSerializable("anchor_elfare_data");
        }
        titleText = getRootView().findViewById(R.id.alg);
        titleText.setText(getLocalizedString(R.string.a4e));

        hostActivity = getActivity();
        StatusBarHelper.initImmersionBar(hostActivity, true);

        // One height drives both the top layout margin and the rules text margin, so the two stay
        // aligned under the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // clTopLayout
        ViewGroup.LayoutParams topParams = clTopLayout.getLayoutParams();
        // Only margin-based params are changed. With any other params type the layout keeps its
        // own top position.
        if (topParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams topMarginParams = (ViewGroup.MarginLayoutParams) topParams;
            topMarginParams.topMargin = statusBarHeight;
            clTopLayout.setLayoutParams(topMarginParams);
        }

        // tvRules
        int rulesTopMargin = statusBarHeight + ViewUtils.dpToPxDefault(7f);
        ViewGroup.LayoutParams rulesParams = tvRules.getLayoutParams();
        if (rulesParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams rulesMarginParams = (ViewGroup.MarginLayoutParams) rulesParams;
            rulesMarginParams.topMargin = rulesTopMargin;
            tvRules.setLayoutParams(rulesMarginParams);
        }

        tvRules.setText(getLocalizedString(R.string.a5o));

        // RTL background
        boolean isRtl = AppUtils.isRtlLayout();
        clBottomLayout.setBackgroundResource(isRtl ? R.drawable.xt : R.drawable.xs);

        // 点击关闭页面
        ivBack.setOnClickListener(this::finishHost);

        // Without data, only the title, rules text, margins, background and back click are set.
        // The popup is never built, and showDiamondRewards is skipped because it dereferences
        // welfareData.
        if (null == welfareData) {
            return;
        }

        LanguageManager.getInstance().setText(tvRoulette, R.string.t6);
        tvRankingTitle.setText(getLocalizedString(R.string.a4t));
        tvTip1.setText(getLocalizedString(R.string.a4c));
        // Slot 1 gets the signed-in user's nickname and avatar. Slots 2 and 3 both get the same
        // placeholder string, and their portraits are left untouched.
        tvName1.setText(AppState.getInstance().getUserInfo().getNickname());
        tvName2.setText(getLocalizedString(R.string.acy));
        tvName3.setText(getLocalizedString(R.string.acy));
        // Assumes the response carries data and stage info. Either one being null throws here.
        tvTime.setText(welfareData.getData().getStageInfo().getDateRangeDisplay());

        String portrait = AppState.getInstance().getUserInfo().getAvatar();
        ImageLoader.loadFragmentCircleImage(this, portrait, R.drawable.o9, ivPortrait1);

        tvHow.setText(getLocalizedString(R.string.a4f));
        String how1 = getLocalizedString(R.string.a4g);
        String how2 = getLocalizedString(R.string.a4h);
        String how3 = getLocalizedString(R.string.a4i);
        // The three lines are joined into one text, one line each.
        String howContent = how1 + "\n" + how2 + "\n" + how3;
        tvHowContent.setText(howContent);

        tvBottomTip.setText(getLocalizedString(R.string.a4d));

        // 底部的头像load
        ImageLoader.loadFragmentCircleImage(this, portrait, R.drawable.o9, ivSelfPortrait);

        // The four ids passed to setListener are the popup views that report clicks. onItemClick
        // receives the clicked id as its position.
        rewardPopup = new BottomListPopup(hostActivity, R.layout.fz);
        rewardPopup.setListener(new int[]{R.id.amu, R.id.gw, R.id.h3, R.id.a1z}, new PopupListener() {

            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onItemClick(int position) {
                // a1z opens the chat screen and h3 does nothing. Any other listed id (amu or gw)
                // dismisses the popup.
                if (position == R.id.a1z) {

                    // 进入聊天界面
                    AppConfig.openChatActivity(hostActivity);

                } else if (position == R.id.h3) {

                } else {
                    rewardPopup.dismiss();
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // 设内容
                try {
                    TextView ruleTv = popupView.findViewById(R.id.aqp);
                    ruleTv.setText(getLocalizedString(R.string.a5p));

                    TextView leTitle = popupView.findViewById(R.id.amu);
                    leTitle.setText(getLocalizedString(R.string.yy));

                    TextView leHowTv = popupView.findViewById(R.id.akk);
                    leHowTv.setText(getLocalizedString(R.string.a7c));

                    TextView leFAQTv = popupView.findViewById(R.id.akm);
                    StageInfo stageInfo = welfareData.getData().getStageInfo();
                    String FAQ1 = getLocalizedString(R.string.we);
                    String timeFormat = "MM/dd HH:mm";
                    String stTime = DateUtils.formatMillisWithPattern(stageInfo.getStartTime(), timeFormat);
                    String etTime = DateUtils.formatMillisWithPattern(stageInfo.getEndTime(), timeFormat);
                    // String.replace swaps every "#" for the start time and every "$" for the end
                    // time, both formatted as month/day hour:minute from epoch millis.
                    FAQ1 = FAQ1.replace("#", stTime).replace("$", etTime);
                    String FAQ2 = getLocalizedString(R.string.wf);
                    String FAQ3 = getLocalizedString(R.string.wg);
                    String FAQ4 = getLocalizedString(R.string.wi);
                    String FAQ4_2 = getLocalizedString(R.string.wj);
                    String FAQ5 = getLocalizedString(R.string.wl);
                    String FAQ6 = getLocalizedString(R.string.wm);

                    StringBuilder FAQ3Diamond = new StringBuilder();

                    // Indexed by rank minus one, so keys "1" to "10" map to these ten labels. A
                    // key that is not numeric or lies outside that range throws an exception that
                    // the NullPointerException handler does not catch.
                    String[] strMatrix = new String[]{
                            getLocalizedString(R.string.a4j), getLocalizedString(R.string.a4l), getLocalizedString(R.string.a4m),
                            getLocalizedString(R.string.a4n), getLocalizedString(R.string.a4o), getLocalizedString(R.string.a4p),
                            getLocalizedString(R.string.a4q), getLocalizedString(R.string.a4r), getLocalizedString(R.string.a4s),
                            getLocalizedString(R.string.a4k),
                    };
                    HashMap<String, Integer> rewardMap = stageInfo.getReward();
                    if (rewardMap != null && !rewardMap.isEmpty()) {
                        boolean isZh = LocaleUtils.isChineseLocale();

                        // Lines are appended in HashMap iteration order, which is not guaranteed
                        // to follow rank order.
                        for (Map.Entry<String, Integer> entry : rewardMap.entrySet()) {
                            String key = entry.getKey();
                            // A null amount in the map fails on unboxing and lands in the
                            // NullPointerException handler.
                            int value = entry.getValue();

                            String value_std = PopupDialogs.formatNumber(value);

                            // For example, key "3" picks strMatrix[2]. That label replaces "#" in
                            // the per-rank template, and the amount replaces "$".
                            String rankingStandard = strMatrix[Integer.parseInt(key) - 1];
                            String ranking = getLocalizedString(R.string.wh).replace("#", rankingStandard);
                            // 中文环境下显示原始数值
                            String diamonds = isZh ? String.valueOf(value) : value_std;
                            FAQ3Diamond.append(ranking.replace("$", diamonds));
                        }
                    }

                    // FAQ3 is followed directly by the per-rank lines with no separator, so any
                    // spacing between them must come from the strings themselves.
                    leFAQTv.setText(FAQ1 + "\n\n" + FAQ2 + "\n\n" + FAQ3 + FAQ3Diamond + "\n\n" + FAQ4
                            + "\n\n" + FAQ4_2 + "\n\n" + FAQ5
                            + "\n\n" + FAQ6 + "\n\n");
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });

        showDiamondRewards();

    }

    @SensorsDataInstrumented
    private void finishHost(View v) {
        requireActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showRankingResult(boolean success, boolean isServerError) {
        RankingViewKt.onRankingResult(this, success, isServerError);
    }

    @Override
    public void showRouletteInfo(RouletteResponse2 rouletteResponse2) {
        RankingViewKt.onRouletteInfoLoaded(this, rouletteResponse2);
    }

    @Override
    public void showRouletteReward(RouletteResponse rouletteResponse) {
        RankingViewKt.onRouletteRewardLoaded(this, rouletteResponse);
    }

    @Override
    public void showRankingInfo(RankingResponse2 rankingInfo) {
        RankingViewKt.onRankingInfoLoaded(this, rankingInfo);
    }

    /**
     * Writes each rank's formatted amount twice: plainly in the diamond text view and with a
     * leading "+" in the styled value view. It is called only after initViews has confirmed
     * welfareData is non-null.
     */
    private void showDiamondRewards() {

        HashMap<String, Integer> rewardMap = welfareData.getData().getStageInfo().getReward();
        // No slot is filled when the stage has no reward map.
        if (rewardMap == null) {
            return;
        }

        // Both view arrays are filled in rank order, so index i belongs to rank i + 1.
        int showMinNumber = 3;
        TextView[] tvList = new TextView[showMinNumber];
        tvList[0] = tv1Diamonds;
        tvList[1] = tv2Diamonds;
        tvList[2] = tv3Diamonds;

        TextView[] tvPlusList = new TextView[showMinNumber];
        tvPlusList[0] = tvFirstVal;
        tvPlusList[1] = tvSecondsVal;
        tvPlusList[2] = tvThirdVal;

        for (int i = 0; i < showMinNumber; i++) {
            // Each of keys "1", "2" and "3" is tried. Example: {"2": 500} shows only the rank 2
            // slot.
            int counter = i + 1;
            Integer value = rewardMap.get(String.valueOf(counter));
            if (null == value) {
                continue;
            }

            String value_std = PopupDialogs.formatNumber(value);

            tvList[i].setText(value_std);
            // Example: an amount of 500 becomes formatNumber(500) in tvList[1] and "+" followed by
            // the same text in tvPlusList[1] when its key is "2".
            tvPlusList[i].setText("+" + value_std);
        }
    }

    @OnClick({R.id.a2f, R.id.apk})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // a2f opens the rank dialog only when the fragment has arguments. apk, the rules text,
        // opens the reward popup.
        switch (view.getId()) {
            case R.id.a2f:
                if (getArguments() != null) {
                    // 弹出
                    RankDialog.getInstance().show(0, false, "");
                }
                break;
            case R.id.apk:
                if (rewardPopup != null) {
                    // No shadow background. Because the popup is not destroyed on dismiss, the
                    // same rewardPopup instance can be shown again on later clicks.
                    new XPopup.Builder(hostActivity)
                            .hasShadowBg(Boolean.FALSE)
                            .isDestroyOnDismiss(false)
                            .asCustom(rewardPopup)
                            .show();
                }
                break;
            default:
                break;
        }
        // The click is reported for every id, including ids that fall through to the default case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        // Drops the activity reference before the base class tears down the view, so later popup
        // callbacks find null instead of a finished activity.
        hostActivity = null;
        super.onDestroyView();
    }
}
