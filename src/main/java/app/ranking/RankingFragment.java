/*
 * Shows a ranking screen built from a ranking response passed in the fragment arguments. initViews
 * reads that response, moves the header below the status bar, and starts a once-a-second countdown
 * of the stage's remaining time. It then fills the three podium slots and the current user's row,
 * and gives entries from the fourth list position onward to a RecyclerView adapter. Taps on the
 * podium, the self row and the list rows all go to showEntryPopup, which opens a bottom popup of
 * score details and the gap to first place. The rules popup is built once in initViews and shown
 * again on each rules tap, and presenter callbacks are passed on to RankingViewKt.
 */
package app.ranking;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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

import app.ui.AdvRankingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jrce.BottomListPopup;
import jrce.PopupListener;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;
import app.model.StageInfo;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.ImageLoader;
import app.util3.AppConfig;
import app.util3.DateUtils;
import app.util3.AppUtils;
import app.util3.StatusBarHelper;
import app.util3.PopupDialogs;
import app.util3.LocaleUtils;

import app.call2.AppState;

import app.ui.base.MvpFragment;

/**
 * The BindView fields are injected by ButterKnife view binding from the layout returned by
 * getLayoutId, so they are only usable while the fragment's view exists.
 */
@SuppressLint("NonConstantResourceId")
public class RankingFragment extends MvpFragment<ActivityRankPresenter> implements RankingView {


    /**
     * Shown when the response list is missing or has fewer than four entries, and hidden
     * otherwise; initViews decides this.
     */
    @BindView(R.id.h5)
    NestedScrollView clCoverEmpty;
    /**
     * The current user's row. Its background is swapped for right-to-left layouts, and a tap opens
     * the detail popup for selfEntry.
     */
    @BindView(R.id.hz)
    ConstraintLayout clSelfLayout;
    /**
     * Each of the three podium containers gets one third of the screen width minus 56dp in
     * initViews.
     */
    @BindView(R.id.i6)
    ConstraintLayout clTop1;
    @BindView(R.id.i7)
    ConstraintLayout clTop2;
    @BindView(R.id.i8)
    ConstraintLayout clTop3;
    @BindView(R.id.i9)
    ConstraintLayout clTopLayout;
    /**
     * The response read from the arguments. When the arguments are absent it stays null, and
     * initViews stops after the header setup.
     */
    private RankingResponse2 anchorData;

    @BindView(R.id.sm)
    ImageView ivBack;
    @BindView(R.id.wn)
    ImageView ivPortrait1;
    @BindView(R.id.wo)
    ImageView ivPortrait2;
    @BindView(R.id.wp)
    ImageView ivPortrait3;
    /**
     * Rank badge for ranks 4 to 10; ivRankingTopIcon below covers ranks 1 to 3. bindSelfRanking
     * hides both for any other rank.
     */
    @BindView(R.id.ww)
    ImageView ivRankingIcon;
    @BindView(R.id.wx)
    ImageView ivRankingTopIcon;
    @BindView(R.id.x7)
    ImageView ivSelfPortrait;
    @BindView(R.id.a_y)
    RecyclerView rvRanking;
    @BindView(R.id.pe)
    ImageView solidSelfVideoIcon;
    @BindView(R.id.aiv)
    TextView tv1Diamonds;
    @BindView(R.id.aiw)
    TextView tv2Diamonds;
    @BindView(R.id.aix)
    TextView tv3Diamonds;
    @BindView(R.id.aji)
    TextView tvBonus;
    @BindView(R.id.ali)
    TextView tvDiffer;
    /**
     * Countdown text, rewritten on each tick of updateCountdown.
     */
    @BindView(R.id.ahe)
    TextView tvLessTime;
    @BindView(R.id.ao5)
    TextView tvName1;
    @BindView(R.id.ar9)
    TextView tvName2;
    @BindView(R.id.ar_)
    TextView tvName3;
    @BindView(R.id.aoc)
    TextView tvNoData;
    @BindView(R.id.ap7)
    TextView tvRankingTitle;
    @BindView(R.id.apj)
    TextView tvRoulette;
    @BindView(R.id.apk)
    TextView tvRules;

