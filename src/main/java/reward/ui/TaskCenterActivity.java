/*
 * An Android screen that shows two pager pages, a supporter list and a supporter pager, under two
 * tab labels (tvWeekly and tvMonthly), with a gradient banner and share buttons. init sets up the
 * views and the pager, then simulates a banner click. That click opens a RewardPopupHelper and
 * asks the presenter for both task lists. The presenter answers through showTaskList, which passes
 * each result into stage one or stage two of that popup. Ranking results go through
 * showSupportList and showSupportRefresh to TaskCenterHelper. finish stops the timers of both
 * fragments and the popup before the activity closes.
 */
package reward.ui;


import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model.StageRewardResponse;
import app.model.RankingResponse;

import app.util3.AppUtils;
import app.util3.BackgroundBuilder;
import app.util3.SpanFactory;
import app.util3.StatusBarHelper;
import app.util3.SvgaLoadingPopup;
import app.util3.ViewUtils;

import app.widget.IxteRenViewPager;
import app.widget.StyledTextView;

import app.ui.base.MvpActivity;

@SuppressLint("NonConstantResourceId")
public class TaskCenterActivity extends MvpActivity<SupportPresenter> implements TaskCenterView {

    @BindView(R.id.gu)
    ConstraintLayout clTopLayout;
    @BindView(R.id.gj)
    LinearLayout clHSLayout;
    /**
     * Not bound by annotation: it is assigned in init with findViewById, so it stays null until
     * init runs.
     */
    StyledTextView tvTitle;
    @BindView(R.id.a15)
    LinearLayout llInvite;
    @BindView(R.id.ah7)
    TextView tvHSVal;
    @BindView(R.id.ah6)
    TextView tvHSTip;
    @BindView(R.id.a9w)
    IxteRenViewPager rvContentView;


    private SupporterListFragment supportFragment;
    private SupporterPagerFragment taskFragment;
    private FragmentListPagerAdapter pagerAdapter;
    @BindView(R.id.aha)
    TextView tvInvite;
    @BindView(R.id.ait)
    StyledTextView tvWeekly;
    @BindView(R.id.ahk)
    StyledTextView tvMonthly;
    /**
     * Index of the current page, 0 or 1. It is passed to shareManager.show so the popup opens with
     * the same index as the visible tab.
     */
    private int selectedPosition;

    private SvgaLoadingPopup loadingPopup;

    /**
     * Created lazily on the first banner click, so it is null before then; showTaskList and finish
     * check for null.
     */
    private RewardPopupHelper shareManager;

