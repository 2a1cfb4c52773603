/*
 * Shows a lottery wheel screen with a draw count, reward records, a scrolling broadcast banner,
 * and rules and award popups. The presenter holds the state shared across these steps: the latest
 * roulette info, a loading flag and the last drawn item. Roulette info is requested on each resume
 * and rendered by showRouletteInfo. A draw click checks the stage status and draw count, sets
 * loading and asks for a reward. showRouletteReward maps the reward amount to one of eight wheel
 * sectors and spins the wheel; the rotate listener then clears loading, requests fresh info and
 * shows the award popup, which reads the stored item.
 */
package app.ranking;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.BannerLotteryViewHolder;
import app.ui.RewardRecordAdapter;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;

import app.eventbus.RxEventManager;
import app.transition.TransitionCallback;
import app.ui.base.MvpActivity;

import app.util3.AppConfig;
import app.util3.DateUtils;
import app.util3.ViewUtils;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.StatusBarHelper;

import jrce.ClickablePopup;
import jrce.PopupListener;

import java.util.ArrayList;

public class RankingActivity extends MvpActivity<ActivityRankPresenter> implements RankingView {
    @BindView(R.id.ann)
    TextView goToMatch;
    /**
     * The eight-sector wheel, configured in init and spun by showRouletteReward with a sector
     * index from 1 to 8.
     */
    @BindView(R.id.av3)
    WheelSurfView wheelView;
    /**
     * Shows the remaining draw count, clamped at zero, and is rewritten on every roulette info
     * update.
     */
    @BindView(R.id.ani)
    TextView tvLotteryDraw;
    @BindView(R.id.alv)
    TextView tvEarnTyped;
    @BindView(R.id.akk)
    TextView tvContactsUs;
    @BindView(R.id.a1x)
    LinearLayout llConstantsNoRecord;
    @BindView(R.id.ahp)
    TextView tvNoRecord;
    @BindView(R.id.a1y)
    LinearLayout llConstantsRecords;
    @BindView(R.id.h9)
    ConstraintLayout clEmptyRecord;
    @BindView(R.id.hw)
    LinearLayout clRecords;
    @BindView(R.id.a_z)
    RecyclerView rvRecords;
    @BindView(R.id.apa)
    TextView tvRecordTime;
    @BindView(R.id.apb)
    TextView tvRecordTip;
    @BindView(R.id.apk)
    TextView tvRules;
    @BindView(R.id.apj)
    TextView tvRoulette;
    @BindView(R.id.aqb)
    TextView tvTip;
    /**
     * Scrolling broadcast banner; its adapter is created on the first roulette info update and
     * only fed new data after that.
     */
    @BindView(R.id.d0)
    Banner advBanner;
    @BindView(R.id.aq7)
    TextView tvTime;//阶段时间
    @BindView(R.id.aj_)
    TextView tvAward;
    @BindView(R.id.an2)
    TextView tvHowToEarn;
    @BindView(R.id.i9)
    ConstraintLayout clTopLayout;


    /**
     * Static, so it is shared by every instance of this activity and is set by start before the
     * activity is launched.
     */
    private static RankingResponse2.RankingEntry selfRank; // 自己的排名
    private TextView tvContact;//联系
    private ClickablePopup awardPopup;//得奖弹框
    private ClickablePopup rulesPopup;//规则说明弹框

    //奖励适配器
    private RewardRecordAdapter recordAdapter;
    // 轮播适配器
    private BannerLotteryViewHolder advAdapter;
    //第一次提示标记
    private boolean showFirstToast = true;
    /**
     * Stage status from the last roulette response that had data; showRouletteInfo reads it to
     * pick the broadcast list.
     */
    private int rouletteStatus = 0;// 当前阶段状态


    public static void start(Context context, RankingResponse2.RankingEntry rankingInfo) {
        selfRank = rankingInfo;
        Intent intent = new Intent(context, RankingActivity.class);
        // NEW_TASK lets start be called with a non-activity context such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void showRankingResult(boolean success, boolean canRetry) {
        // Ranking results and ranking info are handled by helpers in RankingViewKt, with this
        // activity passed in.
        RankingViewKt.onRankingResult(this, success, canRetry);
    }

