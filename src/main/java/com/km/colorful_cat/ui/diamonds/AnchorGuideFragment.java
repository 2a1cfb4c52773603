/*
 * Shows the anchor guide screen: an income figure, a diamond count and one of several action
 * panels chosen by the anchor state in the arguments. Clicks lead to the anchor auth,
 * under-review, exchange or withdraw destinations of the navigation graph. initView reads the
 * arguments bundle and inflates the matching ViewStub, and onActivityCreated caches the host as
 * DiamondsActivity. onResume then re-reads the anchor profile from that host and refreshes the
 * income, the diamonds and the withdraw marker. The cached host and anchorProfile are shared by
 * onClick and onResume, and the popup clicks are skipped while the host is still null.
 */
package com.km.colorful_cat.ui.diamonds;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.AnchorGuideAdapter;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import h.a.u0.c_2;

public class AnchorGuideFragment extends PlainBaseFragment {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.view_stub_init)
    ViewStub viewStubInit;
    @BindView(R.id.view_stub_review_reapply)
    ViewStub viewStubReviewReapply;
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.iv_income)
    ImageView ivIncome;
    @BindView(R.id.iv_circle_withdraw)
    ImageView ivCircleWithdraw;

    private c_2 disposable;
    /**
     * Set in onActivityCreated and null before then; the popup branches of onClick and the refresh
     * in onResume check for that.
     */
    private DiamondsActivity diamondsActivity;
    /**
     * Taken first from the arguments in initView, then replaced on every onResume by the host's
     * copy; onClick passes whichever one is current to the withdraw screen.
     */
    private AnchorProfile anchorProfile;
    /**
     * State code from the arguments: 0 shows the become-anchor list, 1 the awaiting-review button
     * and 3 the reapply button, while any other value shows neither panel; onClick reads it again
     * to route the banner.
     */
    private int anchorState;

    @Override
    public void initView() {
        // Loads the banner drawable through Glide with two chained transformations, the second
        // sized by 10 dp converted to pixels for the current screen.
        Glide.with(this).load(R.drawable.icon_anchor_guide_banner)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(10.0F))))
                .into(ivBanner);
        setupBackHandler();
        Bundle arguments = getArguments();
        // The arguments must hold a Serializable AnchorProfile under extra_anchor, with its data
        // and anchor info set, or the next lines throw; initView does no null checks of its own.
        anchorProfile = (AnchorProfile) arguments.getSerializable("extra_anchor");

        // The income is prefixed with a dollar sign, so a getIncome value that prints as 12.5 is
        // shown as $12.5.
        String income = "$" + anchorProfile.getData().getAnchorInfo().getIncome();
        tvIncome.setText(income);

        anchorState = arguments.getInt("extra_anchor_state");
        // A ViewStub can be inflated only once, so each branch inflates at most one stub.
        switch (anchorState) {
            case 0:
                View viewInflateInit = viewStubInit.inflate();
                RecyclerView rvBeAnchor = viewInflateInit.findViewById(R.id.rv_be_anchor);
                BaseQuickAdapter adapter = new AnchorGuideAdapter();
                rvBeAnchor.setLayoutManager(new LinearLayoutManager(getContext()));
                rvBeAnchor.setAdapter(adapter);
                // Every row click and the button below lead to the same auth destination with the
                // original arguments, so the auth screen receives the same extra_anchor and
                // extra_anchor_state.
                adapter.c((adapter1, view, position) -> onBeAnchorItemClick(viewInflateInit, adapter1, view, position));
                viewInflateInit.findViewById(R.id.btn_be_anchor)
                        .setOnClickListener(view -> onBeAnchorButtonClick(viewInflateInit, view));
                break;
            case 1:
                // 审核中
                Button btnPending = viewStubReviewReapply.inflate().findViewById(R.id.btn_review_reapply);
                btnPending.setText(R.string.awaiting_review);
                btnPending.setOnClickListener(view -> onReviewPendingClick(view));
                break;
            case 3:
                // 重新申请
                Button btnReapply = viewStubReviewReapply.inflate().findViewById(R.id.btn_review_reapply);
                btnReapply.setText(R.string.reapply);
                btnReapply.setOnClickListener(view -> onReapplyClick(view));
                break;
            default:
                break;
        }
        // Takes the diamond count from the session user's wallet; onResume overwrites it with the
        // anchor info's diamond count once the host is known.
        tvDiamonds.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getDiamond()));
    }

    private void onBeAnchorItemClick(View view, BaseQuickAdapter adapter, View itemView, int position) {
        // Navigates through the inflated panel's controller and forwards the arguments unchanged;
        // the adapter, row view and position are ignored, so every row behaves alike.
        Navigation.findNavController(view).navigate(R.id.anchorAuthFragment, getArguments());
    }

    @SensorsDataInstrumented
    private void onBeAnchorButtonClick(View view, View clickedView) {
        // 成为主播
        Navigation.findNavController(view).navigate(R.id.anchorAuthFragment, getArguments());
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    @SensorsDataInstrumented
    private void onReviewPendingClick(View view) {
        Bundle bundle = new Bundle();
        // Page type 5 is passed as it is to the under-review destination; the banner branch of
        // onClick builds the same bundle.
        bundle.putInt("extra_pager_type", 5);
        // Uses tvDiamonds only to reach the nav controller, which Navigation finds by walking up
        // from any view in this fragment's hierarchy.
        Navigation.findNavController(tvDiamonds).navigate(R.id.underReviewFragment, bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReapplyClick(View view) {
        Navigation.findNavController(tvDiamonds).navigate(R.id.anchorAuthFragment, getArguments());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor_guide;
    }

    /**
     * Registered with this fragment as the lifecycle owner, so it is active only while the
     * fragment is started; back then finishes the whole host activity instead of popping the
     * navigation stack.
     */
    private void setupBackHandler() {
        OnBackPressedCallback backCallback =
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        AnchorGuideFragment.this.getActivity().finish();
                    }
                };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        diamondsActivity = (DiamondsActivity) getActivity();
    }

    @OnClick({R.id.iv_banner, R.id.iv_diamonds_introduce, R.id.iv_income, R.id.tv_withdrawal,
            R.id.tv_exchange, R.id.iv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // iv and iv_income share one branch, and both anchor the popup to ivIncome rather than to
        // the tapped view.
        switch (view.getId()) {
            case R.id.iv:
            case R.id.iv_income:
                if (diamondsActivity != null) {
                    diamondsActivity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
                }
                break;
            case R.id.iv_banner:
                // The banner follows the state panels: state 1 opens the under-review page, and
                // every other state, including 0 and 3, opens anchor auth.
                if (anchorState == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_pager_type", 5);
                    Navigation.findNavController(tvDiamonds).navigate(R.id.underReviewFragment, bundle);
                } else {
                    Navigation.findNavController(view).navigate(R.id.anchorAuthFragment, getArguments());
                }
                break;
            case R.id.iv_diamonds_introduce:
                if (diamondsActivity != null) {
                    diamondsActivity.showDiamondsDescPopup();
                }
                break;
            case R.id.tv_exchange:
                Navigation.findNavController(view).navigate(R.id.exchangeFragment);
                break;
            case R.id.tv_withdrawal:
                Bundle bundle = new Bundle();
                // Only extra_anchor is sent to withdraw, and it carries the profile last refreshed
                // in onResume rather than the one from the original arguments.
                bundle.putSerializable("extra_anchor", anchorProfile);
                Navigation.findNavController(view).navigate(R.id.withdrawFragment, bundle);
                break;
            default:
                break;
        }
        // Tracking runs after the switch for every bound view, including ids that fall through to
        // default.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the host's profile replaces the field, and the income popup is shown
        // again above ivIncome.
        if (diamondsActivity != null) {
            anchorProfile = diamondsActivity.getAnchorProfile();
            diamondsActivity.showIncomeTopPopup(ivIncome, PopupPosition.Top);
        }
        // If the host gave back null, the earlier texts stay; the withdraw marker is visible only
        // while isCanWithDraw is true.
        if (anchorProfile != null) {
            if (anchorProfile.getData().isCanWithDraw()) {
                ivCircleWithdraw.setVisibility(View.VISIBLE);
            } else {
                ivCircleWithdraw.setVisibility(View.GONE);
            }
            String income = "$" + anchorProfile.getData().getAnchorInfo().getIncome();
            tvIncome.setText(income);
            // Unlike initView, the diamond count here comes from the anchor info, not from the
            // session wallet.
            tvDiamonds.setText(String.valueOf(anchorProfile.getData().getAnchorInfo().getDiamond()));
        }
    }

    private void showPopup(BasePopupView basePopupView) {
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(basePopupView).show();
    }
}
