/*
 * Shows an anchor's income page: avatar, income, diamonds and a horizontal row of weekly tasks
 * whose finished entries can be claimed for a reward. Anchor data arrives first as the
 * "extra_anchor" argument in initViews and is replaced in onResume by the host activity's current
 * profile, so the visible figures follow the host. Tapping a task with status 1 opens a confirm
 * popup, whose confirm button sends a reward request off the main thread. A successful reply
 * updates the income text, pushes the new totals to the host and marks that task as status 2. Back
 * presses close the whole host activity.
 */
package tjkv;


import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TaskProgressAdapter;
import app.ui.base.BaseFragment;
import app.model.IxteRenResponse;
import app.model.IncomeResponse;
import app.call2.AppState;
import app.util3.AppUtils;
import app.util3.ImageLoader;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jrce.ClickablePopup;
import jrce.FullScreenButtonsPopup;
import jrce.PopupListener;

import com.lxj.xpopup.enums.PopupAnimation;
import app.state2.Edge;

public class IxteRenFragment extends BaseFragment {
    @BindView(R.id.alc)
    TextView tvDiamonds;
    @BindView(R.id.sc)
    ImageView ivAvatar;
    @BindView(R.id.aa8)
    RecyclerView rvWeekTask;
    @BindView(R.id.an5)
    TextView tvIncome;
    @BindView(R.id.vc)
    ImageView ivIncome;
    @BindView(R.id.tl)
    ImageView ivCircleWithdraw;
    @BindView(R.id.sy)
    ImageView ivBunny;
    /**
     * Header and link labels are looked up by hand in initViews rather than bound, because their
     * text comes from getLocalizedString.
     */
    private TextView headerTitle;
    private TextView headerSubtitle;
    private TextView ruleText;
    private TextView helpText;
    private TaskProgressAdapter taskAdapter;
    private List<IxteRenResponse.TaskNode> tasks;
    private ClickablePopup dataLoader;
    /**
     * Set in onActivityCreated; null before then, which is why every use below checks it first.
     */
    private IncomeActivity host;
    /**
     * Profile shared by the click handlers, onResume, the task list and the popup; it is also
     * forwarded unchanged to the help destination.
     */
    private IxteRenResponse anchor;

    @Override
    public int getLayoutId() {
        return R.layout.gg;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // IncomeActivity.
        host = (IncomeActivity) getActivity();
    }

    @SensorsDataInstrumented
    @OnClick({R.id.qx, R.id.u8, R.id.aly, R.id.art, R.id.vc})
    public void onClick(View v) {
        // Both qx and vc show the same income tip anchored above ivIncome; ids not listed fall
        // through to the tracking call only.
        switch (v.getId()) {
            case R.id.qx:
            case R.id.vc:
                if (host != null) host.showIncomeTip(ivIncome, Edge.Top);
                break;
            case R.id.art:
                Bundle bundle = new Bundle();
                // The key matches the one read back in initViews, so the destination can reuse
                // this class's argument handling.
                bundle.putSerializable("extra_anchor", anchor);
                Navigation.findNavController(v).navigate(R.id.av8, bundle);
                break;
            case R.id.u8:
                if (host != null) host.showRewardPopup();
                break;
            case R.id.aly:
                Navigation.findNavController(v).navigate(R.id.lk);
                break;
        }
        // Runs after every branch, so each handled click is also reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews() {
        // Registered before any view lookup so back handling is active even if the view is null.
        registerBackHandler();
        View view = getView();
        if (view != null) {
            headerTitle = view.findViewById(R.id.aph);
            headerTitle.setText(getLocalizedString(R.string.a5h));
            headerSubtitle = view.findViewById(R.id.aqo);
            headerSubtitle.setText(getLocalizedString(R.string.a9n));
            ruleText = view.findViewById(R.id.aly);
            ruleText.setText(getLocalizedString(R.string.x4));
            helpText = view.findViewById(R.id.art);
            helpText.setText(getLocalizedString(R.string.ad0));
        }
        // A missing argument leaves anchor null, which skips the avatar and task list; onResume
        // can still fill anchor from the host later.
        anchor = (IxteRenResponse) getArguments().getSerializable("extra_anchor");
        if (anchor != null) {
            ImageLoader.loadFragmentCircleImage(
                    this
                    , anchor.getData().getAnchorInfo().getAvatar()
                    , AppState.getInstance().getUserIconRes()
                    , ivAvatar);
            initWeekTasks();
        }
        // The bunny drawable is picked by the app's global state, not by the anchor data.
        if (!AppState.getInstance().isSecondState()) {
            ivBunny.setImageResource(R.drawable.q9);
        } else {
            ivBunny.setImageResource(R.drawable.qb);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            // Overwrites the argument-supplied anchor each resume, so figures reflect the host's
            // latest profile.
            anchor = host.getAnchorProfile();
            host.showIncomeTip(ivIncome, Edge.Top);
        }
        if (anchor != null) {
            // The withdraw marker shows once income reaches the threshold: income 10 with
            // threshold 10 shows it, income 9 hides it.
            if (anchor.getData().getAnchorInfo().getIncome() >= anchor.getData().getConf().getWithdrawThreshold()) {
                ivCircleWithdraw.setVisibility(View.VISIBLE);
            } else {
                ivCircleWithdraw.setVisibility(View.GONE);
            }
            tvIncome.setText("$" + anchor.getData().getAnchorInfo().getIncome());
            tvDiamonds.setText(String.valueOf(anchor.getData().getAnchorInfo().getDiamond()));
        }
    }