    @Override
    public void showRouletteInfo(RouletteResponse2 info) {
        // 保存结果
        getPresenter().rouletteInfo = info;
        // The status is updated on every response. The status-0 toast is shown only while
        // showFirstToast is true.
        if (info != null && info.getResponseData() != null) {
            rouletteStatus = info.getResponseData().getStageInfo().getStatus();
            if (showFirstToast && rouletteStatus == 0) {
                // 状态为 0 时只提示一次
                showFirstToast = false;
                ToastUtil.showNormalToast(this, getLocalizedString(R.string.x2));
            }
        }
        showRouletteInfo();
    }

    /**
     * Rebuilds the UI from the cached presenter info and does nothing if that info or its data is
     * null.
     */
    private void showRouletteInfo() {
        RouletteResponse2 rouletteInfo = getPresenter().rouletteInfo;
        if (rouletteInfo != null) {
            RouletteResponse2.RouletteData rouletteResponse = rouletteInfo.getResponseData();
            if (rouletteResponse != null) {
                // 有数据，更新
                RouletteResponse2.StageInfo stageInfo = rouletteResponse.getStageInfo();
                StringBuilder dateBuilder = new StringBuilder();
                dateBuilder.append(getLocalizedString(R.string.x3));
                // Text is the localized label, a space, the start date string, " - " and the end
                // date string.
                dateBuilder.append(" ").append(stageInfo.getStartDateStr());
                dateBuilder.append(" - ").append(stageInfo.getEndDateStr());
                tvTime.setText(dateBuilder.toString());
                int count = rouletteResponse.getDrawTimes();
                if (count <= 0) {
                    count = 0;
                }
                // Every "0" character in the localized text is replaced by the count, so a count
                // of 3 turns each "0" into "3".
                tvLotteryDraw.setText(getLocalizedString(R.string.a0v).replace("0", String.valueOf(count)));
                // 奖励记录
                ArrayList<RouletteResponse2.RewardRecord> records = rouletteResponse.getRewardRecordList();
                if (records == null || records.size() == 0) {
                    // 没有记录
                    clEmptyRecord.setVisibility(View.VISIBLE);
                    llConstantsNoRecord.setVisibility(View.VISIBLE);
                    llConstantsRecords.setVisibility(View.GONE);
                    clRecords.setVisibility(View.GONE);
                } else {
                    // 显示与设置列表
                    clEmptyRecord.setVisibility(View.GONE);
                    clRecords.setVisibility(View.VISIBLE);

                    llConstantsRecords.setVisibility(View.VISIBLE);
                    llConstantsNoRecord.setVisibility(View.GONE);
                    // The adapter and layout manager are attached once; later updates only pass
                    // the new record list to setRecords.
                    if (recordAdapter == null) {
                        recordAdapter = new RewardRecordAdapter(this);
                        rvRecords.setLayoutManager(new LinearLayoutManager(this));
                        rvRecords.setAdapter(recordAdapter);
                    }
                    recordAdapter.setRecords(records);
                }

                // 跑马灯
                ArrayList<RouletteResponse2.BroadcastItem> broadcastItems = rouletteResponse.getBroadcastList();
                // This is checked against the field, which holds the last non-null status, so the
                // server's broadcast list is discarded while the status is 1.
                if (rouletteStatus == 1) {
                    // 状态为 1 时只显示一条占位播报
                    broadcastItems = new ArrayList<>();
                    RouletteResponse2.BroadcastItem comingSoon = new RouletteResponse2.BroadcastItem();
                    comingSoon.setNick(getLocalizedString(R.string.vl));
                    comingSoon.setComingSoon(true);
                    broadcastItems.add(comingSoon);
                }
                // The first call builds the adapter, hides the indicator width and ties the banner
                // to this activity's lifecycle; later calls replace the data.
                if (advAdapter == null) {
                    advAdapter = new BannerLotteryViewHolder(broadcastItems);
                    advBanner.setIndicatorSelectedWidth(0);
                    advBanner.setAdapter(advAdapter);
                    advBanner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
                } else {
                    advBanner.setDatas(broadcastItems);
                }
            }
        }
    }

