/*
 * Screen showing a weekly task's diamond and dollar totals and its reward state, above a pager
 * with chat, new-user and match pages. Every resume asks the presenter to load the task. The
 * presenter answers through showTask, which stores the task, fills in the totals, and shows either
 * progress text with the reward button disabled or reward text with it enabled. Tapping the
 * enabled button opens a popup whose accept action requests the reward for the task's node id, and
 * showReward then reloads the task. Tab badge counts are set by callers and hidden once their page
 * is selected.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.MainPagerAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.model.api.AnchorShowTask;
import com.km.colorful_cat.data.model.api.TaskReward;
import com.km.colorful_cat.ui.main.match.female.task.task_chat.ObreNorFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_match.TaskMatchFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_new.TaskNewFragment;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.RtlViewPager;
import com.km.colorful_cat.weight.dialog.LuckMoneyActivePopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

public class IxteRenActivity extends BaseActivity<TaskPresenter> implements TaskView {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_dollars)
    TextView tvDollars;

    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;

    @BindView(R.id.tabs_anchor_task)
    TabLayout tabsIxteRen;

    @BindView(R.id.vp_anchor_task)
    RtlViewPager vpIxteRen;

    @BindView(R.id.tv_rev)
    TextView tvRev;

    @BindView(R.id.btn_rev)
    Button btnRev;

    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    @BindView(R.id.tv_count_new)
    TextView tvCountNew;

    @BindView(R.id.tv_count_match)
    TextView tvCountMatch;

    @BindView(R.id.layout_rev)
    ConstraintLayout layoutRev;

    /**
     * Placeholder tokens inside the tips strings, which showTask replaces with real numbers. They
     * are read while the field initializers run during construction.
     */
    private final String diamondsPlaceholder = getLocalizedString(R.string.placeholder_diamonds_num);
    private final String dollarsPlaceholder = getLocalizedString(R.string.placeholder_dollars_num);

    private MainPagerAdapter pagerAdapter;
    /**
     * Task from the latest showTask call. It stays null until the first load, so taps on btn_rev
     * before then do nothing.
     */
    private AnchorShowTask.ShowTask showTask;

    /**
     * The three pages are injected and added to the pager in this fixed order in init.
     */
    @Inject
    ObreNorFragment obreNorFragment;
    @Inject
    TaskNewFragment taskNewFragment;
    @Inject
    TaskMatchFragment taskMatchFragment;

    /**
     * Accept sends requestReward for this task's node id and then dismisses the popup. Close only
     * dismisses it.
     */
    private void showLuckMoneyPopup(AnchorShowTask.ShowTask task) {
        LuckMoneyActivePopup popup = new LuckMoneyActivePopup(this);
        popup.setListener(new int[]{R.id.iv_accept, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onIdClick(int viewId) {
                if (viewId == R.id.iv_accept) {
                    getPresenter().requestReward(task.getNodeId());
                }
                popup.dismiss();
            }

            // Fills in the popup's dollar amount and withdraw tip, putting the withdraw threshold
            // in place of the dollars token. For example, a threshold of 50 puts 50 where the
            // token was.
            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.tv_dollar)).setText("$" + task.getReward_qty());
                TextView tipsView = basePopupView.findViewById(R.id.tv_tips);
                String dollarsPlaceholder = getLocalizedString(R.string.placeholder_dollars_num);
                tipsView.setText(getLocalizedString(R.string.tips_withdraw_cash_with_50).replace(dollarsPlaceholder, String.valueOf(task.getWithdraw_threshold())));
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(popup).show();
    }

    @Override
    public void showReward(TaskReward reward) {
        // The reward object itself is not shown. Reloading the task refreshes the totals and the
        // reward state instead.
        getPresenter().loadTask();
    }

    /**
     * Only the text is set, so a badge hidden by selecting its page stays hidden. Nothing in this
     * class makes it visible again.
     */
    public void setMatchCount(int count) {
        tvCountMatch.setText(String.valueOf(count));
    }

    public void setNewCount(int count) {
        tvCountNew.setText(String.valueOf(count));
    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this, false);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        String chatTitle = getLocalizedString(R.string.Chat);
        String newUserTitle = getLocalizedString(R.string.new_user);
        String matchTitle = getLocalizedString(R.string.Match);
        // Only the title order is reversed for right-to-left layout. The fragments below are
        // always added chat, new user, match.
        if (AppUtils.isRtlLayout()) {
            pagerAdapter.setTitles(new String[]{matchTitle, newUserTitle, chatTitle});
        } else {
            pagerAdapter.setTitles(new String[]{chatTitle, newUserTitle, matchTitle});
        }
        pagerAdapter.addFragment(obreNorFragment);
        pagerAdapter.addFragment(taskNewFragment);
        pagerAdapter.addFragment(taskMatchFragment);
        tabsIxteRen.setupWithViewPager(vpIxteRen);
        vpIxteRen.setAdapter(pagerAdapter);
        // A limit of 2 keeps the other two pages alive whichever of the three is shown.
        vpIxteRen.setOffscreenPageLimit(2);
        vpIxteRen.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Positions follow the add order, so 1 is the new-user page and 2 is the match
                // page. Selecting one hides its count badge.
                if (position == 1) {
                    tvCountNew.setVisibility(View.GONE);
                } else if (position == 2) {
                    tvCountMatch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public boolean isLoading() {
        // Loading state is read from the animation view's visibility, so it follows showLoading
        // and hideLoading.
        return ivLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the screen when returning from another screen.
        getPresenter().loadTask();
    }

    @OnClick({R.id.btn_rev, R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rev:
                // The null check covers taps that arrive before the first task has loaded.
                if (showTask != null) {
                    showLuckMoneyPopup(showTask);
                }
                break;
            case R.id.iv_back:
                finish();
                break;

            default:
        }
    }

    /**
     * Status 0 keeps the button disabled and shows how many diamonds remain; any other status
     * enables the button and shows the reward. Example: target 1000, rate 250 and reward 5 give
     * "750" and "5" in place of the two tokens.
     */
    @Override
    public void showTask(AnchorShowTask task) {
        showTask = task.getTask();
        String diamonds = String.valueOf(task.getTask().getAllDiamond());
        String dollars = String.valueOf(task.getTask().getTotalDollar());
        tvDiamonds.setText(diamonds);
        tvDollars.setText(dollars);
        if (task.getTask().getStatus() == 0) {
            // A zero target hides the whole reward row and leaves the text untouched. Nothing in
            // this method makes the row visible again.
            if (task.getTask().getTarget() == 0) {
                layoutRev.setVisibility(View.GONE);
                return;
            }
            String remainingDiamonds = "" + (task.getTask().getTarget() - task.getTask().getRate());
            String rewardDollars = "" + task.getTask().getReward_qty();
            btnRev.setEnabled(false);
            String content = getLocalizedString(R.string.tips_single_week_task_inactive).replace(diamondsPlaceholder, remainingDiamonds).replace(dollarsPlaceholder, rewardDollars);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // Both spans use the same color, but each is a separate object because one span
            // instance can cover only one range of the text.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));
            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));

            // indexOf finds the first occurrence in the final text. Both spans are applied only
            // when both numbers are found; otherwise the text is shown uncolored.
            int diamondsStart = content.indexOf(remainingDiamonds);
            int dollarsStart = content.indexOf(rewardDollars);

            if (diamondsStart > -1 && dollarsStart > -1) {
                builder.setSpan(redSpan, diamondsStart, diamondsStart + remainingDiamonds.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(redSpan1, dollarsStart, dollarsStart + rewardDollars.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvRev.setText(builder);
        } else {
            String rewardDollars = "" + task.getTask().getReward_qty();
            btnRev.setEnabled(true);
            String content = getLocalizedString(R.string.tips_single_week_task_active).replace(dollarsPlaceholder, rewardDollars);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));

            // The span covers the first occurrence of the reward number, and the text stays
            // uncolored if the number is not found.
            int dollarsStart = content.indexOf(rewardDollars);

            if (dollarsStart > -1) {
                builder.setSpan(redSpan1, dollarsStart, dollarsStart + rewardDollars.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvRev.setText(builder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_task;
    }
}
