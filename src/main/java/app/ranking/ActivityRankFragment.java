/*
 * Shows a ranking event screen with three podium cards, a list of the remaining entries, the
 * user's own card, a countdown to the stage end, and popups for rules, rank details and join
 * results. Ranking data arrives as a serialized response stored in the fragment arguments.
 * loadAnchorData reads it from there both at startup and after each presenter refresh, because
 * showRankingInfo writes the new response back into the arguments. loadAnchorData binds the podium
 * first, which records the rank-1 entry in topRankItem; the self card and the detail popup then
 * measure score gaps against that entry. Joining goes through the presenter, and a loading popup
 * blocks repeat taps until showRankingInfo or a failed showRankingResult releases it.
 */
package app.ranking;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import app.model.RouletteResponse;
import app.model.RouletteResponse2;
import app.model.RankingResponse2;
import app.model.StageInfo;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.SvgaLoadingPopup;
import app.util3.CountdownTicker;
import app.util3.ImageLoader;
import app.util3.AppConfig;
import app.util3.DateUtils;
import app.util3.StatusBarHelper;
import app.util3.PopupDialogs;
import app.util3.BackgroundBuilder;
import app.util3.LocaleUtils;

import app.widget.StyledTextView;
import app.widget.InsetDecoration;

import app.call2.AppState;

import app.ui.base.MvpFragment;

public class ActivityRankFragment extends MvpFragment<ActivityRankPresenter> implements RankingView {

    /**
     * Highest ranking that gets a badge on the self card; rankings above it, or 0, are treated as
     * not placed.
     */
    private final int MAX_TOP_COUNT = 10;
    @BindView(R.id.gh)
    ConstraintLayout clEmptyLayout;
    @BindView(R.id.gp)
    ConstraintLayout clSelfLayout;
    @BindView(R.id.gt)
    ConstraintLayout clTimeLayout;
    @BindView(R.id.gu)
    ConstraintLayout clTopLayout;
    @BindView(R.id.q4)
    ConstraintLayout includeTop1;
    @BindView(R.id.q5)
    ConstraintLayout includeTop2;
    @BindView(R.id.q6)
    ConstraintLayout includeTop3;

    @BindView(R.id.rf)
    ImageView ivJoinShadow;

    @BindView(R.id.a1a)
    LinearLayout llRoulette;

    @BindView(R.id.a9z)
    RecyclerView rvRanking;

    @BindView(R.id.agt)
    TextView tvDate;
    @BindView(R.id.agu)
    TextView tvDayUnit;
    @BindView(R.id.agv)
    TextView tvDays;
    @BindView(R.id.ah9)
    TextView tvHours;
    @BindView(R.id.ahc)
    TextView tvJoin;
    @BindView(R.id.ahi)
    TextView tvMinute;
    @BindView(R.id.aho)
    TextView tvNoData;
    @BindView(R.id.ai1)
    TextView tvRoulette;
    @BindView(R.id.ai2)
    TextView tvRules;
    @BindView(R.id.ai3)
    TextView tvSeconds;

    @BindView(R.id.ain)
    StyledTextView tvTitle;
    /**
     * Drawable tables indexed by ranking. topMedalRes and rankCardRes cover ranks 1 to 3 at index
     * rank-1. rankIconRes has seven entries for ranks 4 to 10 at index rank-4.
     */
    private int[] topMedalRes, rankIconRes, rankCardRes;
    private BottomListPopup rankDetailPopup, rulesPopup;
    private ClickablePopup rewardPopup;

    private RankListAdapter rankAdapter;
    /**
     * Created once by the first loadAnchorData that has stage info. Later loads only reset its
     * remaining time, and releaseTimer stops it and clears the field.
     */
    private CountdownTicker countdownTimer;

    // 第一名信息
    private RankingResponse2.RankingEntry topRankItem, selfRankItem;
    /**
     * Every entry from the response in its given order. setupRankList shows only positions from
     * index 3 onward.
     */
    private ArrayList<RankingResponse2.RankingEntry> rankList;
    private StageInfo welfareSummary;
    private RankingResponse2 anchorData;
    private boolean selfJoined;
    /**
     * Loading popup shown while a join request is pending. Its isShowing state is what blocks
     * duplicate join requests.
     */
    private SvgaLoadingPopup loginManager;