    /**
     * 显示规则 RouletteInfo
     */
    private void showRules(TextView rulesTv, RouletteResponse2 rouletteInfo) {
        // Guards let this run safely from the async callback in the rules popup, which may fire
        // after the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (rouletteInfo == null) {
            return;
        }
        if (rulesTv == null) {
            return;
        }
        RouletteResponse2.RouletteData data = rouletteInfo.getResponseData();
        if (data != null) {
            RouletteResponse2.StageInfo stageInfo = data.getStageInfo();
            if (stageInfo != null) {
                StringBuilder builder = new StringBuilder();
                // Start and end times are formatted as month/day hour:minute, for example "03/07
                // 14:05".
                String startDateStr = DateUtils.formatMillisWithPattern(stageInfo.getStartTime(), "MM/dd HH:mm");
                String endDateStr = DateUtils.formatMillisWithPattern(stageInfo.getEndTime(), "MM/dd HH:mm");
                // In the first paragraph "#" becomes the start time and "$" becomes the end time;
                // the three paragraphs are separated by blank lines.
                builder.append(getLocalizedString(R.string.a5j).replace("#", startDateStr).replace("$", endDateStr));
                builder.append("\n\n");
                builder.append(getLocalizedString(R.string.a5k));
                builder.append("\n\n");
                builder.append(getLocalizedString(R.string.a5l));
                rulesTv.setText(builder.toString());
            }
        }
    }

    @Override
    public void showRouletteReward(RouletteResponse reward) {
        // A null reward ends the draw attempt, so loading is cleared to re-enable the draw button.
        if (reward == null) {
            getPresenter().loading = false;
            return;
        }
        // With no cached roulette info, the item for the reward cannot be looked up, so info is
        // requested again. loading is cleared so the draw button works again.
        if (getPresenter().rouletteInfo == null) {
            // 请求失败了，需要再请求一次
            getPresenter().loading = false;
            getPresenter().requestRouletteInfo();
            return;
        }
        RouletteResponse2 rouletteInfo = getPresenter().rouletteInfo;
        if (rouletteInfo != null) {
            RouletteResponse2.RouletteData rouletteResponse = rouletteInfo.getResponseData();
            if (rouletteResponse != null) {
                RouletteResponse.RouletteData drawData = reward.getResponseData();
                if (drawData != null) {
                    // The drawn item is stored on the presenter so the award popup can show its
                    // amount after the spin ends.
                    RouletteResponse2.RouletteItem item = rouletteResponse.findRoulette(drawData.getRouletteId());
                    getPresenter().rouletteCallback = item;
                    // The sector comes from the item's amount, not its id; for example an amount
                    // of 5000 maps to sector 3.
                    int index = getAwardIndex(item.getAmount());
                    if (index != -1) {
                        wheelView.startRotate(index);
                        return;
                    }
                }
            }
        }
        // No spin starts, so loading is cleared and the draw button works again.
        getPresenter().loading = false;
    }

    // 奖励金额对应的转盘格子
    private int getAwardIndex(int count) {
        // Only these eight amounts map to sectors 1 to 8; any other amount returns -1, so the
        // wheel does not spin.
        switch (count) {
            case 20000:
                return 1;
            case 10000:
                return 2;
            case 5000:
                return 3;
            case 2000:
                return 4;
            case 1000:
                return 5;
            case 500:
                return 6;
            case 100:
                return 7;
            case 50:
                return 8;
        }
        return -1;
    }


    @Override
    public void init() {
        // 沉浸式状态栏
        StatusBarHelper.initImmersionBar(this, false);

        // All labels are set here from localized strings instead of layout text.
        tvRules.setText(getLocalizedString(R.string.a5o));
        tvRoulette.setText(getLocalizedString(R.string.a4b));
        tvTip.setText(getLocalizedString(R.string.a0w));
        goToMatch.setText(getLocalizedString(R.string.ys));
        String gold = getLocalizedString(R.string.ze) + "\n" + getLocalizedString(R.string.zf) + "\n" + getLocalizedString(R.string.zg);
        tvEarnTyped.setText(gold);
        tvHowToEarn.setText(getLocalizedString(R.string.zh));
        tvAward.setText(getLocalizedString(R.string.a53));
        tvRecordTime.setText(getLocalizedString(R.string.a54));

        // These three views are set through LanguageManager's chained setText instead of
        // getLocalizedString.
        LanguageManager.getInstance()
                .setText(tvRecordTip, R.string.a20)
                .setText(tvNoRecord, R.string.a2s)
                .setText(tvContactsUs, R.string.a7c);

        // This view may be missing from the layout, so it is looked up by hand and null-checked.
        tvContact = findViewById(R.id.akl);
        if (tvContact != null) {
            tvContact.setText(getLocalizedString(R.string.a7c));
        }

        // Margin
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 标题部分
        ViewGroup.LayoutParams headings = clTopLayout.getLayoutParams();
        if (headings instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) headings;
            // Pushes the title block below the status bar, since the immersion bar lets content
            // draw behind it.
            mp.topMargin = statusBarHeight;
            clTopLayout.setLayoutParams(mp);
        }
        // 规则按钮的 marginTop
        int mtp = statusBarHeight + ViewUtils.dpToPxDefault(7.0F);
        ViewGroup.LayoutParams rulesParams = tvRules.getLayoutParams();
        if (rulesParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) rulesParams;
            mp.topMargin = mtp;
            tvRules.setLayoutParams(mp);
        }
        // 设置转盘
        int bgCL = getResources().getColor(R.color.n_);
        int defaultSrc = R.drawable.yo;
        int colorsCount = 8;
        Integer[] colours = new Integer[colorsCount];
        String[] des = new String[colorsCount];
        // Every sector gets the same background colour and empty text, so the sectors look the
        // same.
        for (int i = 0; i < colorsCount; i++) {
            colours[i] = bgCL;
            des[i] = "";
        }
        ArrayList<Bitmap> sourceList = new ArrayList<>();
        int frontSrcCount = 8;
        int setCount = 8;
        int textColor = getResources().getColor(R.color.nh);
        int textSize = ViewUtils.spToPx(this, 10.0F);
        // 每格用透明图标占位
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        int size = ViewUtils.dpToPxDefault(20.0F);
        // Eight transparent 20dp bitmaps fill the icon slots, one per sector, matching the eight
        // colours and texts.
        for (int i = 0; i < frontSrcCount; i++) {
            Bitmap bMap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bMap);
            colorDrawable.setBounds(0, 0, size, size);
            colorDrawable.draw(canvas);
            sourceList.add(bMap);
        }
        WheelSurfView.rotateBitmaps(sourceList);
        WheelSurfView.Builder config = new WheelSurfView.Builder()
                .setmGoImgRes(defaultSrc)
                .setmColors(colours)
                .setmDeses(des)
                .setmIcons(sourceList)
                .setmType(1)
                .setmTypeNum(frontSrcCount)
                .setmMinTimes(setCount)
                .setmTextColor(textColor)
                .setmTextSize(textSize)
                .build();
        // The listener is set after the config; awardPopup is read only when a spin ends, so
        // creating it later in init is fine.
        wheelView.setConfig(config);
        wheelView.setRotateListener(new TransitionCallback() {
            @Override
            public void onProgressUpdate(int position, String des) {
                // A spin can end after the user leaves; skipping then avoids showing a popup on a
                // finishing activity.
                if (isFinishing()) {
                    return;
                }
                // 旋转结束
                // 重新加载信息
                getPresenter().loading = false;
                getPresenter().requestRouletteInfo();
                XPopup.Builder builder = new XPopup.Builder(RankingActivity.this)
                        .isDestroyOnDismiss(false)
                        .hasShadowBg(Boolean.TRUE);
                // The popup is not destroyed on dismiss, so the same instance is reused for every
                // spin.
                builder.asCustom(awardPopup).show();
            }

            @Override
            public void onImageReady(ImageView start) {
                // 开始
            }

            @Override
            public void onAnimatorReady(ValueAnimator animator) {
                // 旋转
            }
        });
        // Both popups close only through the view with id tn, which dismisses them in onItemClick.
        awardPopup = new ClickablePopup(this, R.layout.g3);
        awardPopup.setClickTargets(new int[]{R.id.tn}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                ((TextView) popupView.findViewById(R.id.aoy)).setText(getLocalizedString(R.string.a3p)); // title
                ((TextView) popupView.findViewById(R.id.apg)).setText(getLocalizedString(R.string.a0f)); // tip
            }

            @Override
            public void onItemClick(int clickId) {
                awardPopup.dismiss();
            }

            @Override
            public void onShow(BasePopupView popupView) {
                // The popup is kept across spins, so the amount is filled on each show. It is
                // shown with a "+" prefix only when a drawn item was stored.
                if (getPresenter().rouletteCallback != null) {
                    ((TextView) popupView.findViewById(R.id.ape)).setText("+" + PopupDialogs.formatNumber(getPresenter().rouletteCallback.getAmount()));
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        rulesPopup = new ClickablePopup(this, R.layout.g4);
        rulesPopup.setClickTargets(new int[]{R.id.tn}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                ((TextView) popupView.findViewById(R.id.aoy)).setText(getLocalizedString(R.string.a5p)); // title
                // The rules text is filled from cached info when present; otherwise info is
                // fetched and the text is written in the callback.
                TextView rules = popupView.findViewById(R.id.apk);
                if (getPresenter().rouletteInfo != null) {
                    showRules(rules, getPresenter().rouletteInfo);
                    // 如果已经存在，直接需要显示
                } else {
                    getPresenter().requestRouletteInfo(info -> showRules(rules, info));
                    // 没有请求过，需要先请求，再显示
                }
            }

            @Override
            public void onItemClick(int clickId) {
                rulesPopup.dismiss();
            }

            @Override
            public void onShow(BasePopupView popupView) {
            }

            @Override
            public void onDismiss() {
            }
        });

    }

    @Override
    public void showRankingInfo(RankingResponse2 info) {
        RankingViewKt.onRankingInfoLoaded(this, info);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource this screen is inflated from.
        return R.layout.f1;
    }

    /**
     * Handles back, draw, the two contact rows, the event button, the match button and the rules
     * button; each path calls trackViewOnClick exactly once.
     */
    @OnClick({R.id.ann, R.id.hf, R.id.a2f, R.id.a1y, R.id.a1x, R.id.apk, R.id.sm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.sm) {
            finish();
        } else if (v.getId() == R.id.hf) {
            // 去抽奖
            if (getPresenter().rouletteInfo != null) {
                RouletteResponse2.RouletteData rouletteData = getPresenter().rouletteInfo.getResponseData();
                if (rouletteData != null) {
                    // 是否活动未开始？
                    if (rouletteData.getStageInfo().getStatus() == 0) {
                        ToastUtil.showNormalToast(this, getLocalizedString(R.string.x2));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // 是否活动已结束？
                    if (rouletteData.getStageInfo().getStatus() == 1) {
                        ToastUtil.showNormalToast(this, getLocalizedString(R.string.vl));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // 是否次数为0？
                    int drawTimes = rouletteData.getDrawTimes();
                    if (drawTimes <= 0) {
                        ToastUtil.showNormalToast(this, getLocalizedString(R.string.a2n));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }
            // The loading flag blocks repeat draw requests while one is running or the wheel is
            // spinning. It is cleared when the spin ends, or when a reward arrives that starts no
            // spin.
            if (!getPresenter().loading) {
                getPresenter().loading = true;
                getPresenter().requestRouletteReward();
            }
        } else if (v.getId() == R.id.a1x || v.getId() == R.id.a1y) {
            // Both contact rows, the one shown with records and the one shown without, open the
            // same chat screen.
            AppConfig.openChatActivity(RankingActivity.this);
        } else if (v.getId() == R.id.a2f) {
            // These two buttons only post numbered events on the shared event bus; whatever
            // subscribes to them does the actual work.
            RxEventManager.getInstance().post(10510, "");
        } else if (v.getId() == R.id.ann) {
            // 匹配
            RxEventManager.getInstance().post(10509, "");
        } else if (v.getId() == R.id.apk) {
            // 规则
            XPopup.Builder builder = new XPopup.Builder(RankingActivity.this)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(Boolean.TRUE);
            // The rules popup is also kept on dismiss, so its text is refilled from the latest
            // info each time.
            builder.asCustom(rulesPopup).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the draw count, records and banner are refreshed when returning
        // to the screen.
        getPresenter().requestRouletteInfo();
    }
}
