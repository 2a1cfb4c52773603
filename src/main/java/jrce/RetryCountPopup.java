package jrce;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import app.util3.LanguageManager;

public class RetryCountPopup extends CenterPopupView {
    private final Context context;
    /**
     * Shown until setRemainingTimes replaces it; onCreate formats whichever value is stored when
     * it runs.
     */
    private int remainingTimes = 200;
    private TextView contentText;
    private Button confirmButton;
    private TextView titleText;

    public RetryCountPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.m6;
    }

    @Override
    protected int getMaxWidth() {
        // Zero in popupInfo.maxWidth falls back to XPopupUtils.getScreenWidth(getContext()), as in CardMatchPopup.
        return popupInfo.maxWidth == 0 ? com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleText = findViewById(butterknife.R.id.title);
        contentText = findViewById(R.id.j1);
        confirmButton = findViewById(R.id.oa);

        // 设置事件
        confirmButton.setOnClickListener(this::onConfirmClick);


        // 设置文案
        titleText.setText(getStringById(R.string.a1c));

        // 填充 remainingTimes
        String fmt = getStringById(R.string.a1_);
        // Locale.US keeps the digits Western Arabic whatever the device locale. The a1_ string
        // must take exactly one int argument; with the default 200 it reads "200" in that place.
        String content = String.format(Locale.US, fmt, remainingTimes);
        contentText.setText(content);

        confirmButton.setText(getStringById(R.string.yy));
    }


    /**
     * 确定
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public String getStringById(int id) {
        return LanguageManager.getInstance().getString(id);
    }

    /**
     * The value is always stored, but when isShow() is true nothing else happens. Otherwise the text is
     * refreshed only if onCreate has already run, and this same instance is handed to a new XPopup
     * builder. Before onCreate, onCreate itself formats the stored value.
     */
    public void setRemainingTimes(int times) {
        this.remainingTimes = times;
        if (isShow()) {
            return;
        }
        if (contentText != null) {
            String fmt = getStringById(R.string.a1_);
            String content = String.format(Locale.US, fmt, remainingTimes);
            contentText.setText(content);
        }
        // Every call that gets this far builds a new builder around the same instance.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }


}
