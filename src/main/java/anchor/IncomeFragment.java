/*
 * Shows an anchor's income and diamond balance and routes taps to navigation destinations or to
 * popups on the host activity. `initViews` reads the anchor and a numeric state from the fragment
 * arguments. It then inflates one of two view stubs, or none, depending on that state, and fills
 * the income and diamond texts. `onActivityCreated` captures the host activity. Each `onResume`
 * replaces the anchor with the host's copy, shows the income tip, and refreshes the texts and the
 * withdraw badge. Back presses finish the whole activity instead of navigating back.
 */
package anchor;

import tjkv.IncomeActivity;
import app.model.IxteRenResponse;
import app.ui.GuideAdapter;
import app.ui.base.BaseFragment;
import app.util3.ViewUtils;
import app.call2.AppState;
import app.image.GlideHelper;
import app.state2.Edge;
import com.lxj.xpopup.enums.PopupAnimation;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

/**
 * Income page.
 * Shows income, diamonds and the anchor application state.
 */
public class IncomeFragment extends BaseFragment {

    /**
     * Set in `onActivityCreated` and null before that, which is why every use is null-checked.
     */
    private IncomeActivity host;
    /**
     * First read from the arguments, then replaced on each resume by the host's profile when a
     * host is present. The null check in `onResume` covers the host returning null.
     */
    private IxteRenResponse anchor;
    /**
     * Read from the arguments. 0 inflates the guide stub, 1 and 3 inflate the review stub with
     * different buttons, and any other value inflates neither. It also picks the banner's
     * destination.
     */
    private int anchorState;
    private Disposable disposable;

    @BindView(R.id.sn)
    ImageView ivBanner;

    /**
     * At most one of the two stubs is inflated per `initViews` call. A `ViewStub` can be inflated
     * only once.
     */
    @BindView(R.id.aud)
    ViewStub viewStubInit;

    @BindView(R.id.aug)
    ViewStub viewStubReviewReapply;

    @BindView(R.id.vc)
    ImageView ivIncome;

    @BindView(R.id.tl)
    ImageView ivCircleWithdraw;

    @BindView(R.id.an5)
    TextView tvIncome;

    @BindView(R.id.alc)
    TextView tvDiamonds;

