/*
 * Screen that shows an anchor's task progress, diamond and dollar totals, and three tabbed
 * fragment pages. Each onResume asks IxteRenPresenter to load the task, and the presenter hands
 * the result back through showTaskInfo, which stores it in currentReward and redraws the reward
 * row. The reward button opens a popup whose confirm action calls receiveReward; a successful
 * claim comes back through onTaskRewarded, which loads the task again. The visibility of the
 * loading animation is the busy flag the presenter reads through isLoading before it starts a
 * claim.
 */
package app.ixteren;


import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

import app.model.IncomeResponse;
import app.model.WithdrawTaskResponse;

import app.ui.ChatPagerAdapter;
import app.ui.base.MvpActivity;

import app.util3.AppUtils;
import app.util3.StatusBarHelper;

import app.widget.IxteRenViewPager;

import com.lxj.xpopup.enums.PopupAnimation;

import taskmatch.TaskMatchFragment;

import jrce.FullScreenButtonsPopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import tosu.OnlineListFragment;

import obrenor.ObreNorFragment;

public class IxteRenActivity extends MvpActivity<IxteRenPresenter> implements IxteRenView {
    @BindView(R.id.sm)
    ImageView ivBack;
    @BindView(R.id.alo)
    TextView tvDollars;
    @BindView(R.id.alc)
    TextView tvDiamonds;
    @BindView(R.id.adq)
    TabLayout tabsIxteRen;
    @BindView(R.id.aus)
    IxteRenViewPager vpIxteRen;
    @BindView(R.id.apd)
    TextView tvRev;
    @BindView(R.id.ep)
    Button btnRev;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.akt)
    TextView tvCountNew;
    @BindView(R.id.aks)
    TextView tvCountMatch;

    @BindView(R.id.a08)
    ConstraintLayout layoutRev;

    /**
     * Holds the three pages; the title at index i labels the fragment added i-th in init.
     */
    private ChatPagerAdapter taskPagerAdapter;

    /**
     * Filled by IxteRenActivity_MembersInjector before init runs, since init adds these instances
     * to the pager.
     */
    @Inject
    ObreNorFragment obreNorFragment;
    @Inject
    OnlineListFragment taskNewFragment;
    @Inject
    TaskMatchFragment taskMatchFragment;

    /**
     * Task data from the latest showTaskInfo call; it is null until the first load succeeds, and
     * then the reward button click does nothing.
     */
    private WithdrawTaskResponse.WithdrawTaskData currentReward;

    /**
     * Tokens that get replaced inside the template strings below. Field initializers run during
     * construction, before any lifecycle callback, so getLocalizedString is called at that point.
     */
    private final String countPlaceholder = getLocalizedString(R.string.a3c);
    private final String amountPlaceholder = getLocalizedString(R.string.a3d);

    /**
     * A new popup is built for each click and destroyed on dismiss, so nothing from an earlier
     * popup is reused.
     */
    private void showRewardDialog(WithdrawTaskResponse.WithdrawTaskData rewardData) {
        FullScreenButtonsPopup fullScreenButtonsPopup = new FullScreenButtonsPopup(this);
        fullScreenButtonsPopup.setListener(new int[]{R.id.s5, R.id.tn}, new PopupListener() {
            @Override
            public void onItemClick(int id) {
                // Only s5 claims the reward, using the node id of the data the popup was built
                // with; tn only closes the popup.
                if (id == R.id.s5) {
                    getPresenter().receiveReward(rewardData.getNodeId());
                }
                fullScreenButtonsPopup.dismiss();
            }

            // The texts are filled from the rewardData passed in when the button was clicked, not
            // from currentReward at show time. FullScreenButtonsPopup calls onHide from its onCreate.
            @Override
            public void onHide(BasePopupView popup) {
                ((TextView) popup.findViewById(R.id.aln)).setText("$"+ rewardData.getRewardQty());
                ((TextView) popup.findViewById(R.id.aqf)).setText(getLocalizedString(R.string.a__).replace(amountPlaceholder, String.valueOf(rewardData.getWithdrawThreshold())));
            }

            @Override
            public void onDismiss() {
                // Passes the listener itself, not the popup, to PopupEvents.
                PopupEvents.onDismiss(this);
            }
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(fullScreenButtonsPopup)
                .show();
    }

    @Override
    public void onTaskRewarded(IncomeResponse rewardResponse) {
        getPresenter().loadAnchorTasks();
    }

    @Override
    public void hideLoading() {
        // Hiding the animation also clears the busy flag that isLoading reports, which lets the
        // next claim through.
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTaskInfo(WithdrawTaskResponse response) {
        // Stored before the views change so a later button click opens the popup with this exact
        // data.
        currentReward = response.getData();

        String diamonds = String.valueOf(response.getData().getAllDiamond());
        String dollars = String.valueOf(response.getData().getTotalDollar());

        tvDiamonds.setText(diamonds);
        tvDollars.setText(dollars);

        // Reset to visible first because an earlier response may have hidden the row.
        layoutRev.setVisibility(View.VISIBLE);
        // Three cases: status 0 with target 0 hides the row; status 0 with any other target shows
        // remaining progress with the button disabled; any other status enables the button and
        // shows only the amount.
        if (response.getData().getStatus() == 0) {
            if (response.getData().getTarget() == 0) {
                layoutRev.setVisibility(View.GONE);
            } else {
                // Remaining count is target minus rate, e.g. target 10 and rate 3 give "7"; with
                // rewardQty 5 the template gets "7" and "5" in place of the two tokens.
                String count = (response.getData().getTarget() - response.getData().getRate()) + "";
                String amount = response.getData().getRewardQty() + "";

                btnRev.setEnabled(false);

                String content = getLocalizedString(R.string.a9s).replace(countPlaceholder, count)
                        .replace(amountPlaceholder, amount);
                SpannableStringBuilder style = new SpannableStringBuilder(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));
                // indexOf returns the first match in the whole text, so with count "5" and amount
                // "5" both spans start at the same character.
                int firstIndex = content.indexOf(count);
                int secondIndex = content.indexOf(amount);
                // If either value is not found, the text is shown without any colour.
                if (firstIndex > -1 && secondIndex > -1) {
                    style.setSpan(foregroundColorSpan, firstIndex, firstIndex + count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.setSpan(foregroundColorSpan2, secondIndex, secondIndex + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tvRev.setText(style);
            }
        } else {
            String amount = response.getData().getRewardQty() + "";

            // In this branch the button is enabled, so clicking it opens the claim popup.
            btnRev.setEnabled(true);

            String content = getLocalizedString(R.string.a9r)
                    .replace(amountPlaceholder, amount);
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFFE74E"));
            int secondIndex = content.indexOf(amount);
            if (secondIndex > -1) {
                style.setSpan(foregroundColorSpan2, secondIndex, secondIndex + amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvRev.setText(style);
        }
    }

    @Override
    public void init() {
        StatusBarHelper.initImmersionBar(this, false);

        // With this behaviour only the page on screen is moved to the resumed state.
        taskPagerAdapter = new ChatPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        String action = getLocalizedString(R.string.sr);
        String beenPicked = getLocalizedString(R.string.a2g);
        String inQueue = getLocalizedString(R.string.sf);

        // Fragments are always added in the same order, so in a right-to-left layout page 0 is
        // titled with action, and in a left-to-right layout it is titled with inQueue.
        if (AppUtils.isRtlLayout()) {
            String[] titles = {action, beenPicked, inQueue};
            taskPagerAdapter.setTitles(titles);
        } else {
            String[] titles = {inQueue, beenPicked, action};
            taskPagerAdapter.setTitles(titles);
        }

        taskPagerAdapter.addFragment(obreNorFragment);
        taskPagerAdapter.addFragment(taskNewFragment);
        taskPagerAdapter.addFragment(taskMatchFragment);

        // Set up the ViewPager with the sections adapter.
        tabsIxteRen.setupWithViewPager(vpIxteRen);
        // The TabLayout was linked first, and it builds its tabs from the adapter's titles once
        // the adapter is set.
        vpIxteRen.setAdapter(taskPagerAdapter);
        // A limit of 2 keeps all three pages alive while swiping between them.
        vpIxteRen.setOffscreenPageLimit(2);

        vpIxteRen.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Opening page 1 hides the new-user badge and opening page 2 hides the match
                // badge; no code here shows them again.
                if (position == 1) {
                    tvCountNew.setVisibility(View.GONE);
                } else if (position == 2) {
                    tvCountMatch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean isLoading() {
        // IxteRenPresenter.receiveReward checks this and drops a claim while another is still
        // pending.
        return ivLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f4;
    }

    /**
     * Only the text changes, so a badge hidden by a page visit stays hidden.
     */
    public void setMatchUserNum(int total) {
        tvCountMatch.setText(String.valueOf(total));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first start and each time the screen comes back, so the task state is
        // reloaded after leaving it.
        getPresenter().loadAnchorTasks();
    }

    @OnClick({R.id.sm, R.id.ep})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sm:
                finish();
                break;
            case R.id.ep:
                // Ignored until the first task load has set currentReward.
                if (currentReward != null) {
                    showRewardDialog(currentReward);
                }
                break;
        }
    }

    public void setNewUserNum(int total) {
        tvCountNew.setText(String.valueOf(total));
    }
}
