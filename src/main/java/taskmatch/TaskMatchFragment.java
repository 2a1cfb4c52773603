/*
 * Shows a match screen whose tip text contains a count and whose button starts a video match.
 * initViews fills the tip with a count of 0. Each onResume then requests the online list and, if
 * the fragment is still attached with its views bound, writes the returned match number into the
 * tip. Tapping the button sets the requested sex to 0 before opening the matching call screen.
 */
package taskmatch;


import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model2.CallInfo;

import javax.inject.Inject;
import app.model.MatchResponse;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.JumpRouter;

import app.call2.AppState;
import app.ui.base.BaseFragment;

public class TaskMatchFragment extends BaseFragment {

    @BindView(R.id.aqf)
    TextView tvTips;

    @BindView(R.id.aq3)
    TextView tvSubTips;

    TextView actionView;

    /**
     * Read once when the fragment object is constructed, and used as the token in the tip string
     * that is replaced by the count.
     */
    private final String tipPlaceholder = getLocalizedString(R.string.a3i);
    private final String hintText = getLocalizedString(R.string.a3c);

    @Inject
    public TaskMatchFragment(){

    }

    @Override
    public void initViews() {
        // Starts the count at "0" until fetchBalance returns.
        tvTips.setText(getLocalizedString(R.string.a_1).replace(tipPlaceholder, "0"));
        tvSubTips.setText(getLocalizedString(R.string.a9v));
        View view = getView();
        if (view != null) {
            actionView = view.findViewById(R.id.ann);
            if (actionView != null) {
                actionView.setText(getLocalizedString(R.string.a18));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hi;
    }

    @OnClick(R.id.ann)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The id check keeps other clicks routed here from starting a match, while tracking still
        // runs for every click.
        if (view.getId() == R.id.ann) {
            AppState.getInstance().setReqSex(0);
            JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchBalance();
    }

    /**
     * Errors are ignored, so the tip keeps its last count. The guard in onReward stops updates
     * after the fragment is detached or its views are cleared.
     */
    private void fetchBalance() {
        AppUtils.getAppContext().getRetrofitKit().getOnlineList(
                getName(), 2, 1, 1, new ApiRequestManager.ApiCallback() {
                    @Override
                    public void onError(int statusCode, String message) {
                    }

                    @Override
                    public void onReward(MatchResponse response) {
                        if (!isAdded() || tvTips == null) return;
                        tvTips.setText(getLocalizedString(R.string.a_1)
                                .replace(tipPlaceholder, String.valueOf(response.getData().getMatchNumber())));
                        tvSubTips.setText(getLocalizedString(R.string.a9v));
                    }
                }
        );
    }
}
