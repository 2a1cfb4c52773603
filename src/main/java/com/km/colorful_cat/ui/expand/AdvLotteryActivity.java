/*
 * Runs a roulette lottery screen whose shared state lives on the presenter: the last roulette
 * info, the selected roulette entry and a loading flag. onResume requests roulette info, and the
 * result comes back through showRouletteInfo, which stores it and has refreshContent draw the
 * event time, the draw count, the reward records and the broadcast banner. Tapping cl_go checks
 * the stage and the remaining draws, sets loading and requests a reward. The reward comes back
 * through showRouletteReward, which maps the won amount to a wheel index for wheelView.e. The
 * wheel listener's callback a then clears loading, refetches the info and opens the reward popup.
 * init builds the wheel and both popups, so it must run before either popup is shown.
 */
package com.km.colorful_cat.ui.expand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.transition.TransitionCallback;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.AnchorLotteryAdvAdapter;
import com.km.colorful_cat.adapter.RewardRecordAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.NumberFormatUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * Implements RouletteView so the presenter's results come back through showRouletteInfo and
 * showRouletteReward.
 */
public class AdvLotteryActivity extends BaseActivity<RouletteInfoPresenter> implements RouletteView {
    @BindView(R.id.wheelView)
    WheelSurfView wheelView;
    @BindView(R.id.tv_how_to_earn)
    TextView tvHowToEarn;
    @BindView(R.id.tv_earn_typed)
    TextView tvEarnTyped;
    @BindView(R.id.tv_match)
    TextView goToMatch;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_roulette)
    TextView tvRoulette;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lottery_draw)
    TextView tvLotteryDraw;
    @BindView(R.id.cl_empty_record)
    ConstraintLayout clEmptyRecord;
    @BindView(R.id.ll_constants_no_record)
    LinearLayout llConstantsNoRecord;
    @BindView(R.id.cl_records)
    LinearLayout clRecords;
    @BindView(R.id.ll_constants_records)
    LinearLayout llConstantsRecords;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.banner_lottery)
    Banner<AdvRouletteInfoResp.BroadcastInfo, AnchorLotteryAdvAdapter> advBanner;
    /**
     * Both adapters are created lazily on the first refresh that needs them and reused afterwards;
     * null means that refresh has not happened yet.
     */
    private RewardRecordAdapter recordAdapter;
    private AnchorLotteryAdvAdapter broadcastAdapter;
    private CustomCenterPopup rewardPopup;
    private CustomCenterPopup rulesPopup;

    /**
     * Stays true until a response with stage status 0 is seen, so the event_ends message goes to
     * ToastUtil.showNormalToast at most once per activity instance.
     */
    private boolean endTipPending = true;
    /**
     * Holds the last stage status read in showRouletteInfo, which only updates it while
     * endTipPending is true. refreshContent treats status 1 as not yet started and swaps the
     * banner for a single coming-soon entry.
     */
    private int stageStatus = 0;
    /**
     * Static, so the value passed to launch is shared by every instance of this activity and
     * survives after one instance finishes.
     */
    private static AdvRankingInfoResp.Rank rankInfo;


    /**
     * Renders the cached presenter response and does nothing if the response or its data is null.
     * It runs again after every showRouletteInfo call, so each step must tolerate repeated calls
     * on views that already hold content.
     */
    private void refreshContent() {
        if (getPresenter().rouletteInfo == null) {
            return;
        }
        AdvRouletteInfoResp.Data data = getPresenter().rouletteInfo.getData();
        if (data == null) {
            return;
        }
        // Stage info
        AdvRouletteInfoResp.StageInfo stageInfo = data.getStageInfo();
        String time = getLocalizedString(R.string.event_time) + " " + stageInfo.getStartDateStr() +
                " - " + stageInfo.getEndDateStr();
        tvTime.setText(time);
        // Draw times
        int drawTimes = data.getDrawTimes();
        // A negative draw count from the response is shown as 0.
        if (drawTimes < 0) {
            drawTimes = 0;
        }
        // Every "0" in the lottery_draw_count string is replaced, not only the first one. With
        // drawTimes 3, a template holding one "0" shows "3" in its place, but any other zero digit
        // in the text would also become "3".
        tvLotteryDraw.setText(
                getLocalizedString(R.string.lottery_draw_count).replace("0", String.valueOf(drawTimes))
        );

        // rewardRecordList
        ArrayList<AdvRouletteInfoResp.RewardRecordInfo>
                rewardRecordList = data.getRewardRecordList();
        // Null and empty lists both show the empty-record views. The two layouts are toggled as a
        // pair, so exactly one of them is visible.
        if (rewardRecordList == null || rewardRecordList.size() == 0) {
            clEmptyRecord.setVisibility(View.VISIBLE);
            llConstantsNoRecord.setVisibility(View.VISIBLE);
            llConstantsRecords.setVisibility(View.GONE);
            clRecords.setVisibility(View.GONE);
        } else {
            clEmptyRecord.setVisibility(View.GONE);
            clRecords.setVisibility(View.VISIBLE);
            llConstantsRecords.setVisibility(View.VISIBLE);
            llConstantsNoRecord.setVisibility(View.GONE);

            // The layout manager and adapter are attached only once. Later refreshes just hand the
            // new list to the existing adapter.
            if (recordAdapter == null) {
                recordAdapter = new RewardRecordAdapter(this);
                rvRecords.setLayoutManager(new LinearLayoutManager(this));
                rvRecords.setAdapter(recordAdapter);
            }
            recordAdapter.setRecords(rewardRecordList);
        }


        // broadcastList
        ArrayList<AdvRouletteInfoResp.BroadcastInfo>
                broadcastList = data.getBroadcastList();


        // When the stage has not started, the server broadcast list is discarded and the banner
        // shows one placeholder whose nick is the coming_soon text.
        if (stageStatus == 1) {
            broadcastList = new ArrayList<>();
            AdvRouletteInfoResp.BroadcastInfo broadcastInfo
                    = new AdvRouletteInfoResp.BroadcastInfo();
            broadcastInfo.setNick(getLocalizedString(R.string.coming_soon));
            broadcastInfo.setComingSoon(true);
            broadcastList.add(broadcastInfo);
        }

        // The first call builds the adapter, hides the selected-indicator width and ties the
        // banner to this activity's lifecycle. Later calls only swap the data, so the observer and
        // indicator are never added twice.
        if (broadcastAdapter == null) {
            broadcastAdapter = new AnchorLotteryAdvAdapter(broadcastList);
            advBanner.setIndicatorSelectedWidth(0);
            advBanner.setAdapter(broadcastAdapter);
            advBanner.addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(this));
        } else {
            advBanner.setDatas(broadcastList);
        }
    }

    /**
     * Can be called asynchronously from the rules popup fetch callback. It returns quietly if the
     * activity is finishing or if any of the view, the response, its data or its stage info is
     * null.
     */
    private void showRules(TextView ruleView, AdvRouletteInfoResp response) {
        if (isFinishing() || response == null || ruleView == null) {
            return;
        }
        AdvRouletteInfoResp.Data data = response.getData();
        if (data == null) {
            return;
        }
        AdvRouletteInfoResp.StageInfo stageInfo = data.getStageInfo();
        if (stageInfo == null) {
            return;
        }
        // In roulette_rule1, "#" becomes the start time and "$" becomes the end time, both
        // formatted as MM/dd HH:mm. rule2 and rule3 follow, each after a blank line.
        String rule = getLocalizedString(R.string.roulette_rule1).replace(
                        "#",
                        DateUtils.formatDate(stageInfo.getStartTime(),
                                "MM/dd HH:mm")
                )
                .replace(
                        "$",
                        DateUtils.formatDate(stageInfo.getEndTime(),
                                "MM/dd HH:mm")
                ) + "\n\n" + getLocalizedString(R.string.roulette_rule2) + "\n\n" + getLocalizedString(R.string.roulette_rule3);
        ruleView.setText(rule);
    }


    /**
     * Stores the rank in the static field before starting the activity, since it is not put in the
     * intent.
     */
    public static void launch(Context context, AdvRankingInfoResp.Rank rankInfo) {
        AdvLotteryActivity.rankInfo = rankInfo;
        Intent intent = new Intent(
                context,
                AdvLotteryActivity.class
        );
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Handles the result of a draw request that onClick started with loading set to true.
     */
    @Override
    public void showRouletteReward(AdvRouletteRewardResp rouletteInfoResp) {
        // A null result clears loading here so that cl_go can request again.
        if (rouletteInfoResp == null) {
            getPresenter().loading = false;
            return;
        }
        // Without cached info the won amount cannot be looked up, so this only refetches the info
        // and returns. loading is cleared on this path and on the null-data paths below.
        if (getPresenter().rouletteInfo == null) {
            getPresenter().loading = false;
            getPresenter().fetchRouletteInfo();
            return;
        }
        AdvRouletteInfoResp response = getPresenter().rouletteInfo;
        if (response.getData() == null || rouletteInfoResp.getData() == null) {
            getPresenter().loading = false;
            return;
        }
        // Finds the wheel entry whose id matches the rouletteId returned by the reward call.
        AdvRouletteInfoResp.RouletteInfo rouletteInfo
                = response.getData().getRouletteInfo(rouletteInfoResp.getData().getRouletteId());
        // Stored so the reward popup's onPopupShow can read the amount later.
        getPresenter().selectedRoulette = rouletteInfo;
        String desc = " id : " + rouletteInfo.getId() +"  amount : " + rouletteInfo.getAmount();
        int luckyId = -1;
        // Maps the won amount to a wheel index from 1 to 8, highest amount first. For example,
        // 5000 gives 3 and 50 gives 8. Any amount not listed keeps -1, and then wheelView.e is not
        // called at all.
        switch (rouletteInfo.getAmount()) {
            case 20000:
                luckyId = 1;
                break;
            case 10000:
                luckyId = 2;
                break;
            case 5000:
                luckyId = 3;
                break;
            case 2000:
                luckyId = 4;
                break;
            case 1000:
                luckyId = 5;
                break;
            case 500:
                luckyId = 6;
                break;
            case 100:
                luckyId = 7;
                break;
            case 50:
                luckyId = 8;
                break;
        }
        int finalLuckyId = luckyId;
        if (finalLuckyId != -1) {
            wheelView.startRotate(finalLuckyId);
        } else {
            getPresenter().loading = false;
        }
    }

    /**
     * Always caches the response, even a null one, before refreshing. A null response makes
     * refreshContent return without changing the views.
     */
    @Override
    public void showRouletteInfo(AdvRouletteInfoResp rouletteInfoResp) {
        getPresenter().rouletteInfo = rouletteInfoResp;
        // Reads the stage status only while the end tip is still pending. Once status 0 has been
        // seen, stageStatus is no longer updated from later responses.
        if (endTipPending && rouletteInfoResp != null) {
            if (rouletteInfoResp.getData() != null) {
                stageStatus = rouletteInfoResp.getData().getStageInfo().getStatus();
                if (stageStatus == 0) {
                    endTipPending = false;
                    ToastUtil.showNormalToast(
                            this,
                            getLocalizedString(R.string.event_ends)
                    );
                }
            }
        }
        // Runs on every response, not only on the first one.
        refreshContent();
    }

    /**
     * Sets the static texts, then builds the wheel config and the two popups.
     */
    @Override
    public void init() {
        StatusBarUtils.setStatusBar(this, false);
        // tvRules
        tvRules.setText(getLocalizedString(R.string.rules));
        // tvRoulette
        tvRoulette.setText(getLocalizedString(R.string.ranking));
        // tvTip
        tvTip.setText(getLocalizedString(R.string.lottery_tip));
        // goToMatch
        goToMatch.setText(getLocalizedString(R.string.go_to_match));
        // tvEarnTyped
        String text1 = getLocalizedString(R.string.how_to_earn1) + "\n" +
                getLocalizedString(R.string.how_to_earn2) + "\n" +
                getLocalizedString(R.string.how_to_earn3);
        tvEarnTyped.setText(text1);
        // tvHowToEarn
        tvHowToEarn.setText(getLocalizedString(R.string.how_to_earn_diamonds));
        // tvAward
        tvAward.setText(getLocalizedString(R.string.record_award));
        // tvRecordTime
        tvRecordTime.setText(getLocalizedString(R.string.record_time));
        // 转盘图片背景色（全透明）
        int bgTransparent = getResources().getColor(R.color.transparent);
        // Eight entries, one per wheel sector, matching the eight texts, the eight bitmaps and the
        // eight indices that showRouletteReward can produce.
        Integer[] bgs = new Integer[]{
                bgTransparent, bgTransparent, bgTransparent,
                bgTransparent, bgTransparent, bgTransparent,
                bgTransparent, bgTransparent
        };
        // 转盘文字内容
        String diamondText = getLocalizedString(R.string.wheel_diamonds);
        String[] texts = new String[]{
                diamondText, diamondText, diamondText,
                diamondText, diamondText, diamondText,
                diamondText, diamondText
        };

        // 创建位图列表
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // 绘制透明背景
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // 设置绘制大小
        int size = ScreenUtils.dpToPx(20.0F);
        // One drawable is reused for all eight bitmaps. Its bounds are reset before each draw onto
        // a fresh 20dp ARGB_4444 bitmap.
        for (int i = 0; i < 8; i++) {
            // 创建位图
            Bitmap bitmap = Bitmap.createBitmap(
                    size,
                    size,
                    Bitmap.Config.ARGB_4444
            );
            // 创建画布
            Canvas canvas = new Canvas(bitmap);
            // 设置绘制范围
            drawable.setBounds(0, 0, size, size);
            // 绘制
            drawable.draw(canvas);
            // 添加到位图列表
            bitmaps.add(bitmap);
        }
        WheelSurfView.rotateBitmaps(bitmaps);
        // Passes the button drawable, the background colours, the texts and the bitmaps to the
        // builder, along with the white_60 colour and a 10sp text size converted to pixels.
        WheelSurfView.Builder config = (new WheelSurfView.Builder())
                .setmGoImgRes(R.drawable.roulette_game_button)
                .setmColors(bgs)
                .setmDeses(texts)
                .setmIcons(bitmaps)
                .setmType(1)
                .setmTypeNum(8)
                .setmMinTimes(8)
                .setmTextColor(this.getResources().getColor(R.color.white_60))
                .setmTextSize(ScreenUtils.spToPx(this, 10.0F))
                .build();
        wheelView.setConfig(config);
        // The callbacks read rewardPopup when they run, not when the listener is registered, so
        // the popup assigned after this call is already set by then.
        wheelView.setRotateListener(new TransitionCallback() {
            @Override
            public void onProgressUpdate(int position, String text) {
                if (isFinishing()) {
                    return;
                }
                // Clears loading so the next cl_go tap can request a new draw, then refetches the
                // info so the draw count and records change after the draw.
                getPresenter().loading = false;
                getPresenter().fetchRouletteInfo();
                new XPopup.Builder(AdvLotteryActivity.this)
                        .isDestroyOnDismiss(false)
                        .hasShadowBg(true)
                        .asCustom(rewardPopup)
                        .show();
            }

            @Override
            public void onImageReady(ImageView imageView) {
            }

            @Override
            public void onAnimatorReady(ValueAnimator valueAnimator) {

            }
        });
        // Created once here and reused for every reward. Its contents are filled in each time in
        // onPopupShow.
        rewardPopup = new CustomCenterPopup(
                this,
                R.layout.dialog_roulette_reward
        );
        // R.id.iv_close is the only id passed, so onIdClick only receives that id and just calls r
        // on the popup.
        rewardPopup.setListener(new int[]{R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupShow(BasePopupView basePopup) {
                TextView tvPopupTitle = basePopup.findViewById(R.id.tv_popup_title);
                tvPopupTitle.setText(
                        getLocalizedString(R.string.popup_congratulations)
                );
                TextView tvRewardTip = basePopup.findViewById(R.id.tv_reward_tip);
                tvRewardTip.setText(getLocalizedString(R.string.issued_account_tip));
                // 奖励数量
                if (getPresenter().selectedRoulette != null) {
                    // The amount is only set when a reward was matched. Otherwise tv_reward_amount
                    // keeps whatever the layout or an earlier showing left in it.
                    TextView tvRewardAmount = basePopup.findViewById(R.id.tv_reward_amount);
                    tvRewardAmount.setText(
                            "+" +
                            NumberFormatUtils.formatWithSeparators(
                                    getPresenter().selectedRoulette.getAmount()
                            )
                    );
                }
            }

            @Override
            public void onIdClick(int id) {
                rewardPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopup) {
            }

            @Override
            public void onDismiss() {
            }
        });

        rulesPopup = new CustomCenterPopup(this,
                R.layout.dialog_roulette_rules);
        rulesPopup.setListener(new int[]{R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupShow(BasePopupView basePopup) {
                TextView title = basePopup.findViewById(R.id.tv_popup_title);
                title.setText(getLocalizedString(R.string.rules2));
                TextView ruleView = basePopup.findViewById(R.id.tv_rules);
                // Uses the cached response if there is one. Otherwise it fetches the info and
                // fills the rules in from the callback, where showRules checks for a finishing
                // activity and null data.
                if (getPresenter().rouletteInfo != null) {
                    showRules(ruleView, getPresenter().rouletteInfo);
                } else {
                    getPresenter().fetchRouletteInfoWithCallback(response -> showRules(ruleView, response));
                }
            }

            @Override
            public void onIdClick(int id) {
                rulesPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopup) {
            }

            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Every bound view is routed here through the binding's debounced listeners.
     */
    @OnClick({R.id.iv_back,
            R.id.cl_go,
            R.id.ll_roulette,
            R.id.ll_constants_records,
            R.id.ll_constants_no_record,
            R.id.tv_rules,
            R.id.tv_match
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the records header and the no-record header open the same message chat.
            case R.id.ll_constants_records:
            case R.id.ll_constants_no_record:
                AppConstants.openMessageChat(this);
                break;
            case R.id.ll_roulette:
                // The tracked id 10510 is posted with an empty string; this tap does nothing else.
                EventTracker.getInstance().post(
                        10510,
                        ""
                );
                break;
            case R.id.tv_rules:
                // The rules text is not fetched here; the rules popup's onPopupShow fills it in
                // each time the popup opens.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(false)
                        .hasShadowBg(true)
                        .asCustom(rulesPopup)
                        .show();
                break;
            case R.id.tv_match:
                EventTracker.getInstance().post(
                        10509,
                        ""
                );
                break;
            // The checks run in order: stage status 0 shows event_ends, status 1 shows
            // coming_soon, and zero or fewer draws shows no_chance_draw. If the info or its data
            // is not cached yet, all of these checks are skipped and the draw is requested anyway.
            case R.id.cl_go:
                // 事件结束禁止抽奖
                if (getPresenter().rouletteInfo != null) {
                    AdvRouletteInfoResp.Data data = getPresenter().rouletteInfo.getData();
                    if (data != null) {
                        if (data.getStageInfo().getStatus() == 0) {
                            ToastUtil.showNormalToast(
                                    this,
                                    getLocalizedString(R.string.event_ends)
                            );
                            return;
                        } else if (data.getStageInfo().getStatus() == 1) {
                            ToastUtil.showNormalToast(
                                    this,
                                    getLocalizedString(R.string.coming_soon)
                            );
                            return;
                        }
                        if (data.getDrawTimes() <= 0) {
                            ToastUtil.showNormalToast(
                                    this,
                                    getLocalizedString(R.string.no_chance_draw)
                            );
                            return;
                        }
                    }
                }
                // Drops taps while a reward request or its wheel callback is still pending.
                if (getPresenter().loading) {
                    return;
                }
                // loading is cleared later by showRouletteReward on a result that starts no spin or
                // by the wheel listener's callback a.
                getPresenter().loading = true;
                getPresenter().fetchRouletteReward();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the info is fetched again whenever the
        // screen comes back into view.
        getPresenter().fetchRouletteInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adv_lottery;
    }
}
