/*
 * Shows a match screen whose headline carries a match count and whose button starts a matching
 * chat. initView fills the headline with "0" in place of the user-count placeholder. Every
 * onResume then asks ApiRepository for the list and, on success, rewrites the headline with the
 * returned match number. The button sets the session's match mode and launches the matching chat
 * from the host activity.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_match;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;

import i.a.Inject;

public class TaskMatchFragment extends PlainBaseFragment {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_sub_tips)
    TextView tvSubTips;

    /**
     * Both placeholders are read once, when the fragment object is built. userNumPlaceholder is
     * the text swapped out of the tips string.
     */
    private final String userNumPlaceholder = getResString(R.string.placeholder_user_num);
    private final String diamondsPlaceholder = getResString(R.string.placeholder_diamonds_num);

    @Inject
    public TaskMatchFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_match;
    }

    @Override
    public void initView() {
        // String.replace swaps every occurrence, so the headline shows 0 until the first response
        // arrives.
        tvTips.setText(getResString(R.string.tips_task_match).replace(userNumPlaceholder, "0"));
        tvSubTips.setText(getResString(R.string.tips_sub_task_match));
    }

    @OnClick(R.id.tv_match)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_match:
                UserSession.getInstance().setMatchMode(0);
                CallLauncher.startMatchingChat(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the count refreshes each time the user comes back to this
        // screen.
        loadMatchTasks();
    }

    private void loadMatchTasks() {
        AppUtils.getApp()
                .getApiRepository()
                .getOnlineList(getRequestTag(), 2, 1, 1, new ApiRepository.ResponseListener() {
                    @Override
                    public void onAnchorTasks(IxteRenResponse response) {
                        // The response can arrive after the fragment is detached or after unbind
                        // has nulled tvTips, so both are checked before touching views. With a
                        // match number of 12, the placeholder becomes "12".
                        if (isAdded() && tvTips != null) {
                            tvTips.setText(
                                    getResString(R.string.tips_task_match).replace(userNumPlaceholder, String.valueOf(response.getData().getMatchNumber())));
                            tvSubTips.setText(getResString(R.string.tips_sub_task_match));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }
}
