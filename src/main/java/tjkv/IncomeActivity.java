/*
 * Hosts the income pages in a navigation host whose start page comes from the launch intent's
 * pager type, and passes that type and any anchor profile to the start page as its arguments. The
 * activity holds the profile; pages can replace it through setAnchorProfile or change its amounts
 * through updateIncomeValues, and both popups read it when they are built. The income tip's
 * five-second timer is a runnable posted on ivIncome, so dismissPopupAndTimer clears the popup and
 * that pending callback together. It runs before each new tip, on each move away from the withdraw
 * page, and the timer is also removed in onDestroy.
 */
package tjkv;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.model.IxteRenResponse;
import app.state2.Edge;
import app.widget.CircularProgressView;

import butterknife.ButterKnife;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.opensource.svgaplayer.SVGAImageView;

import jrce.AttachClickPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;

/**
 * The host's income centre (JumpRouter.openAnchorPage, extra_pager_type and extra_anchor). Its
 * graph b opens the page that the pager type names: 6 or 10 the application, 7 the diamond
 * exchange, 8 the withdraw page, anything else the state page, which loads the anchor profile and
 * routes by the anchor's status. The fragments read the profile, the loading view and the income
 * tips from here.
 */
public class IncomeActivity extends AppCompatActivity {

    ConstraintLayout titleBar;
    TextView tvTitle;
    SVGAImageView ivLuckMoney;
    ConstraintLayout layoutLuckMoney;
    CircularProgressView progressBar;
    TextView tvDiamondsPercent;
    public SVGAImageView ivLoading;
    ImageView ivIncome;

    private NavController navController;
    private IxteRenResponse anchorProfile;
    private BasePopupView incomeTip;
    private BasePopupView rewardPopup;
    /**
     * One Runnable instance, so the callback that is posted can later be removed; a new lambda at
     * each call could not be cancelled with removeCallbacks.
     */
    private final Runnable dismissTip = this::dismissPopupAndTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        // Must run right after setContentView, since every later step touches the bound view
        // fields.
        ButterKnife.bind(this);

        // With no profile extra the luck-money area is hidden; otherwise setAnchorProfile stores
        // the profile and fills the progress.
        IxteRenResponse profile = (IxteRenResponse) getIntent().getSerializableExtra("extra_anchor");
        if (profile != null) {
            setAnchorProfile(profile);
        } else {
            layoutLuckMoney.setVisibility(View.GONE);
        }

