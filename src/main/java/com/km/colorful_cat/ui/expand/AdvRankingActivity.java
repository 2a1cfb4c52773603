/*
 * Shows a ranking event screen built from a response handed over through a static field. start
 * stores the response and launches the activity, init reads it to fill the top-three podium, the
 * viewer's own row and a list of further ranks, and finish clears it again. Taps on podium
 * entries, the own row or list rows all open a points popup that showDiamondsDetailPopup builds
 * fresh for each tap, while the rules link reuses one popup created in init. Roulette results
 * arriving through the RouletteView interface are passed on to RouletteViewKt helpers.
 */
package com.km.colorful_cat.ui.expand;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.AdvRankingUserAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.NumberFormatUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

public class AdvRankingActivity extends BaseActivity<RouletteInfoPresenter> implements RouletteView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_portrait_1)
    ImageView ivPortrait1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_video_count1)
    TextView tvVideoCount1;
    @BindView(R.id.tv_username_2)
    TextView tvName2;
    @BindView(R.id.tv_video_count2)
    TextView tvVideoCount2;
    @BindView(R.id.iv_portrait_3)
    ImageView ivPortrait3;
    @BindView(R.id.tv_username_3)
    TextView tvName3;
    @BindView(R.id.tv_video_count3)
    TextView tvVideoCount3;
    @BindView(R.id.tv_ranking_title)
    TextView tvRankingTitle;
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_1_diamonds)
    TextView tv1Diamonds;
    @BindView(R.id.tv_2_diamonds)
    TextView tv2Diamonds;
    @BindView(R.id.tv_3_diamonds)
    TextView tv3Diamonds;
    @BindView(R.id.iv_self_portrait)
    ImageView ivSelfPortrait;
    @BindView(R.id.tv_self_name)
    TextView tvSelfName;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_differ)
    TextView tvDiffer;
    @BindView(R.id.tv_self_video_count)
    TextView tvSelfVideoCount;
    @BindView(R.id.iv_ranking_top_icon)
    ImageView ivRankingTopIcon;
    @BindView(R.id.iv_ranking_icon)
    ImageView ivRankingIcon;
    @BindView(R.id.imageView9)
    ImageView solidSelfVideoIcon;
    @BindView(R.id.iv_portrait_2)
    ImageView ivPortrait2;

    // 用户列表
    private ArrayList<AdvRankingInfoResp.Rank> rankUsers;
    /**
     * Gets showDiamondsDetailPopup as its click callback, so list rows open the same points popup
     * as the podium entries.
     */
    private AdvRankingUserAdapter userAdapter;

    // 前三名
    private AdvRankingInfoResp.Rank firstRank;
    private AdvRankingInfoResp.Rank secondRank;
    private AdvRankingInfoResp.Rank thirdRank;

    // 自己的排名
    private AdvRankingInfoResp.Rank selfRank;

    // 弹窗
    private CustomBottomPopup rulesPopup;
    /**
     * Replaced on every call to showDiamondsDetailPopup; each callback reads this field, so it
     * acts on the most recently created popup.
     */
    private CustomBottomPopup diamondsPopup;

    // 排名图片
    private int[] topRankIcons;
    /**
     * Seven entries for ranks 4 through 10, indexed by ranking minus 4; ranks 1 to 3 use
     * topRankIcons at ranking minus 1.
     */
    private int[] lowerRankIcons;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adv_ranking;
    }

    /**
     * Written by start and read by init and the click handlers; finish sets it back to null, so a
     * launch that skips start finds null and closes at once.
     */
    private static AdvRankingInfoResp sRankingInfo;
    public static void start(Context context, AdvRankingInfoResp info) {
        sRankingInfo = info;
        context.startActivity(new Intent(context, AdvRankingActivity.class));
    }

    @Override
    public void finish() {
        sRankingInfo = null;
        super.finish();
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this, false);
        ivBack.setOnClickListener(this::onBackClick);
        // A null here, for example when a static value was lost with its process, closes the
        // screen before any view is filled.
        if (null == sRankingInfo) {
            finish();
            return;
        }

        // A null anywhere in the response chain lands in the catch at the end and skips all later
        // setup, including creating rulesPopup, which the tv_rules click then skips while it stays
        // null.
        try {
            topRankIcons = new int[] { R.drawable.ranking_1, R.drawable.ranking_2, R.drawable.ranking_3 };
            lowerRankIcons = new int[] { R.drawable.ranking_4_white, R.drawable.ranking_5_white, R.drawable.ranking_6_white, R.drawable.ranking_7_white, R.drawable.ranking_8_white, R.drawable.ranking_9_white, R.drawable.ranking_10_white };

            tvRankingTitle.setText(getLocalizedString(R.string.ranking_title));
            String endOn = getLocalizedString(R.string.ends_on) + " " + sRankingInfo.getData().getStageInfo().getEndTimeStr();
            tvTime.setText(endOn);
            // A status of 0 passes the event_ends text to ToastUtil.showNormalToast; any other status skips it.
            if (sRankingInfo.getData().getStageInfo().getStatus() == 0) {
                ToastUtil.showNormalToast(this, getLocalizedString(R.string.event_ends));
            }

            // getRank is asked for places 1 to 3; if it returns null, the nick lines below throw
            // into the outer catch.
            firstRank = sRankingInfo.getData().getRank(1);
            secondRank = sRankingInfo.getData().getRank(2);
            thirdRank = sRankingInfo.getData().getRank(3);

            tvName1.setText(firstRank.getNick());
            tvName2.setText(secondRank.getNick());
            tvName3.setText(thirdRank.getNick());
            tvVideoCount1.setText(NumberFormatUtils.formatWithSeparators(firstRank.getTotalScore()));
            tvVideoCount2.setText(NumberFormatUtils.formatWithSeparators(secondRank.getTotalScore()));
            tvVideoCount3.setText(NumberFormatUtils.formatWithSeparators(thirdRank.getTotalScore()));
            tv1Diamonds.setText(NumberFormatUtils.formatWithSeparators(firstRank.getBonus()));
            tv2Diamonds.setText(NumberFormatUtils.formatWithSeparators(secondRank.getBonus()));
            tv3Diamonds.setText(NumberFormatUtils.formatWithSeparators(thirdRank.getBonus()));

            ImageUtils2.loadUrlCropped(this, firstRank.getAvatar(), R.drawable.female_circle, ivPortrait1);
            ImageUtils2.loadUrlCropped(this, secondRank.getAvatar(), R.drawable.female_circle, ivPortrait2);
            ImageUtils2.loadUrlCropped(this, thirdRank.getAvatar(), R.drawable.female_circle, ivPortrait3);

            selfRank = sRankingInfo.getData().getUserInfo();
            String selfName = UserSession.getInstance().getUserInfo().getNick();
            selfName = selfName == null ? "" : selfName;
            // Names of 12 or more characters keep their first 9 and get "...>" appended, so a
            // 14-character name shows as 9 characters plus "...>"; shorter names replace "#" in
            // name_arrow. A null nick is turned into an empty string first.
            if (selfName.length() >= 12) {
                selfName = selfName.substring(0, 9) + "...>";
                tvSelfName.setText(selfName);
            } else {
                tvSelfName.setText(getLocalizedString(R.string.name_arrow).replace("#", selfName));
            }
            tvBonus.setText(getLocalizedString(R.string.bonus_value).replace("#", NumberFormatUtils.formatWithSeparators(selfRank.getBonus())));
            // The gap is first place's total minus the viewer's total, for example 1,200 minus 900
            // shown as 300; it is hidden only when the viewer is ranked 1.
            tvDiffer.setText(getLocalizedString(R.string.differ_1).replace("#", NumberFormatUtils.formatWithSeparators(firstRank.getTotalScore() - selfRank.getTotalScore())));
            if (selfRank.getRanking() == 1) {
                tvDiffer.setVisibility(View.GONE);
            } else {
                tvDiffer.setVisibility(View.VISIBLE);
            }

            ImageUtils2.loadUrlCropped(this, UserSession.getInstance().getUserInfo().getAvatar(), UserSession.getInstance().getDefaultAvatarRes(), ivSelfPortrait);
            tvSelfVideoCount.setText(NumberFormatUtils.formatWithSeparators(selfRank.getTotalScore()));

            // Both icons start hidden, so a ranking outside 1 to 10 leaves neither shown.
            ivRankingTopIcon.setVisibility(View.GONE);
            ivRankingIcon.setVisibility(View.GONE);
            if (selfRank.getRanking() < 4 && selfRank.getRanking() > 0) {
                ivRankingTopIcon.setVisibility(View.VISIBLE);
                ivRankingIcon.setVisibility(View.GONE);
                // Ranking 2 gives topRankIcons[1]; ranking 5 falls to the next branch and gives
                // lowerRankIcons[1], ranking_5_white.
                ivRankingTopIcon.setBackgroundResource(topRankIcons[selfRank.getRanking() - 1]);
            } else if (selfRank.getRanking() <= 10 && selfRank.getRanking() > 0) {
                ivRankingTopIcon.setVisibility(View.GONE);
                ivRankingIcon.setVisibility(View.VISIBLE);
                ivRankingIcon.setBackgroundResource(lowerRankIcons[selfRank.getRanking() - 4]);
            }

            // Runs after the name and bonus were set, so for ranking 0 or above 10 it overrides
            // them: not_ranked replaces the name, the bonus is hidden and the score text and its
            // icon are cleared.
            if (selfRank.getRanking() > 10 || selfRank.getRanking() == 0) {
                tvSelfName.setText(getLocalizedString(R.string.not_ranked));
                tvBonus.setVisibility(View.GONE);
                tvSelfVideoCount.setText(null);
                solidSelfVideoIcon.setBackground(null);
            } else {
                solidSelfVideoIcon.setBackgroundResource(R.drawable.ranking_point_icon_white);
            }

            // Only entries from index 3 onward go into the list, and an empty rank is always
            // appended after them, so a list of three or fewer entries gives a single empty row.
            rankUsers = new ArrayList<>();
            ArrayList<AdvRankingInfoResp.Rank> list = sRankingInfo.getData().getRankingInfo();
            for (int i = 3; i < list.size(); i++) {
                rankUsers.add(list.get(i));
            }
            rankUsers.add(AdvRankingInfoResp.Rank.emptyRank());
            userAdapter = new AdvRankingUserAdapter(this, this::showDiamondsDetailPopup);
            rvRanking.setLayoutManager(new LinearLayoutManager(this));
            rvRanking.setAdapter(userAdapter);
            userAdapter.updateData(rankUsers, false);

            rulesPopup = new CustomBottomPopup(this, R.layout.dialog_adv_diamonds_rules);
            // Taps on these ids reach onIdClick; the content id is listed as well so that its taps
            // can be handled.
            rulesPopup.setItemClickListener(new int[] { R.id.tv_got_it, R.id.cl_bg, R.id.cl_content, R.id.ll_constants_us }, new PopupCallback() {
                @Override
                public void onIdClick(int v) {
                    // The contact id opens the chat and returns, and cl_content returns, so
                    // neither reaches rulesPopup.r(); only tv_got_it and cl_bg fall through to it.
                    if (v == R.id.ll_constants_us) {
                        AppConstants.openMessageChat(AdvRankingActivity.this);
                        return;
                    } else if (v == R.id.cl_content) {
                        return;
                    }
                    rulesPopup.r();
                }

                @Override
                public void onPopupShow(BasePopupView popupView) {
                    PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
                }

                @Override
                public void onPopupDismissing(BasePopupView popupView) {
                    // Fills the title, button and rule text in this callback; a missing view
                    // throws and is caught here, so the popup callback itself does not fail.
                    try {
                        TextView tvTitle = popupView.findViewById(R.id.tv_title);
                        tvTitle.setText(getLocalizedString(R.string.rules2));
                        TextView tvGotIt = popupView.findViewById(R.id.tv_got_it);
                        tvGotIt.setText(getLocalizedString(R.string.got_it));
                        TextView textView = popupView.findViewById(R.id.tv_content);
                        AdvRankingInfoResp.StageInfo stageInfo = sRankingInfo.getData().getStageInfo();
                        // In the first rule "#" becomes the stage start and "$" the stage end,
                        // both as MM/dd HH:mm; the eight rule strings are joined with a blank line
                        // between each.
                        String text = getLocalizedString(R.string.diamonds_rule_1).replace("#", DateUtils.formatTimestamp(stageInfo.getStartTime(), "MM/dd HH:mm")).replace("$", DateUtils.formatTimestamp(stageInfo.getEndTime(), "MM/dd HH:mm"))
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_2)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_3)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_4)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_5)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_6)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_7)
                                + "\n\n" + getLocalizedString(R.string.diamonds_rule_8);
                        textView.setText(text);
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    }
                }

                @Override
                public void onDismiss() {
                    PopupCallbackDefaults.defaultOnDismiss(this);
                }
            });

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Each podium place has four bound views, the container, icon, circle and portrait, which all
     * map to the same rank below.
     */
    @OnClick({R.id.tv_rules, R.id.ll_roulette, R.id.cl_self, R.id.iv_portrait_1, R.id.iv_portrait_2, R.id.iv_portrait_3, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.cl_top_1, R.id.cl_top_2, R.id.cl_top_3, R.id.iv_circle_1, R.id.iv_circle_2, R.id.iv_circle_3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rules: {
                // Null when init stopped early, in which case the tap does nothing.
                if (null != rulesPopup) {
                    new XPopup.Builder(this)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(false)
                            .asCustom(rulesPopup)
                            .show();
                }
                break;
            }

            case R.id.ll_roulette: {
                // Passes the copy() of the viewer's own entry from the stored response to
                // AdvLotteryActivity.launch.
                AdvLotteryActivity.launch(this, sRankingInfo.getData().getUserInfo().copy());
                break;
            }

            case R.id.cl_top_1:
            case R.id.iv_1:
            case R.id.iv_circle_1:
            case R.id.iv_portrait_1: {
                showDiamondsDetailPopup(firstRank);
                break;
            }

            case R.id.cl_top_2:
            case R.id.iv_2:
            case R.id.iv_circle_2:
            case R.id.iv_portrait_2: {
                showDiamondsDetailPopup(secondRank);
                break;
            }

            case R.id.cl_top_3:
            case R.id.iv_3:
            case R.id.iv_circle_3:
            case R.id.iv_portrait_3: {
                showDiamondsDetailPopup(thirdRank);
                break;
            }

            case R.id.cl_self: {
                showDiamondsDetailPopup(selfRank);
                break;
            }

            default: {
            }
        }
    }

    /**
     * Podium fields stay null when init stopped before filling them, so the guard keeps such taps
     * from opening anything. A new popup is created on every call, and its callbacks capture this
     * ranking, so the content always matches the tapped entry.
     */
    private void showDiamondsDetailPopup(AdvRankingInfoResp.Rank ranking) {
        if (ranking == null) return;
        diamondsPopup = new CustomBottomPopup(this, R.layout.dialog_adv_diamonds_ranking);
        diamondsPopup.setItemClickListener(new int[] { R.id.tv_got_it, R.id.cl_bg, R.id.cl_content }, new PopupCallback() {
            @Override
            public void onIdClick(int v) {
                // Taps on the content body return early, so only tv_got_it and cl_bg reach
                // diamondsPopup.r().
                if (v == R.id.cl_content) {
                    return;
                }
                diamondsPopup.r();
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                ImageView ivPortrait = popupView.findViewById(R.id.iv_portrait);
                ImageUtils2.loadUrlCropped(AdvRankingActivity.this, ranking.getAvatar(), R.drawable.female_circle, ivPortrait);

                TextView tvTitle = popupView.findViewById(R.id.tv_title);
                tvTitle.setText(getLocalizedString(R.string.points_details));

                TextView tvGotIt = popupView.findViewById(R.id.tv_got_it);
                tvGotIt.setText(getLocalizedString(R.string.got_it));

                TextView tvMatchTime1 = popupView.findViewById(R.id.tv_match_time);
                tvMatchTime1.setText(getLocalizedString(R.string.match_time_points));
                TextView tvMatchTimeValue = popupView.findViewById(R.id.tv_match_value);
                tvMatchTimeValue.setText(NumberFormatUtils.formatWithSeparators(ranking.getMatchTimeScore()));

                TextView tvMatchTime2 = popupView.findViewById(R.id.tv_diamonds);
                tvMatchTime2.setText(getLocalizedString(R.string.match_diamonds));
                TextView tvMatchDiamonds = popupView.findViewById(R.id.tv_diamonds_value);
                tvMatchDiamonds.setText(NumberFormatUtils.formatWithSeparators(ranking.getMatchDiamondsScore()));

                TextView tvFollowersPoint = popupView.findViewById(R.id.tv_followers);
                tvFollowersPoint.setText(getLocalizedString(R.string.followers_points));
                TextView tvFollowersPointValue = popupView.findViewById(R.id.tv_followers_value);
                tvFollowersPointValue.setText(NumberFormatUtils.formatWithSeparators(ranking.getNewFollowersScore()));

                TextView tvCurrentPoint = popupView.findViewById(R.id.tv_current);
                tvCurrentPoint.setText(getLocalizedString(R.string.current_points));
                TextView tvCurrentPointValue = popupView.findViewById(R.id.tv_current_value);
                tvCurrentPointValue.setText(NumberFormatUtils.formatWithSeparators(ranking.getTotalScore()));

                TextView tvDiffer = popupView.findViewById(R.id.tv_differ);
                // Ranking 1 hides the gap; any other ranking shows first place's total minus this
                // entry's total as plain digits from String.valueOf, for example 1500 minus 1200
                // shown as 300, without the separators used on the main screen.
                boolean showDiffer = ranking.getRanking() == 1 ? false : true;
                if (showDiffer) {
                    tvDiffer.setVisibility(View.VISIBLE);
                    tvDiffer.setText(getLocalizedString(R.string.differ_points).replace("#", String.valueOf(firstRank.getTotalScore() - ranking.getTotalScore())));
                } else {
                    tvDiffer.setVisibility(View.GONE);
                    tvDiffer.setText(null);
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        });
        // Built the same way as the rules popup except that Y receives true here and false there.
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(diamondsPopup)
                .show();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void showRouletteInfo(AdvRouletteInfoResp res) {
        // Passes this activity and the response to RouletteViewKt.bindRouletteInfo, which handles
        // the display.
        RouletteViewKt.bindRouletteInfo(this, res);
    }

    @Override
    public void showRouletteReward(AdvRouletteRewardResp res) {
        // Passes this activity and the reward response to RouletteViewKt.bindRouletteReward.
        RouletteViewKt.bindRouletteReward(this, res);
    }

}