    /**
     * Any pos other than 0 is styled as the second tab. For example, pos 1 gives tvMonthly the a1i
     * background and the highlight color, and clears tvWeekly's background back to white text.
     */
    private void selectTab(int pos) {
        selectedPosition = pos;
        if (pos == 0) {
            tvWeekly.setBackgroundResource(R.drawable.a1i);
            tvWeekly.setTextColor(Color.parseColor("#FFC876FF"));
            tvMonthly.setBackground(null);
            tvMonthly.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            tvMonthly.setBackgroundResource(R.drawable.a1i);
            tvMonthly.setTextColor(Color.parseColor("#FFC876FF"));
            tvWeekly.setBackground(null);
            tvWeekly.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    @Override
    public void showSupportList(boolean isRefresh, RankingResponse supportListResp) {
        TaskCenterHelper.onSupportList(this, isRefresh, supportListResp);
    }

    @Override
    public void showTaskList(boolean isWeekly, StageRewardResponse stageRewardResponse) {
        // A null response is dropped, but getResponseData() is used without a check, so a response
        // with no data reaches the calls below as-is.
        if (stageRewardResponse == null) {
            return;
        }
        // Results that arrive while no popup helper exists are discarded.
        if (shareManager != null) {
            // The weekly flag picks the target: true fills stage one and false fills stage two.
            // onClick requests both lists with loadTaskList(0) and loadTaskList(1).
            if (isWeekly) {
                shareManager.setStageOne(stageRewardResponse.getResponseData().getStageInfo(), stageRewardResponse.getResponseData().getRewardList());
            } else {
                shareManager.setStageTwo(stageRewardResponse.getResponseData().getStageInfo(), stageRewardResponse.getResponseData().getRewardList());
            }
        }
    }

    @Override
    public void showSupportRefresh(boolean isRefresh, RankingResponse supportListResp) {
        TaskCenterHelper.onSupportListRefresh(this, isRefresh, supportListResp);
    }

    @Override
    public void showLoading() {
        if (loadingPopup != null) {
            loadingPopup.release();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.show(this);
        }
    }

    @Override
    public void finish() {
        // Stops the refresh timers owned by both fragments and the popup helper before
        // super.finish(). Each is null-checked because init or the first banner click may not have
        // run yet.
        if (supportFragment != null) {
            supportFragment.stopRefreshTimer();
        }
        if (taskFragment != null) {
            taskFragment.stopRefreshTimer();
        }
        if (shareManager != null) {
            shareManager.cancelTimers();
        }
        super.finish();
    }

    @Override
    public void init() {

        StatusBarHelper.initImmersionBar(this, false);

        // Top padding equals the status bar height, so the header sits below the status bar once
        // the immersive bar is applied.
        clTopLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        loadingPopup = SvgaLoadingPopup.newInstance();

        // Both banners get the same left-to-right two-color gradient call with a 27.5 dp value;
        // only the colors differ.
        BackgroundBuilder.factory.create(clHSLayout)
                .gradientBackground(new int[]{Color.parseColor("#FF8E57FF"), Color.parseColor("#FFDE60FF")}, GradientDrawable.Orientation.LEFT_RIGHT, 0, ViewUtils.dpToPxDefault(27.5f), 0, 0);

        BackgroundBuilder.factory.create(llInvite)
                .gradientBackground(new int[]{Color.parseColor("#FFFFA235"), Color.parseColor("#FFFFD117")}, GradientDrawable.Orientation.LEFT_RIGHT, 0, ViewUtils.dpToPxDefault(27.5f), 0, 0);

        tvHSTip.setText(getLocalizedString(R.string.a75));
        tvInvite.setText(getLocalizedString(R.string.a0e));
        tvWeekly.setText(getLocalizedString(R.string.acw));
        tvMonthly.setText(getLocalizedString(R.string.a1p));

        tvTitle = findViewById(R.id.ain);
        tvTitle.setText(getLocalizedString(R.string.a22));

        // The adapter order fixes the page indices: 0 is supportFragment and 1 is taskFragment.
        // selectTab and the tab clicks in onClick depend on this order.
        selectedPosition = 0;
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        supportFragment = new SupporterListFragment();
        taskFragment = new SupporterPagerFragment();
        pagerAdapter.addFragment(supportFragment);
        pagerAdapter.addFragment(taskFragment);

        rvContentView.setSwipeEnabled(true);
        // The offscreen limit equals the page count (2), so both fragments stay attached while the
        // user switches pages.
        rvContentView.setOffscreenPageLimit(pagerAdapter.getCount());
        rvContentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        rvContentView.setAdapter(pagerAdapter);
        rvContentView.setCurrentItem(0, false);

        // Routes through the bound click listener into onClick's R.id.gj branch, so the reward
        // popup opens and both task lists load when the screen starts.
        clHSLayout.performClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f3;
    }

    @OnClick({R.id.gj, R.id.ait, R.id.ahk, R.id.rb, R.id.r0, R.id.a15, R.id.rq, R.id.rc})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.r0:
                finish();
                break;
            // These three ids and the invite layout all open the same system share chooser for a
            // localized text.
            case R.id.rq:
            case R.id.rc:
            case R.id.a15:
                Intent intent = Intent.createChooser(AppUtils.shareText(getLocalizedString(R.string.vq)), getLocalizedString(R.string.ts));
                startActivity(intent);
                break;
            case R.id.gj:
            case R.id.rb:
                if (shareManager == null) {
                    shareManager = new RewardPopupHelper();
                }

                // The isShowing guard stops repeated taps from reopening the popup or sending
                // duplicate loadTaskList requests.
                if (!shareManager.isShowing()) {
                    shareManager.show(this, selectedPosition);
                    getPresenter().loadTaskList(0);
                    getPresenter().loadTaskList(1);
                }

                break;

            case R.id.ait:
                // Styles the tab at once, then animates the pager. The page listener then calls
                // selectTab again with the same index, which changes nothing.
                selectTab(0);
                rvContentView.setCurrentItem(0, true);

                break;

            case R.id.ahk:
                selectTab(1);
                rvContentView.setCurrentItem(1, true);
                break;


        }
        // Runs after every branch, including back, so each handled click is reported to the
        // analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 显示张数
     */
    public void showCount(int count, int type) {

        // Replaces every '#' in the template with the count, then colors the first occurrence of
        // the count text. For example, count 5 and "Got # cards" give "Got 5 cards" with the span
        // at 4..5. The template needs a '#' so the count text appears; if the template already
        // holds the same digits earlier, the earlier ones get the color.
        String countTxt = String.valueOf(count);

        String txt1 = getLocalizedString(R.string.a74).replace("#", countTxt);

        SpannableStringBuilder span = new SpannableStringBuilder(txt1);

        int index = txt1.indexOf(countTxt);

        span.setSpan(SpanFactory.createColorSpan("#FFFFD117"), index, index + countTxt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvHSVal.setText(span);
    }
}
