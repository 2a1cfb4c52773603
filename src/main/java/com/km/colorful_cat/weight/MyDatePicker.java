/*
 * A centered popup holding a spinner DatePicker that allows dates up to 18 years before today. The
 * G override looks up the views, recolors the spinner dividers, caps the date, shows initialDate
 * and wires the buttons. Confirm passes year, 1-based month and day to the listener. The picker
 * exists only after G runs, so setMaxDate and setTime do nothing before then.
 */
package com.km.colorful_cat.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.km.colorful_cat.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Description: 自定义时间选择弹窗
 */

@SuppressLint("ViewConstructor")
public class MyDatePicker extends CenterPopupView {
    private DatePicker datePicker;
    private Button confirmButton;
    private ImageView closeButton;
    private OnDateSelectedListener dateSelectListener;

    /**
     * Must be non-null, because G reads its year, month and day through setTime.
     */
    private final Calendar initialDate;

    public MyDatePicker(@NonNull Context context, Calendar initialDate) {
        super(context);
        this.initialDate = initialDate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.date_picker);
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);//禁止编辑
        setDatePickerDividerColor(datePicker);
        confirmButton = findViewById(R.id.btn_down);
        closeButton = findViewById(R.id.iv_close);
        Calendar calendar = Calendar.getInstance();
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH);
        int minDay = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar maxDate = Calendar.getInstance();
        // Keeps today's month and day with the year minus 18, and the current time of day; e.g.
        // year Y, month M, day D gives a latest selectable date of year Y-18, month M, day D.
        maxDate.set(minYear - 18, minMonth, minDay);
        setMaxDate(maxDate.getTimeInMillis());
        setTime(initialDate);
        setClickListeners();
    }

    /**
     * Needs the buttons found in G first; called earlier, it fails on the null buttons.
     */
    public void setClickListeners() {
        confirmButton.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Nothing is reported without a listener; onConfirmClick itself never calls r().
        if (dateSelectListener != null) {
            String text = "y:"
                    + datePicker.getYear()
                    + "\nm:"
                    + datePicker.getMonth()
                    + "\nd:"
                    + datePicker.getDayOfMonth();
            // DatePicker months are 0-based, so 1 is added: picker month 0 is reported as 1.
            dateSelectListener.onDateSelected(
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        r();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Relies on the spinner layout, where child 0 is a LinearLayout whose child 0 holds one
     * NumberPicker per field; any other structure throws ClassCastException or
     * NullPointerException. For each picker, it finds the private mSelectionDivider field by
     * reflection and replaces it with a solid ColorDrawable.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {

        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);

        for (int i = 0; i < mSpinners.getChildCount(); i++) {

            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();

            // If no field has that name, the picker keeps its own divider and no error is raised.
            for (Field pf : pickerFields) {

                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(Color.parseColor("#f2f2f2")));
                    } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }


    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width falls back to 83% of XPopupUtils.getScreenWidth for the context, truncated;
        // otherwise popupInfo.maxWidth is used as it is.
        return popupInfo.maxWidth
                == 0
                ? (int) (XPopupUtils.getScreenWidth(getContext()) * 0.83f)
                : popupInfo.maxWidth;
    }

    public void setListener(OnDateSelectedListener listener) {
        this.dateSelectListener = listener;
    }

    /**
     * Takes epoch milliseconds; ignored while datePicker is null, that is, before G runs.
     */
    public void setMaxDate(long maxDate) {
        if (datePicker != null) {
            datePicker.setMaxDate(maxDate);
        }
    }

    /**
     * Calendar months are 0-based like DatePicker's, so the fields pass through unchanged.
     */
    public void setTime(Calendar calendar) {
        if (datePicker != null) {
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * Same as the two-argument constructor, but also sets the listener.
     */
    public MyDatePicker(@NonNull Context context, Calendar initialDate, OnDateSelectedListener listener) {
        super(context);
        this.dateSelectListener = listener;
        this.initialDate = initialDate;
    }
}