    @Override
    public void initViews() {

        // Lays the content out under the status bar. The top layout and the rules button are
        // pushed down by the bar's height, so they don't overlap it whatever the device's bar
        // size. The time block gets a fixed 118dp offset.
        StatusBarHelper.initImmersionBarForFragment(this, false);
        // 设置间距
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        ViewUtils.setMargins(clTopLayout, 0, statusBarHeight, 0, 0);
        ViewUtils.setMargins(tvRules, 0, statusBarHeight + ViewUtils.dpToPxDefault(7), 0, 0);
        ViewUtils.setMargins(clTimeLayout, 0, ViewUtils.dpToPxDefault(118), 0, 0);


        loginManager = SvgaLoadingPopup.newInstance();
        LanguageManager
                .getInstance()
                .setText(tvRules, R.string.a5o)
                .setText(tvJoin, R.string.a0l)
                .setText(tvRoulette, R.string.t6)
                .setText(tvDayUnit, R.string.w4)
                .setText(tvTitle, R.string.a2f);

        topMedalRes = new int[]{R.drawable.w9, R.drawable.w_, R.drawable.wa};
        rankIconRes = new int[]{R.drawable.wb, R.drawable.wc, R.drawable.wd, R.drawable.we, R.drawable.wf, R.drawable.wg, R.drawable.w8};
        rankCardRes = new int[]{R.drawable.a83, R.drawable.a85, R.drawable.a84};
        // Binds whatever response was passed in the arguments before any refresh. The rules popup
        // is built after it, but its text is read from welfareSummary only when the popup is laid
        // out.
        loadAnchorData();
        showRulesPopup();

    }