    private void showTaskPopup(final IxteRenResponse.TaskNode task, final int pos) {
        FullScreenButtonsPopup popup = new FullScreenButtonsPopup(getContext());
        // Only the two listed button ids are routed to onItemClick; s5 claims the reward and tn
        // just closes.
        popup.setListener(new int[]{R.id.s5, R.id.tn}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                TextView tv = popupView.findViewById(R.id.aln);
                tv.setText("$" + task.getRewardQty());
                TextView taskDesc = popupView.findViewById(R.id.aqf);
                String targetUSD = getLocalizedString(R.string.a3d);
                String targetValue = String.valueOf(anchor.getData().getTaskDetail().getTarget());
                // Every occurrence of the a3d text inside the a__ text is replaced by the task
                // target, so the description carries the real number.
                taskDesc.setText(getLocalizedString(R.string.a__).replace(targetUSD, targetValue));
            }

            @Override
            public void onItemClick(int id) {
                // The popup is dismissed before the request starts, so a slow request never leaves
                // it open.
                popup.dismiss();
                switch (id) {
                    case R.id.s5:
                        requestTaskReward(task.getId(), pos);
                        break;
                    case R.id.tn:
                        break;
                }
            }
        });
        // Destroy-on-dismiss means each call builds a fresh popup with the listener capturing this
        // task and position.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(popup)
                .show();
    }


    private void requestTaskReward(int taskId, int pos) {
        // The loading indicator is hidden again by both onRewardLoaded and onRewardError.
        if (host != null) host.ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> payload = new HashMap<>();
        payload.put("action", "Anchor.getTaskReward");
        payload.put("node_id", taskId);
        // The request runs on the io scheduler and its result is delivered on the main thread; the
        // subscription is kept in disposables.
        disposables.add(AppUtils.getAppContext()
                .getDataManager()
                .getIncome(payload)
                .subscribeOn(AppUtils.getAppContext().getSchedulerProvider().io())
                .observeOn(AppUtils.getAppContext().getSchedulerProvider().mainThread())
                .subscribe(
                        response -> onRewardLoaded(pos, response)
                        , throwable -> onRewardError(throwable)));
    }

    private void initWeekTasks() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWeekTask.setLayoutManager(layoutManager);
        taskAdapter = new TaskProgressAdapter();
        // The rate is set before the adapter is attached and before data is added.
        taskAdapter.setRate(anchor.getData().getTaskDetail().getRate());
        rvWeekTask.setAdapter(taskAdapter);
        tasks = anchor.getData().getTaskDetail().getLuckMoneyTasks();
        taskAdapter.addData(tasks);
        taskAdapter.setOnItemClickListener(this::onTaskItemClick);
    }

    private void onRewardLoaded(int pos, IncomeResponse response) throws Exception {
        if (host != null) host.ivLoading.setVisibility(View.GONE);
        // Any non-zero code is ignored apart from hiding the loader, leaving the task claimable.
        if (response.getResponseStatus().getCode() == 0) {
            tvIncome.setText("$" + response.getResponseData().getIncomeInfo().getIncome());
            if (host != null) {
                host.updateIncomeValues(
                        response.getResponseData().getIncomeInfo().getIncome()
                        , response.getResponseData().getIncomeInfo().getDiamonds()
                        , response.getResponseData().getIncomeInfo().getTotalIncome()
                        , response.getResponseData().getIncomeInfo().getIncomeReward());
            }
            // Uses the position captured when the popup opened, so the list must not be reordered
            // while a request is pending.
            IxteRenResponse.TaskNode model = taskAdapter.getItem(pos);
            // status 2: reward claimed
            model.setStatus(2);
            // A full refresh redraws every task, not just the claimed one.
            taskAdapter.notifyDataSetChanged();
        }
    }

    private void onRewardError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (host != null) host.ivLoading.setVisibility(View.GONE);
    }


    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        IxteRenResponse.TaskNode model = taskAdapter.getItem(position);
        // status 1: reward can be claimed
        if (model.getStatus() == 1) {
            showTaskPopup(model, position);
        }
    }

    private void registerBackHandler() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