    @BindView(R.id.app)
    TextView tvSelfName;
    @BindView(R.id.apq)
    TextView tvSelfVideoCount;
    @BindView(R.id.aq7)
    TextView tvTime;

    @BindView(R.id.ard)
    TextView tvVideoCount1;
    @BindView(R.id.are)
    TextView tvVideoCount2;
    @BindView(R.id.arf)
    TextView tvVideoCount3;

    /**
     * Created anew on every showEntryPopup call and destroyed when it is dismissed.
     */
    private BottomListPopup detailPopup;
    /**
     * Holds response entries from index 3 onward, plus one trailing placeholder from createFaker
     * when the response has more than three entries.
     */
    private ArrayList<RankingResponse2.RankingEntry> rankingList;
    /**
     * The entry with ranking 1. It is the reference for the score gaps shown in the self row and
     * in the detail popup, and stays null when the response list is empty.
     */
    private RankingResponse2.RankingEntry topEntry;
    private RankingResponse2.RankingEntry secondEntry;
    private RankingResponse2.RankingEntry thirdEntry;
    private RankingResponse2.RankingEntry selfEntry;
    private BottomListPopup rulesPopup;
    /**
     * Indexed by rank minus 1, for ranks 1 to 3.
     */
    private int[] topRankIcons;
    /**
     * Indexed by rank minus 4, so its seven drawables cover ranks 4 to 10.
     */
    private int[] rankIcons;
    private AdvRankingAdapter rankingAdapter;
    private Activity hostActivity;

    /**
     * Seconds left in the current stage. updateCountdown lowers it by one per tick and never lets
     * it go below zero.
     */
    private long remainingSeconds;
    /**
     * True while the tick chain should continue. It is set false when remainingSeconds reaches
     * zero, which ends the delayed posts.
     */
    private boolean countdownRunning;

