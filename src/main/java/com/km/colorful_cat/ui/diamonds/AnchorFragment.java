/*
 * Shows an anchor's diamond and income totals and a horizontal list of weekly luck-money tasks,
 * and lets the anchor claim a finished task's reward. The task list is built once in initView from
 * the profile in the arguments, while onResume takes the profile from the host DiamondsActivity
 * and refreshes the totals. Tapping a task with status 1 opens a popup. Accepting it sends a
 * reward request, and on success the task is set to status 2 and the new figures go to the host.
 * The host is only known after onActivityCreated, so every use of it is null-checked.
 */
package com.km.colorful_cat.ui.diamonds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.LuckMoneyTaskAdapter;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.TaskReward;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.LuckMoneyActivePopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorFragment extends PlainBaseFragment {
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rv_week_task)
    RecyclerView rvWeekTask;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_income)
    ImageView ivIncome;
    @BindView(R.id.iv_circle_withdraw)
    ImageView ivCircleWithdraw;
    @BindView(R.id.iv_bunny)
    ImageView ivBunny;
    private AnchorProfile anchorProfile;
    private CustomCenterPopup centerPopup;
    private LuckMoneyTaskAdapter weekTaskAdapter;

    /**
     * Null until onActivityCreated; the cast there fails if the host is not a DiamondsActivity.
     */
    private DiamondsActivity activity;
    private List<AnchorProfile.LuckMoneyTask> luckMoneyTasks;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor;
    }

    /**
     * 领取任务奖励
     */
    private void requestTaskReward(int nodeId, int position) {
        // The host's loading indicator is shown here and hidden in both the success and error
        // callbacks.
        if (activity != null) {
            activity.ivLoading.setVisibility(View.VISIBLE);
        }
        // Only the task id is sent; position is carried into the success callback to find the row
        // to update.
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Anchor.getTaskReward");
        params.put("node_id", nodeId);
        // The call runs on the io scheduler and its result is delivered on the ui scheduler,
        // because both callbacks touch views.
        compositeDisposable.add(AppUtils.getApp().getApiService().getTaskReward(params)
                .subscribeOn(AppUtils.getApp().getSchedulerProvider().io())
                .observeOn(AppUtils.getApp().getSchedulerProvider().ui())
                .subscribe(reward -> onTaskRewardLoaded(position, reward), e -> onTaskRewardError(e)));
    }

    private void setupWeekTasks() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWeekTask.setLayoutManager(layoutManager);
        weekTaskAdapter = new LuckMoneyTaskAdapter();
        weekTaskAdapter.setCompletedCount(anchorProfile.getData().getTask_detail().getRate());
        rvWeekTask.setAdapter(weekTaskAdapter);
        luckMoneyTasks = anchorProfile.getData().getTask_detail().getLuckMoneyTasks();


        // setupWeekTasks is called only from initView when a profile is present, so
        // weekTaskAdapter stays null without one, and onResume never rebuilds the list.
        weekTaskAdapter.w(luckMoneyTasks);
        weekTaskAdapter.c((adapter, view, position) -> onTaskItemClick(adapter, view, position));
    }


    private void onTaskRewardLoaded(int position, TaskReward reward) throws Exception {
        if (activity != null) {
            activity.ivLoading.setVisibility(View.GONE);
        }
        // A non-zero code leaves the totals and the row unchanged, so the task keeps status 1 and
        // can be claimed again.
        if (reward.getStatus().getCode() == 0) {
            tvIncome.setText("$" + reward.getData().getResult().getIncome());
            if (activity != null) {
                activity.updateAnchorIncome(reward.getData().getResult().getIncome(), reward.getData().getResult().getDiamond(), reward.getData().getResult().getIncome_total(), reward.getData().getResult().getIncome_reward());
            }
            // Status 2 is what stops onTaskItemClick from offering this row again; the whole list
            // is redrawn, not just this row.
            weekTaskAdapter.k0(position).setStatus(2);
            weekTaskAdapter.notifyDataSetChanged();
        }

    }

    private void onTaskRewardError(Throwable e) throws Exception {
        e.printStackTrace();
        if (activity != null) {
            activity.ivLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 任务领取
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnchorProfile.LuckMoneyTask luckMoneyTask = weekTaskAdapter.k0(position);
        // For example, after a successful claim sets a row to status 2, tapping it again does
        // nothing.
        if (luckMoneyTask.getStatus() == 1) {
            showLuckMoneyPopup(luckMoneyTask, position);
        }
    }

    private void registerBackPressed() {
        // This fragment is the callback's lifecycle owner, so the callback is active only while
        // the fragment is started. Back then finishes the whole activity instead of returning to
        // an earlier navigation destination.
        OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, back);
    }

    /**
     * 领取完成任务，手气红包弹窗
     */
    private void showLuckMoneyPopup(AnchorProfile.LuckMoneyTask luckMoneyTask, int position) {
        LuckMoneyActivePopup activePopup = new LuckMoneyActivePopup(getContext());
        activePopup.setListener(new int[]{R.id.iv_accept, R.id.iv_close}, new PopupCallback() {
            // Fills in the reward amount, and puts the profile's withdraw threshold in place of
            // the placeholder text in the tips string; with a threshold of 20, each occurrence
            // reads 20.
            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                ((TextView) basePopupView.findViewById(R.id.tv_dollar)).setText("$" + luckMoneyTask.getReward_qty());
                TextView tv_tips = basePopupView.findViewById(R.id.tv_tips);
                String dollarsText = getResString(R.string.placeholder_dollars_num);
                tv_tips.setText(getResString(R.string.tips_withdraw_cash_with_50).replace(dollarsText, String.valueOf(anchorProfile.getData().getConf().getWithdraw_threshold())));
            }

            @Override
            public void onIdClick(int id) {
                activePopup.r();
                // Both ids call r() on the popup, but only iv_accept sends the reward request for
                // this task's id and row.
                if (id == R.id.iv_accept) {
                    requestTaskReward(luckMoneyTask.getId(), position);
                }
            }
        });
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(activePopup).show();

    }

    @Override
    public void initView() {
        registerBackPressed();
        // If the argument is missing this is null, and the avatar and task list are left unset.
        anchorProfile = (AnchorProfile) getArguments().getSerializable("extra_anchor");
        if (anchorProfile != null) {
            ImageUtils2.loadFragmentCropped(this, anchorProfile.getData().getAnchorInfo().getAvatar(), UserSession.getInstance().getDefaultAvatarRes(), ivAvatar);
            setupWeekTasks();
        }
        if (!UserSession.getInstance().isVip()) {
            ivBunny.setImageResource(R.drawable.icon_bunny_grey);
        } else {
            ivBunny.setImageResource(R.drawable.icon_bunny_me);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (DiamondsActivity) getActivity();
    }

    /**
     * iv and iv_income share one branch. Withdrawal passes the current profile on under the same
     * extra_anchor key that initView reads, while exchange passes no arguments.
     */
    @OnClick({R.id.iv_diamonds_introduce, R.id.iv_income, R.id.tv_exchange, R.id.tv_withdrawal, R.id.iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_diamonds_introduce:
                if (activity != null) {
                    activity.showDiamondsDescPopup();
                }
                break;
            case R.id.tv_exchange:
                Navigation.findNavController(v).navigate(R.id.exchangeFragment);
                break;
            case R.id.tv_withdrawal:
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_anchor", anchorProfile);
                Navigation.findNavController(v).navigate(R.id.withdrawFragment, bundle);
                break;
            case R.id.iv:
            case R.id.iv_income:
                if (activity != null) {
                    activity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume replaces the profile from the arguments with the host's copy and opens the
        // income popup anchored on ivIncome.
        if (activity != null) {
            anchorProfile = activity.getAnchorProfile();
            activity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
        }
        if (anchorProfile != null) {
            if (anchorProfile.getData().isCanWithDraw()) {
                ivCircleWithdraw.setVisibility(View.VISIBLE);
            } else {
                ivCircleWithdraw.setVisibility(View.GONE);
            }
            tvIncome.setText("$" + anchorProfile.getData().getAnchorInfo().getIncome());
            tvDiamonds.setText(String.valueOf(anchorProfile.getData().getAnchorInfo().getDiamond()));
        }
    }
}
