/*
 * Shows expired coupons in a paged list, with a lottery prompt and an EmptyView that is attached
 * on first use for when a refresh brings no coupons. The prompt, and the EmptyView's full content,
 * appear only while UserSession reports the turntable game open, and updateVisibility and
 * showEmptyView both re-read that flag. Paging calls back into the hosting CouponsExpiredActivity,
 * which feeds pages through setCoupons. The go button runs the same lottery flow as EmptyView
 * through the BaseActivity's CouponPresenter.
 */
package com.km.colorful_cat.ui.coupons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.ui.coupons.CouponAdapter;
import com.km.colorful_cat.ui.coupons.CouponPresenter;
import com.km.colorful_cat.ui.coupons.CouponsExpiredActivity;
import com.km.colorful_cat.ui.coupons.PromotionLotteryActivity;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ExpiredView extends FrameLayout {

    private RecyclerView recyclerView;
    private CouponAdapter adapter;
    private EmptyView emptyView;
    private ImageView coverImage, iconImage;
    private TextView contentText, goButton;

    public ExpiredView(@NonNull Context context) {
        this(context, null);
    }

    public ExpiredView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpiredView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expired_coupons, this, true);
        coverImage = findViewById(R.id.iv_cover);
        iconImage = findViewById(R.id.iv_icon);
        contentText = findViewById(R.id.tv_lov_content);
        goButton = findViewById(R.id.tv_go);
        goButton.setOnClickListener(this::onGoClick);
        recyclerView = findViewById(R.id.rv_expired_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter();
        // No tap listener is set on this adapter, so this view starts no action for a tapped
        // coupon.
        adapter.setDisabled(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setAdapter(adapter);
        // Created now but added as a child only on the first showEmptyView call, so
        // updateVisibility can configure it before it is attached.
        emptyView = new EmptyView(getContext());
        // Must stay last in init, because it touches the four prompt views and emptyView, which
        // would still be null if it ran earlier.
        updateVisibility();
    }

    private void onLotteryResponse(MDLotteryResponse response) {
        if (response == null || goButton == null) return;
        // Same mapping as EmptyView: 0 opens the lottery, -1 reports no network, and any other
        // code is shown as ended and tracked.
        switch (response.getResponseStatus().getCode()) {
            case 0:
                PromotionLotteryActivity.start(getContext(), response.getData());
                break;
            case -1:
                ToastUtil.showNormalToast(getContext(), ValuesUtils.getInstance().getString(R.string.network_not_available));
                break;
            default:
                ToastUtil.showNormalToast(getContext(), ValuesUtils.getInstance().getString(R.string.event_ends));
                EventTracker.getInstance().trackEvent(10613, "");
                break;
        }
    }

    @SensorsDataInstrumented
    private void onGoClick(View anchor) {
        ((CouponPresenter) ((BaseActivity) getContext()).getPresenter()).loadLottery(this::onLotteryResponse);
        SensorsDataAutoTrackHelper.trackViewOnClick(anchor);
    }

    /**
     * The host must be a CouponsExpiredActivity, or the cast throws when the list asks for more.
     */
    private void onLoadMore() {
        ((CouponsExpiredActivity) getContext()).loadMore();
    }

    public void updateVisibility() {
        // The flag is read once for the four prompt views and once more for the EmptyView, so both
        // follow the current setting each time this runs.
        int visibility = UserSession.getInstance().isTurntableGameOpen() ? View.VISIBLE : View.GONE;
        coverImage.setVisibility(visibility);
        iconImage.setVisibility(visibility);
        contentText.setVisibility(visibility);
        goButton.setVisibility(visibility);
        emptyView.setContentVisible(UserSession.getInstance().isTurntableGameOpen());
    }

    public void setCoupons(ArrayList<GoodsInfo> couponsList, boolean refresh) {
        // Here refresh true means replace, the opposite sense from the append flag in CouponsView.
        // A null or empty refresh shows the empty view and leaves the old adapter data in place,
        // while a non-empty one replaces it. A non-refresh page is appended, or ends paging when
        // empty.
        if (refresh) {
            if (couponsList == null || couponsList.isEmpty()) {
                showEmptyView(true);
            } else {
                showEmptyView(false);
                adapter.setNewData(couponsList);
            }
        } else {
            if (couponsList != null && couponsList.size() > 0) {
                adapter.addData(couponsList);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public void showEmptyView(boolean show) {
        // The parent check keeps emptyView from being added twice, which addView rejects for a
        // view that already has a parent. Added last and at full size, it draws above the list.
        if (emptyView.getParent() == null) {
            addView(emptyView, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The background and content mode are applied on every call, including when the view is
        // being hidden.
        emptyView.setBackgroundResource(R.drawable.mycoupons_bg);
        emptyView.setContentVisible(UserSession.getInstance().isTurntableGameOpen());
    }
}