        // A missing extra gives 9, which reaches the default case and opens the state page.
        int pagerType = getIntent().getIntExtra("extra_pager_type", 9);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.income_nav_host);
        navController = navHostFragment.getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.b);
        int destinationId;
        switch (pagerType) {
            case 6:
            case 10:
                destinationId = R.id.cd;
                break;
            case 7:
                destinationId = R.id.lk;
                break;
            case 8:
                destinationId = R.id.av8;
                break;
            default:
                destinationId = R.id.income_state;
                break;
        }
        // The start page is set on the inflated graph before setGraph, which navigates to it
        // straight away.
        navGraph.setStartDestination(destinationId);
        Bundle args = new Bundle();
        args.putInt("extra_pager_type", pagerType);
        // The state page gets only the pager type when the intent carried no profile.
        if (anchorProfile != null) {
            args.putSerializable("extra_anchor", anchorProfile);
        }
        navController.setGraph(navGraph, args);
        // Added after setGraph; the navigation library calls a new listener at once for the
        // current page, so the start page's title and icon are set too.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            tvTitle.setText(destination.getLabel());
            // The income icon belongs to the withdraw page alone.
            ivIncome.setVisibility(destination.getId() == R.id.av8 ? View.VISIBLE : View.GONE);
            // The tip is attached to the icon hidden above, so leaving the withdraw page closes it
            // and cancels its timer.
            if (destination.getId() != R.id.av8) {
                dismissPopupAndTimer();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Keeps the pending dismiss callback from running after the activity is destroyed.
        ivIncome.removeCallbacks(dismissTip);
        super.onDestroy();
    }

    public NavController getNavController() {
        return navController;
    }

    public IxteRenResponse getAnchorProfile() {
        return anchorProfile;
    }

    /**
     * Keeps the profile for the pages and shows the luck-money progress (diamonds towards the
     * first task's target) until the anchor has been rewarded.
     */
    public void setAnchorProfile(IxteRenResponse profile) {
        anchorProfile = profile;
        // Expects the profile to carry data, anchor info and conf; a null among them throws here
        // or below.
        IxteRenResponse.AnchorInfo info = profile.getData().getAnchorInfo();
        if (info.getRewarded() == 1) {
            layoutLuckMoney.setVisibility(View.GONE);
            return;
        }
        int target = profile.getData().getConf().getInitTaskTarget();
        // Diamonds are capped at the target: 350 of 500 gives progress 350*1000/500 = 700 and
        // "350/500", while 800 of 500 gives 1000 and "500/500". A target of zero or less sets
        // progress 0 instead of dividing by zero.
        int shown = (int) Math.min(info.getDiamond(), target);
        progressBar.setProgress(target > 0 ? shown * 1000 / target : 0);
        tvDiamondsPercent.setText(shown + "/" + target);
        layoutLuckMoney.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the profile in place after an exchange or a task reward; the tips read it when
     * next shown.
     */
    public void updateIncomeValues(double income, long diamond, double incomeTotal, double incomeReward) {
        // Before any profile is set this does nothing; the luck-money progress is not redrawn from
        // the new diamond count.
        if (anchorProfile != null) {
            IxteRenResponse.AnchorInfo info = anchorProfile.getData().getAnchorInfo();
            info.setIncome(income);
            info.setDiamond(diamond);
            info.setIncomeTotal(incomeTotal);
            info.setIncomeReward(incomeReward);
        }
    }

    /**
     * The income split (exchanged and platform reward) next to the given view, closed after five
     * seconds.
     */
    public void showIncomeTip(View view, Edge edge) {
        if (anchorProfile == null) {
            return;
        }
        // Closes any earlier tip and its timer first, so at most one tip and one pending callback
        // exist.
        dismissPopupAndTimer();
        IxteRenResponse.AnchorInfo info = anchorProfile.getData().getAnchorInfo();
        AttachClickPopup popup = new AttachClickPopup(this, R.layout.income_tip);
        // No clickable ids; the onHide callback writes the split from the info object captured
        // here, which updateIncomeValues changes in place: total 12.5 and reward 2.5 give "$10.0"
        // and "$2.5".
        popup.setClickTargets(new int[]{}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                TextView tv = popupView.findViewById(R.id.income_tip_text);
                tv.setText("$" + (info.getIncomeTotal() - info.getIncomeReward()) + "\n$" + info.getIncomeReward());
            }
        });
        incomeTip = new XPopup.Builder(this)
                .isClickThrough(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.values()[edge.ordinal()])
                .asCustom(popup)
                .show();
        ivIncome.postDelayed(dismissTip, 5000L);
    }

    public void dismissPopupAndTimer() {
        ivIncome.removeCallbacks(dismissTip);
        // Dismisses only a showing tip, but drops the reference in every case.
        if (incomeTip != null && incomeTip.isShow()) {
            incomeTip.dismiss();
        }
        incomeTip = null;
    }

    /**
     * The luck-money reward: the first task's dollar reward and how far the diamonds have come.
     */
    public void showRewardPopup() {
        if (anchorProfile == null) {
            return;
        }
        IxteRenResponse.TaskConf conf = anchorProfile.getData().getConf();
        ClickablePopup popup = new ClickablePopup(this, R.layout.income_reward);
        // The close button dismisses through the rewardPopup field, which is assigned when the
        // popup is shown below, before any click can arrive.
        popup.setClickTargets(new int[]{R.id.income_reward_close}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                rewardPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                TextView tv = popupView.findViewById(R.id.income_reward_text);
                // Reuses the luck-money label, so it shows the diamonds and target that
                // setAnchorProfile last wrote.
                tv.setText("$" + conf.getInitTaskReward() + "\n" + tvDiamondsPercent.getText());
            }
        });
        rewardPopup = new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    public void onClick(View view) {
        // Any other id is ignored.
        if (view.getId() == R.id.vc) {
            showIncomeTip(ivIncome, Edge.Bottom);
        } else if (view.getId() == R.id.zv) {
            showRewardPopup();
        }
    }

    public void onClick() {
        finish();
    }
}
