/*
 * Shows a centered notice whose body reports a count, with text from ValuesUtils and one button
 * that closes it through r(). times starts at 200 and is formatted into the content string in G().
 * setTimes can change it later and, unless E() is true, refreshes the text and hands this popup to
 * a new XPopup builder.
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.ValuesUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class MatchTimesPopup extends CenterPopupView {
    private final Context context;
    private TextView titleView, contentView;
    private Button gotItButton;
    private int times = 200;


    public MatchTimesPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @SensorsDataInstrumented
    private void onGotItClick(View v) {
        r();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        gotItButton = findViewById(R.id.got_it);

        gotItButton.setOnClickListener(this::onGotItClick);
        titleView.setText(getString(R.string.matching_reward));
        // Locale.US keeps the digit formatting the same whatever the device locale, so 200 renders
        // as 200.
        contentView.setText(String.format(Locale.US, getString(R.string.matching_content), times));
        gotItButton.setText(getString(R.string.got_it));

    }

    public String getString(int resId) {
        return ValuesUtils.getInstance().getString(resId);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo.maxWidth == 0) {
            return XPopupUtils.getScreenWidth(getContext());
        } else {
            return popupInfo.maxWidth;
        }
    }

    public void setTimes(int times) {
        this.times = times;
        // When E() is true only the stored count changes, and the next G() picks it up.
        if (E()) {
            return;
        }
        // contentView is null until G() has run, so an early call only stores the value before the
        // builder step.
        if (contentView != null) {
            contentView.setText(String.format(Locale.US, getString(R.string.matching_content), times));
        }
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(this)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_times;
    }
}