    /**
     * 展示详情弹窗
     *
     * @param entry 榜单条目数据
     */
    private void showEntryPopup(RankingResponse2.RankingEntry entry) {
        // A podium slot that was never assigned passes null here, and then no popup opens.
        if (entry == null) {
            return;
        }

        // A new popup is built per call because the listener below captures the entry being shown.
        detailPopup = new BottomListPopup(hostActivity, R.layout.fy);
        // The id array lists the clickable views, and onItemClick receives the id of the one
        // tapped.
        detailPopup.setListener(new int[]{R.id.amu, R.id.gw, R.id.h3}, new PopupListener() {
            @Override
            public void onShow(final BasePopupView popupView) {
                ((TextView) popupView.findViewById(R.id.aqb)).setText(getLocalizedString(R.string.ab6));
                ImageView imageView = popupView.findViewById(R.id.wm);
                final String avatar = entry.getAvatar();
                // Loads the entry's avatar as a circle, with R.drawable.o9 as the fallback image.
                ImageLoader.loadFragmentCircleImage(RankingFragment.this, avatar, R.drawable.o9, imageView);

                ((TextView) popupView.findViewById(R.id.aqp)).setText(getLocalizedString(R.string.a3l));
                ((TextView) popupView.findViewById(R.id.amu)).setText(getLocalizedString(R.string.yy));
                ((TextView) popupView.findViewById(R.id.aju)).setText(getLocalizedString(R.string.uv));
                ((TextView) popupView.findViewById(R.id.ajy)).setText(PopupDialogs.formatNumber(entry.getCallDiamondsScore()));
                ((TextView) popupView.findViewById(R.id.alc)).setText(getLocalizedString(R.string.yg));
                ((TextView) popupView.findViewById(R.id.alh)).setText(PopupDialogs.formatNumber(entry.getGiftDiamondsScore()));

                ((TextView) popupView.findViewById(R.id.am9)).setText(getLocalizedString(R.string.xn));
                ((TextView) popupView.findViewById(R.id.am_)).setText(PopupDialogs.formatNumber(entry.getNewFollowersScore()));
                ((TextView) popupView.findViewById(R.id.akx)).setText(getLocalizedString(R.string.vz));
                ((TextView) popupView.findViewById(R.id.aky)).setText(PopupDialogs.formatNumber(entry.getTotalScore()));
                // For every rank except 1, the gap fills the # slot as topEntry's total minus this
                // entry's total, as a plain number. For example, totals 5000 and 3200 give 1800,
                // whereas bindSelfRanking runs its gap through formatNumber.
                TextView tvDifferNumber = popupView.findViewById(R.id.ali);
                boolean visible = 1 != entry.getRanking();
                if (visible) {
                    tvDifferNumber.setVisibility(View.VISIBLE);
                    if (topEntry != null) {
                        tvDifferNumber.setText(getLocalizedString(R.string.wo).replace("#", String.valueOf(topEntry.getTotalScore() - entry.getTotalScore())));
                    } else {
                        // With no first place known, the gap reads 0.
                        tvDifferNumber.setText(getLocalizedString(R.string.wo).replace("#", "0"));
                    }

                } else {
                    tvDifferNumber.setVisibility(View.GONE);
                    // Clears the text as well as hiding it, so a rank-1 entry shows no gap at all.
                    tvDifferNumber.setText(null);
                }
            }

            @Override
            public void onItemClick(int id) {
                // A tap on h3 keeps the popup open; the other listed ids dismiss it.
                if (id == R.id.h3) {
                    return;
                }
                detailPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
            }
        });

        // The popup has no shadow background, and isDestroyOnDismiss(true) releases it on every
        // dismissal, which matches its per-call creation.
        new XPopup.Builder(hostActivity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(detailPopup)
                .show();
    }

    /**
     * Ends the tick chain once the fragment is no longer added, so a pending post does not touch a
     * detached screen.
     */
    private void updateCountdown() {
        if (!isAdded()) {
            return;
        }
        // Each tick decrements before displaying. The first call from initViews therefore already
        // shows one second less than the server value: 90 shows 89.
        if (countdownRunning) {
            remainingSeconds--;
            // Clamps at zero, so the text never shows a negative time.
            if (remainingSeconds < 0) {
                remainingSeconds = 0;
            }
            tvLessTime.setText(DateUtils.formatElapsedWithDayLabel(false, remainingSeconds, getLocalizedString(R.string.w4)));
            if (remainingSeconds > 0) {
                // Reposts itself through the text view one second later; the chain stops after the
                // tick that shows zero.
                tvLessTime.postDelayed(this::updateCountdown, 1000L);
            } else {
                countdownRunning = false;
            }
        }
    }

    /**
     * Fills the self row from the response's userInfo entry, while the name and avatar come from
     * the global AppState user. It must run after topEntry is resolved, because it computes the
     * gap to first place.
     */
    private void bindSelfRanking() {
        selfEntry = anchorData.getData().getUserInfo();
        String name = AppState.getInstance().getUserInfo().getNickname();
        if (name == null) {
            name = "";
        }
        // Names of 12 or more characters are cut to their first 9 characters plus the "...>"
        // marker and shown without the localized template. A 15-character name, for example, shows
        // 9 characters and the marker; shorter names go into the template's # slot.
        if (name.length() >= 12) {
            String shortN_name = name.substring(0, 9) + "...>";
            tvSelfName.setText(shortN_name);
        } else {
            tvSelfName.setText(getLocalizedString(R.string.a25).replace("#", name));
        }

        tvBonus.setText(getLocalizedString(R.string.uf).replace("#", PopupDialogs.formatNumber(selfEntry.getBonus())));

        // Shows the formatted gap between first place's total and the user's total. The rank check
        // below then has the last word on visibility.
        if (topEntry != null) {
            tvDiffer.setVisibility(View.VISIBLE);
            if (topEntry == null)
                tvDiffer.setText(getLocalizedString(R.string.wn).replace("#", "0"));
            else
                tvDiffer.setText(getLocalizedString(R.string.wn).replace("#", PopupDialogs.formatNumber(topEntry.getTotalScore() - selfEntry.getTotalScore())));
        } else {
            tvDiffer.setVisibility(View.GONE);
        }

        // Decides the final visibility: rank 1 has no gap to show, and every other rank shows it.
        if (selfEntry.getRanking() == 1) {
            tvDiffer.setVisibility(View.GONE);
        } else {
            tvDiffer.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadFragmentCircleImage(this,
                AppState.getInstance().getUserInfo().getAvatar(),
                AppState.getInstance().getUserIconRes(),
                ivSelfPortrait);
        tvSelfVideoCount.setText(PopupDialogs.formatNumber(selfEntry.getTotalScore()));
        // Both badges are hidden first, so any rank outside 1 to 10, including 0, ends with no
        // badge.
        ivRankingTopIcon.setVisibility(View.GONE);
        ivRankingIcon.setVisibility(View.GONE);
        // Ranks 1 to 3 use topRankIcons[rank - 1], so rank 2 uses index 1.
        if (selfEntry.getRanking() < 4 && selfEntry.getRanking() > 0) {
            ivRankingTopIcon.setVisibility(View.VISIBLE);
            ivRankingIcon.setVisibility(View.GONE);
            ivRankingTopIcon.setBackgroundResource(topRankIcons[selfEntry.getRanking() - 1]);
        } else if (selfEntry.getRanking() <= 10 && selfEntry.getRanking() > 0) {
            ivRankingTopIcon.setVisibility(View.GONE);
            ivRankingIcon.setVisibility(View.VISIBLE);
            // Ranks 4 to 10 use rankIcons[rank - 4], so rank 10 uses index 6, the last of the
            // seven drawables.
            ivRankingIcon.setBackgroundResource((rankIcons[selfEntry.getRanking() - 4]));
        }

        // Rank 0 or a rank above 10 replaces the name with a fixed localized text and clears the
        // bonus, the score and the score icon background.
        if (selfEntry.getRanking() > 10 || selfEntry.getRanking() == 0) {
            tvSelfName.setText(getLocalizedString(R.string.a2u));
            tvBonus.setVisibility(View.GONE);
            tvSelfVideoCount.setText(null);
            solidSelfVideoIcon.setBackground(null);
        } else {
            solidSelfVideoIcon.setBackgroundResource(R.drawable.y0);
        }
    }

    /**
     * Finishes the host activity, then reports the click to the analytics tracker.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        requireActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Views that are null are skipped, and the width is in pixels.
     */
    private void setViewWidth(View view, int width) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViews() {
        // Reads the ranking response stored under the argument key; any later use of the data
        // depends on this succeeding.
        if (getArguments() != null) anchorData = (RankingResponse2) getArguments().getSerializable("anchor_elfare_data");
        hostActivity = getActivity();
        StatusBarHelper.initImmersionBar(hostActivity, true);

        // The status bar height in pixels drives the two top offsets below.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // Moves the top bar below the status bar, but only when its layout params support margins.
        ViewGroup.LayoutParams lp0 = clTopLayout.getLayoutParams();
        if (lp0 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLp0 = (ViewGroup.MarginLayoutParams) lp0;
            marginLp0.topMargin = statusBarHeight;
            clTopLayout.setLayoutParams(marginLp0);
        }

        // The rules view sits 7dp lower than the top bar. For example, a 24px status bar at
        // density 2 gives 24 + 14 = 38px.
        statusBarHeight = statusBarHeight + ViewUtils.dpToPxDefault(7);

        ViewGroup.LayoutParams lp = tvRules.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
            marginLp.topMargin = statusBarHeight;
            tvRules.setLayoutParams(marginLp);
        }

        boolean right = AppUtils.isRtlLayout();
        clSelfLayout.setBackgroundResource(right ? R.drawable.xt : R.drawable.xs);

        // The back button is wired before the data check, so it works even when no response was
        // supplied.
        ivBack.setOnClickListener(this::onBackClick);

        // Without data, no countdown, podium, self row or list is set up.
        if (anchorData == null)
            return;


        LanguageManager.getInstance()
                .setText(tvNoData, R.string.a2q)
                .setText(tvRoulette, R.string.t6);

        // A remaining time of zero or less leaves countdownRunning false, so updateCountdown
        // changes nothing and tvLessTime keeps its layout text.
        remainingSeconds = anchorData.getData().getStageInfo().getRemainTime();
        countdownRunning = remainingSeconds > 0;
        updateCountdown();

        // Each podium slot gets the screen width minus 56dp, divided by three. For example, 1080px
        // at density 3 gives (1080 - 168) / 3 = 304px.
        int dpToPx = (ViewUtils.getScreenWidth() - ViewUtils.dpToPxDefault(56)) / 3;
        setViewWidth(clTop1, dpToPx);
        setViewWidth(clTop2, dpToPx);
        setViewWidth(clTop3, dpToPx);

        // A NullPointerException from any missing part of the response is caught and printed here,
        // and every setup step after the failing line is then left undone.
        try {
            topRankIcons = new int[]{
                    R.drawable.x6,
                    R.drawable.x9,
                    R.drawable.x_,
            };

            rankIcons = new int[]{
                    R.drawable.xb,
                    R.drawable.xd,
                    R.drawable.xf,
                    R.drawable.xh,
                    R.drawable.xj,
                    R.drawable.xl,
                    R.drawable.x8,
            };

            tvRankingTitle.setText(getLocalizedString(R.string.a4t));
            String s = getLocalizedString(R.string.x0) + " " + anchorData.getData().getStageInfo().getEndDateDisplay();
            tvTime.setText(s);
            // A stage status of 0 shows a single toast when the screen opens.
            if (anchorData.getData().getStageInfo().getStatus() == 0) {
                ToastUtil.showNormalToast(hostActivity, getLocalizedString(R.string.x2));
            }
            // Four or more entries hide the empty cover; fewer entries, or no list at all, show
            // it.
            if (anchorData.getData().getRankingInfo() != null && anchorData.getData().getRankingInfo().size() >= 4) {
                clCoverEmpty.setVisibility(View.GONE);
            } else {
                clCoverEmpty.setVisibility(View.VISIBLE);
            }
            // First place is resolved only when the list is non-empty. Otherwise topEntry stays
            // null, which the self row and the popup both handle.
            if (anchorData.getData().getRankingInfo() != null && anchorData.getData().getRankingInfo().size() > 0) {
                topEntry = anchorData.getData().findByRanking(1);
                tvName1.setText(topEntry.getNick());
                tvVideoCount1.setText(PopupDialogs.formatNumber(topEntry.getTotalScore()));
                tv1Diamonds.setText(PopupDialogs.formatNumber(topEntry.getBonus()));
                ImageLoader.loadFragmentCircleImage(this, topEntry.getAvatar(), R.drawable.o9, ivPortrait1);
            }

            // Runs after topEntry is set, because it needs first place's total.
            bindSelfRanking();

            // Built once and shown again on each tap of the rules view.
            rulesPopup = new BottomListPopup(hostActivity, R.layout.fz);
            rulesPopup.setListener(new int[]{R.id.amu, R.id.gw, R.id.h3, R.id.a1z}, new PopupListener() {
                @Override
                public void onItemClick(int id) {
                    // Tapping a1z opens the chat activity without dismissing the popup, h3 also
                    // leaves it open, and the other listed ids dismiss it.
                    if (id == R.id.a1z) {
                        AppConfig.openChatActivity(hostActivity);
                        return;
                    }
                    if (id == R.id.h3) {
                        return;
                    }
                    rulesPopup.dismiss();
                }

                // The rules text is written in the onHide callback. The popup is shown with
                // isDestroyOnDismiss(false), so this text stays on the same popup view for later
                // showings.
                @Override
                public void onHide(BasePopupView popupView) {
                    try {
                        ((TextView) popupView.findViewById(R.id.aqp)).setText(getLocalizedString(R.string.a5p));
                        ((TextView) popupView.findViewById(R.id.amu)).setText(getLocalizedString(R.string.yy));
                        ((TextView) popupView.findViewById(R.id.akk)).setText(getLocalizedString(R.string.a7c));
                        TextView textView = popupView.findViewById(R.id.akm);
                        StageInfo stageInfo = anchorData.getData().getStageInfo();
                        // The reward map keys a rank number, written as a string, to an amount.
                        HashMap<String, Integer> reward = stageInfo.getReward();
                        StringBuilder rewardSB = new StringBuilder();
                        if (reward != null && reward.size() > 0) {
                            String[] strings = new String[]{
                                    getLocalizedString(R.string.a4j),
                                    getLocalizedString(R.string.a4l),
                                    getLocalizedString(R.string.a4m),
                                    getLocalizedString(R.string.a4n),
                                    getLocalizedString(R.string.a4o),
                                    getLocalizedString(R.string.a4p),
                                    getLocalizedString(R.string.a4q),
                                    getLocalizedString(R.string.a4r),
                                    getLocalizedString(R.string.a4s),
                                    getLocalizedString(R.string.a4k)
                            };

                            // check local language.
                            boolean orientationR = LocaleUtils.isChineseLocale();

                            // Each key must parse to a rank from 1 to 10, which indexes the ten
                            // labels: key "3" picks strings[2]. Lines are appended in HashMap
                            // iteration order, which is not guaranteed to follow rank.
                            for (Map.Entry<String, Integer> entryMap : reward.entrySet()) {
                                String key = entryMap.getKey();
                                int value = entryMap.getValue();
                                String format = PopupDialogs.formatNumber(value);
                                String index = strings[Integer.parseInt(key) - 1];
                                String rewardLine;
                                // Both branches put the rank label in the # slot and the amount in
                                // the $ slot. A Chinese locale gets the raw amount, and every
                                // other locale gets the formatNumber form.
                                if (orientationR) {
                                    rewardLine = getLocalizedString(R.string.wh).replace("#", index).replace("$", String.valueOf(entryMap.getValue()));
                                } else {
                                    rewardLine = getLocalizedString(R.string.wh).replace("#", index).replace("$", format);
                                }
                                rewardSB.append(rewardLine);
                            }
                        }

                        // Builds the rules text from the stage window, with start and end times
                        // formatted as MM/dd HH:mm in the # and $ slots. Fixed paragraphs follow,
                        // separated by blank lines, with the reward lines appended right after wg.
                        textView.setText(getLocalizedString(R.string.we)
                                        .replace("#", DateUtils.formatMillisWithPattern(stageInfo.getStartTime(), "MM/dd HH:mm"))
                                        .replace("$", DateUtils.formatMillisWithPattern(stageInfo.getEndTime(), "MM/dd HH:mm"))
                                        + "\n\n"
                                        + getLocalizedString(R.string.wf)
                                        + "\n\n"
                                        + getLocalizedString(R.string.wg)
                                        + rewardSB
                                        + "\n\n"
                                        + getLocalizedString(R.string.wi)
                                        + "\n\n"
                                        + getLocalizedString(R.string.wj)
                                        + "\n\n"
                                        + getLocalizedString(R.string.wl)
                                        + "\n\n"
                                        + getLocalizedString(R.string.wm)
                                        + "\n\n"
                        );
                    } catch (NullPointerException e) {
                        // A missing view or missing stage data leaves the rules text unset, and
                        // the problem is only printed.
                        e.printStackTrace();
                    }
                }
            });

            // Second and third place are used directly. If either one is missing, the outer catch
            // skips the rest of this block, including the list setup.
            secondEntry = anchorData.getData().findByRanking(2);
            thirdEntry = anchorData.getData().findByRanking(3);
            tvName2.setText(secondEntry.getNick());
            tv2Diamonds.setText(PopupDialogs.formatNumber(secondEntry.getBonus()));
            tvVideoCount2.setText(PopupDialogs.formatNumber(secondEntry.getTotalScore()));
            ImageLoader.loadFragmentCircleImage(this, secondEntry.getAvatar(), R.drawable.o9, ivPortrait2);
            tvName3.setText(thirdEntry.getNick());
            tvVideoCount3.setText(PopupDialogs.formatNumber(thirdEntry.getTotalScore()));
            tv3Diamonds.setText(PopupDialogs.formatNumber(thirdEntry.getBonus()));
            ImageLoader.loadFragmentCircleImage(this, thirdEntry.getAvatar(), R.drawable.o9, ivPortrait3);
            rankingList = new ArrayList<>();
            ArrayList<RankingResponse2.RankingEntry> rankings = anchorData.getData().getRankingInfo();
            // Treats the list's own order as rank order: positions 0 to 2 are the podium, so the
            // list starts at index 3.
            for (int i = 3; i < rankings.size(); i++) {
                rankingList.add(rankings.get(i));
            }
            if (rankings.size() > 3) {
                // The trailing placeholder entry is added only when at least one real entry went
                // into the list.
                rankingList.add(RankingResponse2.RankingEntry.createFaker());
            }
            // Row taps go to showEntryPopup, the same path the podium uses.
            rankingAdapter = new AdvRankingAdapter(hostActivity, this::showEntryPopup);
            rvRanking.setLayoutManager(new LinearLayoutManager(hostActivity));
            rvRanking.setAdapter(rankingAdapter);
            // The second argument is false when the list is handed to the adapter.
            rankingAdapter.setRankings(rankingList, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f2;
    }


    /**
     * Four views in each podium slot open the same entry, and the self row opens selfEntry.
     */
    @OnClick({R.id.hz, R.id.i6, R.id.s1, R.id.ti, R.id.wn, R.id.i7, R.id.s2, R.id.tj, R.id.wo, R.id.i8, R.id.s3, R.id.tk, R.id.wp, R.id.a2f, R.id.apk})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i6:
            case R.id.s1:
            case R.id.ti:
            case R.id.wn:
                showEntryPopup(topEntry);
                break;
            case R.id.i7:
            case R.id.s2:
            case R.id.tj:
            case R.id.wo:
                showEntryPopup(secondEntry);
                break;
            case R.id.i8:
            case R.id.s3:
            case R.id.tk:
            case R.id.wp:
                showEntryPopup(thirdEntry);
                break;
            case R.id.hz:
                showEntryPopup(selfEntry);
                break;
            case R.id.a2f:
                // Opens the shared RankDialog, but only when arguments were supplied.
                if (getArguments() != null)
                    RankDialog.getInstance().show(1, false, "");
                break;
            case R.id.apk:
                // rulesPopup exists only if initViews got that far. It is shown without
                // destroy-on-dismiss so the same instance can be reused.
                if (rulesPopup != null)
                    new XPopup.Builder(hostActivity)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(false)
                            .asCustom(rulesPopup)
                            .show();
                break;
        }
        // Every click handled here is reported to the analytics tracker after it is processed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The four presenter callbacks each delegate to a RankingViewKt function, with this fragment
     * passed first.
     */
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

    @Override
    public void onDestroyView() {
        // Drops the activity reference before the base teardown, so the fragment keeps no activity
        // reference past its view.
        hostActivity = null;
        super.onDestroyView();
    }

}
