/*
 * Shows one of two result layouts, chosen by the "extra_pager_type" argument: 4 inflates the
 * submitted stub with a close button, and any other value inflates the under-review stub. Both
 * layouts get localized texts through LanguageManager's chained setText, and both share a content
 * view that opens the app settings when tapped. onResume hides that view once SettingsHelper
 * reports enabled. A back press and the close button both set interceptExit to false and then
 * finish the activity.
 */
package tjkv;


import android.view.View;
import android.view.ViewStub;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util3.LanguageManager;
import app.util3.SettingsHelper;
import app.util3.IntentHelper;

import app.ui.base.BaseFragment;

/**
 * "Submission Result" screen.
 *
 */
public class ReviewResultFragment extends BaseFragment {
    @BindView(R.id.aui)
    ViewStub viewStubUnderReview;
    @BindView(R.id.auh)
    ViewStub viewStubSubmitSuccess;

    private ConstraintLayout contentLayout;
    private boolean interceptExit = true;

    @Override
    public void initViews() {
        // Register back button listener
        registerBackCallback();

        // An absent key reads as 0 and selects the under-review layout; a fragment created without
        // arguments throws here.
        int pagerType = getArguments().getInt("extra_pager_type");
        View superView;
        if (pagerType != 4) {
            // Under review scenario
            superView = viewStubUnderReview.inflate();
            LanguageManager.getInstance()
                    .setText(superView.findViewById(R.id.aqp), R.string.abf)
                    .setText(superView.findViewById(R.id.aqf), R.string.a9y)
                    .setText(superView.findViewById(R.id.aoo), R.string.ab7);

        } else {
            // Submitted scenario
            superView = viewStubSubmitSuccess.inflate();
            // Only the submitted layout gets a close button listener.
            superView.findViewById(R.id.ek).setOnClickListener(this::onCloseClick);

            LanguageManager.getInstance()
                    .setText(superView.findViewById(R.id.aqp), R.string.a_g)
                    .setText(superView.findViewById(R.id.aqf), R.string.a_4)
                    .setText(superView.findViewById(R.id.aoo), R.string.ab7)
                    .setText(superView.findViewById(R.id.ek), R.string.a2y);
        }

        // Runs after either inflate, so both layouts must contain this id; if it were missing,
        // setOnClickListener would throw.
        contentLayout = superView.findViewById(R.id.a0f);
        contentLayout.setOnClickListener(this::onDetailClick);
    }

    /**
     * Register a back button callback that finishes the activity.
     */
    private void registerBackCallback() {
        // Enabled from the start; because it is added with the fragment as lifecycle owner, it is
        // removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Cleared before finishing, the same way the close button does it.
                interceptExit = false;
                ReviewResultFragment.this.getActivity().finish();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Opens the app settings.
     */
    @SensorsDataInstrumented
    private void onDetailClick(View view) {
        // On return from settings, onResume checks again and may hide this entry.
        IntentHelper.openAppSettings(getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Submitted scenario: user clicks close.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        interceptExit = false;
        getActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the settings entry only while the settings check is not satisfied.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Null until initViews has assigned it.
        if (contentLayout != null) {
            // Enabled hides the entry (GONE), so it takes no space; otherwise it is shown.
            if (SettingsHelper.isEnabled()) {
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hk;
    }
}