    @Override
    public void initViews() {

        // Center-crops the banner drawable, then rounds its corners by 10 dp converted to pixels.
        // The transformations apply in that order.
        GlideHelper.applyDrawableCacheStrategy(Glide
                .with(this)
                .load(R.drawable.pn)
                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new RoundedCorners(ViewUtils.dpToPxDefault(10f)))))
                .into(ivBanner);

        // Registered with this fragment as the lifecycle owner. The callback is therefore active
        // only while the fragment is started, and is removed when it is destroyed.
        registerBackHandler();

        // Neither the arguments nor the anchor chain is null-checked. The caller must supply
        // `extra_anchor` with populated data and anchor info.
        Bundle args = getArguments();
        anchor = (IxteRenResponse) args.getSerializable("extra_anchor");

        // The income value is appended to a dollar sign using Java's default string conversion,
        // with no number formatting.
        String formattedIncome = ("$" + anchor.getData().getAnchorInfo().getIncome());
        tvIncome.setText(formattedIncome);

        // `getInt` returns 0 when the key is absent, so a missing state falls into the guide
        // branch.
        anchorState = args.getInt("extra_anchor_state");

        if (anchorState == 0) {
            // Initial state: guide list and start button
            View root = viewStubInit.inflate();

            RecyclerView rv = root.findViewById(R.id.a_4);
            BaseQuickAdapter adapter = new GuideAdapter();
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter);

            // The clicked position is ignored. Any guide item navigates to the same destination as
            // the start button, passing along the unchanged arguments.
            adapter.setOnItemClickListener((itemAdapter, itemView, position) -> {
                onAdapterItemClick(root, itemAdapter, itemView, position);
            });

            root.findViewById(R.id.dw).setOnClickListener(v -> {
                onInitButtonClick(root, v);
            });

            // The button's label is set after its listener has been attached. The lookup uses the
            // same id as the listener above.
            TextView btn = (Button) root.findViewById(R.id.dw);
            if (btn != null) {
                btn.setText(getLocalizedString(R.string.u2));
            }
        } else if (anchorState == 1) {
            View root = viewStubReviewReapply.inflate();

            Button btn = root.findViewById(R.id.eq);
            btn.setText(R.string.tw);

            btn.setOnClickListener(v -> {
                openDiamondsPage(v);
            });
        } else if (anchorState == 3) {
            View root = viewStubReviewReapply.inflate();

            Button btn = root.findViewById(R.id.eq);
            btn.setText(R.string.a4x);

            btn.setOnClickListener(v -> {
                openDetailPage(v);
            });
        }

        // Set diamond count
        long diamonds = AppState.getInstance().getUserInfo().getWallet().getDiamond();
        tvDiamonds.setText(String.valueOf(diamonds));

        // Set texts of the bottom entries
        if (getView() != null) {
            TextView tvOrders = getView().findViewById(R.id.aly);
            if (tvOrders != null) {
                tvOrders.setText(getLocalizedString(R.string.x4));
            }
            TextView tvMessages = getView().findViewById(R.id.art);
            if (tvMessages != null) {
                tvMessages.setText(getLocalizedString(R.string.ad0));
            }
        }
    }

    /**
     * Overrides back navigation: pressing back finishes the host activity instead of popping the
     * navigation stack.
     */
    private void registerBackHandler() {

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };

        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(IncomeFragment.this, callback);
    }

    // Shows the given popup with a scale/alpha animation from the center
    private void showPopup(BasePopupView popup) {
        // The popup is destroyed when dismissed, so a popup instance is shown at most once through
        // this path.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(popup).show();
    }

    private void onAdapterItemClick(View root, BaseQuickAdapter adapter, View v, int position) {

        Navigation.findNavController(root)
                .navigate(R.id.cd, getArguments());
    }

    /**
     * Same destination and arguments as a guide item click, and the click is then reported to
     * analytics.
     */
    @SensorsDataInstrumented
    private void onInitButtonClick(View root, View v) {

        Navigation.findNavController(root)
                .navigate(R.id.cd, getArguments());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openDiamondsPage(View v) {

        Bundle args = new Bundle();
        // A fresh bundle: only the pager type 5 is passed, not the anchor arguments.
        args.putInt("extra_pager_type", 5);

        // The controller is found from `tvDiamonds`, a view in this fragment's own layout, not
        // from the clicked button.
        Navigation.findNavController(tvDiamonds)
                .navigate(R.id.as5, args);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openDetailPage(View v) {

        Navigation.findNavController(tvDiamonds)
                .navigate(R.id.cd, getArguments());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gi;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This cast throws if the fragment is hosted by any activity other than `IncomeActivity`.
        host = (IncomeActivity) getActivity();
    }

    /**
     * One handler for the six bound ids, and every branch ends in the analytics call below. An id
     * with no case still gets tracked.
     */
    @SensorsDataInstrumented
    @OnClick({R.id.qx, R.id.vc, R.id.u8, R.id.aly, R.id.art,
            R.id.sn})
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.u8:
            if (host != null) {
                host.showRewardPopup();
            }
            break;
        // Passes the current anchor, which may have been refreshed by `onResume`, under the same
        // key that `initViews` reads.
        case R.id.art:
            Bundle args = new Bundle();
            args.putSerializable("extra_anchor", anchor);
            Navigation.findNavController(v).navigate(R.id.av8, args);
            break;
        case R.id.aly:
            Navigation.findNavController(v).navigate(R.id.lk);
            break;
        // Both ids show the tip positioned at `ivIncome`, whichever of the two was tapped.
        case R.id.qx:
        case R.id.vc:
            if (host != null) {
                host.showIncomeTip(ivIncome, Edge.Top);
            }
            break;
        case R.id.sn:
            // Mirrors the stub buttons. State 1 opens page type 5, and every other state opens the
            // guide destination with the original arguments.
            if (anchorState == 1) {
                Bundle diamondArgs = new Bundle();
                diamondArgs.putInt("extra_pager_type", 5);
                Navigation.findNavController(tvDiamonds).navigate(R.id.as5, diamondArgs);
            } else {
                Navigation.findNavController(v).navigate(R.id.cd, getArguments());
            }
            break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the tip is shown again each time the page returns to the
        // foreground.
        if (host != null) {
            anchor = host.getAnchorProfile();
            host.showIncomeTip(ivIncome, Edge.Top);
        }

        if (anchor != null) {
            // The badge shows when income reaches the withdraw threshold. For example, income 100
            // with threshold 100 shows it, and income 99 hides it.
            if (anchor.getData().getAnchorInfo().getIncome() >= anchor.getData().getConf().getWithdrawThreshold()) {
                ivCircleWithdraw.setVisibility(View.VISIBLE);
            } else {
                ivCircleWithdraw.setVisibility(View.GONE);
            }

            String incomeStr = ("$" + anchor.getData().getAnchorInfo().getIncome());
            tvIncome.setText(incomeStr);

            tvDiamonds.setText(String.valueOf(anchor.getData().getAnchorInfo().getDiamond()));
        }
    }
}
