/*
 * Shows one of two status screens, chosen from the fragment arguments. Both screens carry a banner
 * that opens the app settings. initView inflates the chosen stub and wires the banner. onResume
 * then sets the banner visible or gone from the notification state, so it reflects a change made
 * in settings when the user returns. The back key and the OK button both finish the host activity.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.view.ViewStub;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.NotificationUtils;

public class UnderReviewFragment extends PlainBaseFragment {

    @BindView(R.id.view_stub_under_review)
    ViewStub viewStubUnderReview;
    @BindView(R.id.view_stub_submit_success)
    ViewStub viewStubSubmitSuccess;
    private ConstraintLayout notificationBanner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_under_review;
    }

    private void onOkClicked(View v) {
        tracked = false;
        getActivity().finish();
    }

    private void onNotificationBannerClicked(View v) {
        IntentHelper.openAppSettings(getActivity());
    }

    private void registerBackHandler() {
        OnBackPressedCallback backHandler = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                tracked = false;
                getActivity().finish();
            }
        };

        // Passing the fragment as lifecycle owner ties the callback to it, so back presses stop
        // being intercepted once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backHandler);
    }

    @Override
    public void initView() {
        // 注册返回键回调
        registerBackHandler();

        View view = null;
        // Type 4 selects the submit-success layout with its OK button; any other value shows the
        // under-review layout. getArguments() must be non-null, and both layouts must contain
        // layout_turn_on_notification, or the lines below fail.
        if (getArguments().getInt("extra_pager_type") == 4) {
            view = viewStubSubmitSuccess.inflate();
            view.findViewById(R.id.btn_ok).setOnClickListener(v -> onOkClicked(v));
        } else {
            view = viewStubUnderReview.inflate();
        }

        notificationBanner = view.findViewById(R.id.layout_turn_on_notification);
        notificationBanner.setOnClickListener(v -> onNotificationBannerClicked(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until initView has inflated a stub.
        if (notificationBanner != null) {
            if (NotificationUtils.isNotificationEnabled()) {
                notificationBanner.setVisibility(View.GONE);
            } else {
                notificationBanner.setVisibility(View.VISIBLE);
            }
        }
    }
}