    @Override
    public int getLayoutId() {
        return R.layout.ha;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ahc, R.id.r0, R.id.a1a, R.id.rf, R.id.ai2})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.r0:
                // 关闭页面
                Activity activity = getActivity();
                if (activity != null)
                    activity.finish();
                break;
            case R.id.rf:
            // The join button and its shadow image both trigger the same request. The loading
            // popup is shown before applyKeepingRank, so a second tap while it is visible sends
            // nothing more. It is released in showRankingInfo or in the failure branch of
            // showRankingResult.
            case R.id.ahc:
                // 参与
                if (!loginManager.isShowing()) {
                    loginManager.show(getActivity());
                    getPresenter().applyKeepingRank();
                }
                break;
            case R.id.a1a:
                // 转盘
                RankDialog dialog = RankDialog.getInstance();
                dialog.show(1, true, "");
                break;
            case R.id.ai2:
                // 规则
                if (rulesPopup != null)
                    new XPopup.Builder(getActivity()).hasShadowBg(false).isDestroyOnDismiss(false).asCustom(rulesPopup).show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void showRankingInfo(RankingResponse2 resp) {

        // Ends the loading state started by a join tap. The success path of showRankingResult
        // relies on this call, because it leaves the loader running until the refreshed data
        // arrives.
        if (loginManager != null)
            loginManager.release();

        if (resp != null) {
            // The new response replaces the fragment's arguments (or, once its state is saved and
            // they can no longer be replaced, goes into them) so loadAnchorData reads it through the
            // same path as the initial data.
            Bundle bundle = new Bundle();
            bundle.putSerializable("anchor_elfare_data", resp);
            if (isStateSaved()) requireArguments().putAll(bundle); else setArguments(bundle);

            loadAnchorData();
        }
    }

    @Override
    public void showRankingResult(boolean result, boolean isServerError) {

        // There are three outcomes. Success shows the success popup and triggers a refresh. A
        // server error shows the failure popup. Any other failure only shows a toast.
        if (result) {
            showRewardPopup(true);

            // Marks the current stage as joined straight away. The refresh that follows replaces
            // welfareSummary with the server's value once showRankingInfo reloads the arguments.
            if (welfareSummary != null)
                welfareSummary.setApplyStatus(1);

            // 刷新ui
            getPresenter().requestRankingInfo(true);
        } else {
            if (loginManager != null)
                loginManager.release();
            if (isServerError) {
                // 弹出错误弹窗
                showRewardPopup(false);
            } else {
                ToastUtil.showNormalToast(getContext(), getLocalizedString(R.string.abg));
            }
        }
    }

    @Override
    public void showRouletteInfo(RouletteResponse2 response) {
        RankingViewKt.onRouletteInfoLoaded(this, response);
    }

    @Override
    public void showRouletteReward(RouletteResponse response) {
        RankingViewKt.onRouletteRewardLoaded(this, response);
    }

    /**
     * 释放计时器
     */

    public void releaseTimer() {
        // 释放时间切换
        if (countdownTimer != null) {
            // Stopping and nulling the ticker means no more countdown ticks are posted to views
            // that are gone. A later loadAnchorData then builds a fresh ticker instead of
            // resetting a stopped one.
            countdownTimer.stop();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseTimer();
    }

    /**
     * Fills podium card rank (1 to 3) from the entry whose ranking equals rank. The lookup is by
     * ranking, not by list position. An empty slot still shows "NO.n" and the prize that the stage
     * reward map lists under the key String.valueOf(rank).
     */
    private void bindRankCard(ConstraintLayout parent, int rank) {
        ImageView floatImg = parent.findViewById(R.id.rk);
        ImageView headImg = parent.findViewById(R.id.rj);
        TextView tvName = parent.findViewById(R.id.ahn);
        TextView tvScore = parent.findViewById(R.id.aiq);
        TextView moneyTv = parent.findViewById(R.id.agx);

        parent.setBackgroundResource(rankCardRes[rank - 1]);
        floatImg.setBackgroundResource(topMedalRes[rank - 1]);


        if (anchorData != null) {
            if (anchorData.getData() != null) {
                RankingResponse2.RankingEntry item = anchorData.getData().findByRanking(rank);
                if (item != null) {
                    // Only the rank-1 entry is recorded here. bindSelfCard and showRankDetail
                    // subtract scores from it to show how far behind an entry is, so this must run
                    // before them.
                    if (rank == 1) {
                        topRankItem = item;
                    }
                    tvName.setText(item.getNick());
                    tvScore.setText(PopupDialogs.formatNumber(item.getTotalScore()));
                    moneyTv.setText(PopupDialogs.formatNumber(item.getBonus()));
                    ImageLoader.loadCircleUrlImage(parent.getContext(), item.getAvatar(), R.drawable.o9, headImg);

                    parent.setOnClickListener(v -> onRankItemClick(item, v));
                } else {

                    // 用户为空时设置数据
                    tvName.setText("NO." + rank);
                    if (welfareSummary != null && welfareSummary.getReward() != null) {
                        HashMap<String, Integer> mapData = welfareSummary.getReward();
                        // The reward map is keyed by the ranking as text. For rank 2 this looks up
                        // "2", and a missing key leaves the amount text as it was.
                        Integer reward = mapData.get(String.valueOf(rank));
                        if (reward != null)
                            moneyTv.setText(PopupDialogs.formatNumber(reward));
                    }
                }
            }
        }
    }

    @SensorsDataInstrumented
    private void onRankItemClick(RankingResponse2.RankingEntry item, View v) {
        showRankDetail(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onSelfItemClick(View v) {
        showRankDetail(selfRankItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Re-checks tvDays because it runs later from a posted runnable, when the views may no longer
     * be bound.
     */
    private void showCountdown(String d, String h, String m, String s) {

        if (tvDays != null) {
            tvDays.setText(d);
            tvHours.setText(h);
            tvMinute.setText(m);
            tvSeconds.setText(s);
        }
    }

    private void postCountdown(String d, String h, String m, String s) {

        // The ticker's callback is handed to tvDays.post so the text updates run on the UI thread.
        // The isAdded check drops ticks once the fragment is detached.
        if (isAdded() && tvDays != null) {
            tvDays.post(() ->
                    showCountdown(d, h, m, s)
            );
        }
    }

    /**
     * Builds a fresh result popup on each call and destroys it on dismiss. onShow fills the view
     * fields that onHide looks up, so it depends on onHide having run on this popup first. Success
     * gets a yellow rounded action button; failure gets a grey-text drawable one.
     */
    private void showRewardPopup(boolean success) {

        if (getActivity() == null) return;

        rewardPopup = new ClickablePopup(getActivity(), R.layout.ml);
        rewardPopup.setClickTargets(new int[]{R.id.gl, R.id.ahr}, new PopupListener() {
            ImageView iconView;
            TextView titleView, descView, actionView;

            @Override
            public void onShow(BasePopupView popupView) {

                if (success) {
                    iconView.setBackgroundResource(R.drawable.ux);
                    titleView.setText(getLocalizedString(R.string.a0h));
                    descView.setText(getLocalizedString(R.string.a0j));
                    actionView.setTextColor(Color.parseColor("#FFFFFFFF"));
                    BackgroundBuilder.factory.create(actionView).solidShape(Color.parseColor("#FFFFC300"), ViewUtils.dpToPxDefault(20));

                } else {
                    iconView.setBackgroundResource(R.drawable.uw);
                    titleView.setText(getLocalizedString(R.string.a0g));
                    descView.setText(getLocalizedString(R.string.a0k));
                    actionView.setTextColor(Color.parseColor("#FF333333"));
                    actionView.setBackgroundResource(R.drawable.a28);
                }
                actionView.setText(getLocalizedString(R.string.a2y));
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemClick(int viewId) {
                // 判断id
                if (viewId == R.id.ahr) {
                    rewardPopup.dismiss();
                }
            }

            @Override
            public void onHide(BasePopupView popupView) {

                iconView = popupView.findViewById(R.id.rd);
                titleView = popupView.findViewById(R.id.ain);
                descView = popupView.findViewById(R.id.aim);
                actionView = popupView.findViewById(R.id.ahr);
            }

            @Override
            public void onDismiss() {

            }
        });

        new XPopup.Builder(getActivity()).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(rewardPopup).show();

    }

    private void showRulesPopup() {

        if (getActivity() == null) return;

        rulesPopup = new BottomListPopup(getActivity(), R.layout.fz);
        // The rules text is assembled in onHide, not onShow. It reads welfareSummary each time, so
        // it reflects the latest loaded stage rather than the data present when the popup was
        // built.
        rulesPopup.setListener(new int[]{R.id.amu, R.id.gw, R.id.h3, R.id.a1z}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onHide(BasePopupView basePopupView) {

                // A null welfareSummary or a missing view throws NullPointerException inside this
                // block. The catch absorbs it and leaves whatever text was already set.
                try {
                    TextView descTv = basePopupView.findViewById(R.id.aqp);
                    descTv.setText(getLocalizedString(R.string.a5p));
                    TextView tvDescTitle = basePopupView.findViewById(R.id.amu);
                    tvDescTitle.setText(getLocalizedString(R.string.yy));
                    TextView tvRules = basePopupView.findViewById(R.id.akk);
                    tvRules.setText(getLocalizedString(R.string.a7c));
                    BackgroundBuilder.factory.create(tvDescTitle).solidShape(Color.parseColor("#FFFF4080"), ViewUtils.dpToPxDefault(25));

                    TextView tvRuleDesc = basePopupView.findViewById(R.id.akm);
                    HashMap<String, Integer> mapData = welfareSummary.getReward();
                    StringBuilder rewardLines = new StringBuilder();
                    if (mapData != null && mapData.size() > 0) {
                        // Ten localized rank labels. A reward key "n" selects rules[n-1], so only
                        // keys "1" to "10" map to a label.
                        String[] rules = new String[]{getLocalizedString(R.string.a4j), getLocalizedString(R.string.a4l), getLocalizedString(R.string.a4m),
                                getLocalizedString(R.string.a4n), getLocalizedString(R.string.a4o), getLocalizedString(R.string.a4p),
                                getLocalizedString(R.string.a4q), getLocalizedString(R.string.a4r), getLocalizedString(R.string.a4s),
                                getLocalizedString(R.string.a4k)
                        };

                        boolean isChinese = LocaleUtils.isChineseLocale();

                        // Each map entry becomes one reward line, appended in HashMap iteration
                        // order. For example, key "3" with value 500 takes rules[2] in place of
                        // "#" and the formatted 500 in place of "$".
                        for (Map.Entry<String, Integer> entry : mapData.entrySet()) {
                            String k = entry.getKey();
                            String rankDesc = PopupDialogs.formatNumber(entry.getValue());
                            int pos = Integer.parseInt(k) - 1;
                            k = rules[pos];
                            String desc = getLocalizedString(R.string.wh).replace("#", k);
                            // Under a Chinese locale the amount is written as the plain integer
                            // instead of the formatted number.
                            if (isChinese) {
                                rankDesc = entry.getValue().toString();
                            }
                            desc = desc.replace("$", rankDesc);
                            rewardLines.append(desc);
                        }
                    }

                    String descRule = getLocalizedString(R.string.we);
                    // Start and end times are formatted as month/day hour:minute and substituted
                    // for "#" and "$". The paragraphs that follow are joined with blank lines,
                    // with the reward lines placed right after the wg paragraph.
                    descRule = descRule.replace("#", DateUtils.formatMillisWithPattern(welfareSummary.getStartTime(), "MM/dd HH:mm")).replace("$", DateUtils.formatMillisWithPattern(welfareSummary.getEndTime(), "MM/dd HH:mm"));
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wf);
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wg);
                    descRule += rewardLines;
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wi);
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wk).replace("#", DateUtils.formatMillisWithPattern(welfareSummary.getEndTime(), "MM/dd HH:mm"));
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wl);
                    descRule += "\n\n";
                    descRule += getLocalizedString(R.string.wm);
                    descRule += "\n\n";
                    tvRuleDesc.setText(descRule);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }

            @Override
            public void onItemClick(int viewId) {
                // The a1z target opens the chat screen and the h3 target is ignored. The other
                // registered targets close the popup.
                if (viewId == R.id.a1z) AppConfig.openChatActivity(getActivity());
                else if (viewId == R.id.h3) return;
                else rulesPopup.dismiss();
            }
        });
    }

    private void bindSelfCard() {

        // Nothing is bound until the response carries the user's own entry. The card's visibility
        // is decided separately by loadAnchorData.
        if (selfRankItem == null) return;
        TextView tvName = clSelfLayout.findViewById(R.id.ai6);
        TextView moneyTv = clSelfLayout.findViewById(R.id.agf);
        TextView abandTv = clSelfLayout.findViewById(R.id.agy);
        ImageView headImg = clSelfLayout.findViewById(R.id.rp);
        TextView myTv = clSelfLayout.findViewById(R.id.ai7);
        ImageView topFloat = clSelfLayout.findViewById(R.id.rl);
        ImageView allImg = clSelfLayout.findViewById(R.id.pe);

        String userName = AppState.getInstance().getUserInfo().getNickname();
        if (userName == null) userName = "";
        // Nicknames of 12 or more characters are cut to their first 9 plus "...>". For example, a
        // 15-character name shows 9 characters and the marker. Shorter names go into the localized
        // template in place of "#".
        if (userName.length() >= 12) {
            tvName.setText(userName.substring(0, 9) + "...>");
        } else
            tvName.setText(getLocalizedString(R.string.a25).replace("#", userName));

        moneyTv.setText(getLocalizedString(R.string.uf).replace("#", PopupDialogs.formatNumber(selfRankItem.getBonus())));

        if (topRankItem != null) {
            abandTv.setVisibility(View.VISIBLE);
            if (topRankItem == null) {
                abandTv.setText(getLocalizedString(R.string.wn).replace("#", "0"));
            } else
                abandTv.setText(getLocalizedString(R.string.wn).replace("#", PopupDialogs.formatNumber(topRankItem.getTotalScore() - selfRankItem.getTotalScore())));
        } else {
            abandTv.setVisibility(View.GONE);
        }


        // This final check decides the gap line's visibility. It is hidden for ranking 1 and shown
        // for any other ranking, whatever was set above.
        if (selfRankItem.getRanking() == 1) {
            abandTv.setVisibility(View.GONE);
        } else abandTv.setVisibility(View.VISIBLE);
        ImageLoader.loadFragmentCircleImage(this, AppState.getInstance().getUserInfo().getAvatar(), AppState.getInstance().getUserIconRes(), headImg);
        myTv.setText(PopupDialogs.formatNumber(selfRankItem.getTotalScore()));
        topFloat.setVisibility(View.VISIBLE);
        // Ranks 1 to 3 take a medal from topMedalRes[rank-1], and ranks 4 to 10 take an icon from
        // rankIconRes[rank-4]. Rank 4 uses index 0 and rank 10 uses index 6, the last of the seven
        // entries.
        if (selfRankItem.getRanking() < 4 && selfRankItem.getRanking() > 0) {
            topFloat.setBackgroundResource(topMedalRes[selfRankItem.getRanking() - 1]);
        } else if (selfRankItem.getRanking() <= MAX_TOP_COUNT && selfRankItem.getRanking() > 0) {
            topFloat.setBackgroundResource(rankIconRes[selfRankItem.getRanking() - 4]);
        }

        // A ranking above 10, or 0, means the user is not placed. The name is replaced by a
        // localized message, and the bonus, score and both badge images are cleared. The click
        // listener below is still attached in every case.
        if (selfRankItem.getRanking() > MAX_TOP_COUNT || selfRankItem.getRanking() == 0) {
            tvName.setText(getLocalizedString(R.string.a2u));
            moneyTv.setVisibility(View.GONE);
            myTv.setText(null);
            allImg.setBackground(null);
            topFloat.setBackground(null);
        } else {
            allImg.setBackgroundResource(R.drawable.wh);
        }
        clSelfLayout.setOnClickListener(v -> onSelfItemClick(v));

    }

    /**
     * A new detail popup is built per tap and destroyed on dismiss. A null entry, such as a tap on
     * the self card before the user's entry is loaded, does nothing.
     */
    private void showRankDetail(final RankingResponse2.RankingEntry rankItem) {
        if (rankItem == null || getActivity() == null) return;
        rankDetailPopup = new BottomListPopup(getActivity(), R.layout.fy);
        rankDetailPopup.setListener(new int[]{R.id.amu, R.id.gw, R.id.h3}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {


                TextView titleView = popupView.findViewById(R.id.aqb);
                titleView.setText(getLocalizedString(R.string.ab6));
                // 加载用户信息
                ImageView headImg = popupView.findViewById(R.id.wm);
                ImageLoader.loadCircleUrlImage(popupView.getContext(), rankItem.getAvatar(), R.drawable.o9, headImg);
                TextView reasonTv = popupView.findViewById(R.id.aqp);
                reasonTv.setText(getLocalizedString(R.string.a3l));

                TextView callTitleTv = popupView.findViewById(R.id.aju);
                callTitleTv.setText(getLocalizedString(R.string.uv));
                TextView callContentTv = popupView.findViewById(R.id.ajy);
                callContentTv.setText(PopupDialogs.formatNumber(rankItem.getCallDiamondsScore()));

                TextView giftTitleTv = popupView.findViewById(R.id.alc);
                giftTitleTv.setText(getLocalizedString(R.string.yg));
                TextView giftContentTv = popupView.findViewById(R.id.alh);
                giftContentTv.setText(PopupDialogs.formatNumber(rankItem.getGiftDiamondsScore()));

                TextView abandTitleTv = popupView.findViewById(R.id.am9);
                abandTitleTv.setText(getLocalizedString(R.string.xn));
                TextView abandContentTv = popupView.findViewById(R.id.am_);
                abandContentTv.setText(PopupDialogs.formatNumber(rankItem.getNewFollowersScore()));

                TextView totalTitleTv = popupView.findViewById(R.id.akx);
                totalTitleTv.setText(getLocalizedString(R.string.vz));
                TextView totalContentTv = popupView.findViewById(R.id.aky);
                totalContentTv.setTextColor(Color.parseColor("#FFFF4080"));
                totalContentTv.setText(PopupDialogs.formatNumber(rankItem.getTotalScore()));

                TextView abandDescTv = popupView.findViewById(R.id.ali);
                boolean showAbandon = rankItem.getRanking() != 1;
                String abandonDesc = null;
                if (showAbandon) {
                    abandDescTv.setVisibility(View.VISIBLE);
                    if (topRankItem != null) {
                        // The gap here is the raw difference as text, e.g. 1200 minus 800 gives
                        // "400", not the formatted number used on the self card. Without a
                        // recorded first place it shows "0".
                        abandonDesc = topRankItem.getTotalScore() - rankItem.getTotalScore() + "";
                        abandDescTv.setText(getLocalizedString(R.string.wo).replace("#", abandonDesc));
                    } else {
                        abandDescTv.setText(getLocalizedString(R.string.wo).replace("#", "0"));
                    }
                } else {
                    abandDescTv.setVisibility(View.GONE);
                    abandDescTv.setText(abandonDesc);
                }

            }

            @Override
            public void onHide(BasePopupView popupView) {


                // As in the other popups, onHide styles the title and the rounded panel
                // background.
                TextView titleView = popupView.findViewById(R.id.amu);
                titleView.setText(getLocalizedString(R.string.yy));
                BackgroundBuilder.factory.create(titleView).solidShape(Color.parseColor("#FFFF4080"), ViewUtils.dpToPxDefault(25));
                BackgroundBuilder.factory.create((LinearLayout) popupView.findViewById(R.id.h6)).solidShape(Color.parseColor("#FFFFEBF2"), ViewUtils.dpToPxDefault(10));

            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }

            @Override
            public void onItemClick(int viewId) {
                // Taps on the h3 target keep the popup open; the other targets close it.
                if (viewId == R.id.h3) return;

                rankDetailPopup.dismiss();
            }
        });

        new XPopup.Builder(getActivity()).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(rankDetailPopup).show();

    }

    private void onRankClick(int position, RankingResponse2.RankingEntry item) {

        showRankDetail(item);
    }

    private void setupRankList() {

        // A new adapter is created on each call, so a null rankList leaves the list empty and its
        // visibility unchanged.
        rvRanking.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call adds another 5dp item decoration to the same RecyclerView.
        rvRanking.addItemDecoration(new InsetDecoration(0, ViewUtils.dpToPxDefault(5), 0, 0));
        rankAdapter = new RankListAdapter(rankIconRes);
        rankAdapter.setOnItemClickListener((itemView, item) -> {
            onRankClick(itemView, item);
        });
        rvRanking.setAdapter(rankAdapter);

        if (rankList != null) {
            int size = rankList.size();

            // Three or fewer entries fit on the podium, so the empty placeholder replaces the
            // list.
            if (size < 4) {
                clEmptyLayout.setVisibility(View.VISIBLE);
                rvRanking.setVisibility(View.GONE);
                rankAdapter.setItems(null);
            } else {
                clEmptyLayout.setVisibility(View.GONE);
                rvRanking.setVisibility(View.VISIBLE);
                ArrayList<RankingResponse2.RankingEntry> remainingRank = new ArrayList<RankingResponse2.RankingEntry>();
                // Skips the first three positions, which the podium cards show. A list of 10
                // entries gives 7 rows.
                for (int i = 3; i < size; i++) {
                    remainingRank.add(rankList.get(i));
                }
                rankAdapter.setItems(remainingRank);
            }
        }
    }

    private void loadAnchorData() {

        Bundle bundle = getArguments();
        // 检查Bundle中是否包含数据
        if (bundle != null) {
            // Reads the response under the same key that showRankingInfo writes. The ranking list,
            // stage info and self entry all come from this one object and are replaced together.
            anchorData = (RankingResponse2) bundle.getSerializable("anchor_elfare_data");
            if (anchorData != null) {
                rankList = anchorData.getData().getRankingInfo();
                welfareSummary = anchorData.getData().getStageInfo();
                selfRankItem = anchorData.getData().getUserInfo();
            }
        }
        // The podium is bound before the self card, so topRankItem comes from this response when
        // bindSelfCard computes the gap.
        bindRankCard(includeTop1, 1);
        bindRankCard(includeTop2, 2);
        bindRankCard(includeTop3, 3);
        if (welfareSummary != null) {
            // "#" and "$" take the start and end date strings, and the literal "UTC" in the
            // template is replaced with the stage's timezone.
            tvDate.setText(getLocalizedString(R.string.a2k).replace("#", welfareSummary.getStartDateStr()).replace("$", welfareSummary.getEndDateStr()).replace("UTC", welfareSummary.getTimezone()));
            if (countdownTimer == null) {
                // The ticker counts down from the stage's remaining time, with a 1000 ms period.
                // Each tick passes day, hour, minute and second strings to postCountdown.
                countdownTimer = new CountdownTicker(1, welfareSummary.getRemainTime(), 1000L);
                countdownTimer.setTimeUnitsListener((d, h, m, s) -> postCountdown(d, h, m, s));
                countdownTimer.start();
            } else {
                countdownTimer.setRemainingTime(welfareSummary.getRemainTime());
            }

            // An apply status of 1 means the user has joined. The join button and its shadow are
            // then swapped for the user's own card.
            selfJoined = welfareSummary.getApplyStatus() == 1;

            if (selfJoined) {
                tvJoin.setVisibility(View.GONE);
                ivJoinShadow.setVisibility(View.GONE);
                clSelfLayout.setVisibility(View.VISIBLE);
                // 绑定用户信息
                bindSelfCard();
            } else {
                clSelfLayout.setVisibility(View.GONE);
                tvJoin.setVisibility(View.VISIBLE);
                ivJoinShadow.setVisibility(View.VISIBLE);
            }
        }
        // Runs even when no data was loaded, so the list and placeholder are always rebuilt from
        // the current rankList.
        setupRankList();
    }
}
