/*
 * Empty-state panel for the coupon screens. A tap on its button asks the presenter for a lottery,
 * then either opens the lottery screen or shows a message. setContentVisible switches between a
 * full prompt (icon, text and go button) and a single short line, and the host decides which one
 * shows. The hosting context must be a BaseActivity whose presenter is a CouponPresenter.
 */
package com.km.colorful_cat.ui.coupons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.ui.coupons.CouponPresenter;
import com.km.colorful_cat.ui.coupons.PromotionLotteryActivity;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmptyView extends FrameLayout {

    private ImageView iconView;
    private TextView goButton;
    private TextView contentText;
    private TextView subContentText;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coupons_empty, this, true);
        iconView = findViewById(R.id.iv_lov_icon);
        goButton = findViewById(R.id.tv_go);
        contentText = findViewById(R.id.tv_content);
        subContentText = findViewById(R.id.tv_content2);
        // The main text is the no-coupon string and the go-lucky string on two lines, with the
        // second ending in a period. The sub text reuses only the first string.
        final String content = ValuesUtils.getInstance().getString(R.string.no_coupon) + "\n" +
                ValuesUtils.getInstance().getString(R.string.go_lucky) + ".";
        contentText.setText(content);
        subContentText.setText(ValuesUtils.getInstance().getString(R.string.no_coupon));
        goButton.setOnClickListener(this::onGoClick);
    }

    private void onLotteryResponse(MDLotteryResponse response) {
        if (response == null || goButton == null) return;
        // Code 0 opens the lottery with the response data and -1 reports no network. Every other
        // code, positive or negative, is treated as the event having ended and is also tracked.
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

    public void setContentVisible(boolean visible) {
        // All four views are found together in init, so checking iconView stands for all of them.
        if (iconView == null) return;
        // Exactly one of the two modes shows. True shows the icon, main text and button and hides
        // the sub text, and false does the reverse.
        if (visible) {
            iconView.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            goButton.setVisibility(View.VISIBLE);
            subContentText.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            goButton.setVisibility(View.GONE);
            subContentText.setVisibility(View.VISIBLE);
        }
    }
}
