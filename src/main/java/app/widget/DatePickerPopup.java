/*
 * Shows a centred popup holding a DatePicker prefilled from the Calendar given to the constructor,
 * with the latest selectable day set eighteen years before today. onCreate finds the views and
 * recolours the spinner dividers through reflection. It then sets the localised texts, applies the
 * maximum date and then the initial date, and wires the two click handlers. Confirming reports
 * year, 1-based month and day to the OnDateSelectListener; cancelling dismisses the popup.
 */
package app.widget;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.Calendar;

import app.util3.LanguageManager;

@SuppressLint("ViewConstructor")
public class DatePickerPopup extends CenterPopupView {

    /**
     * Read once, in onCreate, to preset the picker; it must not be null by then, since its fields
     * are read without a check.
     */
    private final Calendar calendar;
    private Button confirmButton;
    private ImageView cancelButtonIcon;
    private DatePicker datePicker;
    /**
     * Stays null when the two-argument constructor is used, and a confirm then only reports the
     * click to analytics until setOnDateSelectListener supplies a listener.
     */
    private OnDateSelectListener listener;

    public DatePickerPopup(@NonNull Context context, Calendar calendar) {
        super(context);
        this.calendar = calendar;
    }

    public DatePickerPopup(@NonNull Context context, Calendar calendar, OnDateSelectListener listener) {
        super(context);
        this.listener = listener;
        this.calendar = calendar;
    }

    /**
     * Passes the picker's year, month and day to the listener, adding 1 to DatePicker's 0-based
     * month, so March (2) arrives as 3. The popup is not dismissed here, and the click is tracked
     * whether or not a listener is set.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        if (listener != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("y:").append(datePicker.getYear()).append("\n");
            stringBuilder.append("m:").append(datePicker.getMonth()).append("\n");
            stringBuilder.append("d:").append(datePicker.getDayOfMonth());
            listener.onDateSelected(
                    datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes the popup before the click is reported to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lq;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth set in the popup options takes precedence; only 0 falls back to the
        // screen-based width.
        int w = popupInfo.maxWidth;
        if (w == 0) {
            // When popupInfo.maxWidth is 0, the width is 83% of XPopupUtils.getScreenWidth, truncated. For example, 1080 gives 896.
            w = (int) (XPopupUtils.getScreenWidth(getContext()) * 0.83f);
        }
        return w;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.jr);
        // Keeps the inner number fields from taking focus, so a tap scrolls or selects a value
        // instead of putting a field into text editing.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
//        设置日期分割颜色
        hideDividers(datePicker);

        confirmButton = findViewById(R.id.e7);
        cancelButtonIcon = findViewById(R.id.tn);
        LanguageManager.getInstance()
                        .setText(findViewById(R.id.aqp), R.string.u9)
                        .setText(findViewById(R.id.aqh), R.string.a7u)
                        .setText(findViewById(R.id.e7), R.string.ws);
        // The current date from the default calendar is the reference point for the upper limit.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
//        只能选择现在的前十八年之前
        Calendar maxCalendar = Calendar.getInstance();
        // Only year, month and day are set, so the limit keeps the current time of day. With the
        // default lenient Calendar, a 29 February today becomes 1 March, because a year eighteen
        // back from a leap year is never a leap year.
        maxCalendar.set(year - 18, month, day);
        // Both setters do nothing while datePicker is null, so they take effect only from here on,
        // after findViewById has run; the maximum is applied before the initial date.
        setMaxDate(maxCalendar.getTimeInMillis());
        setDate(calendar);
        initClickListeners();
    }

    /**
     * Reaches the NumberPickers through the picker's first child and that child's first child,
     * casting each child of that row to NumberPicker; a DatePicker built differently would throw
     * ClassCastException. For each picker it finds NumberPicker's private mSelectionDivider field
     * by name and replaces the divider drawable with a solid ColorDrawable of the parsed colour,
     * so the dividers are recoloured, not removed.
     */
    private void hideDividers(DatePicker datePicker) {
        ViewGroup spinnerRow = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < spinnerRow.getChildCount(); i++) {
            NumberPicker numberPicker = (NumberPicker) spinnerRow.getChildAt(i);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        // A failure on one picker is printed, and the loop goes on with the next
                        // picker.
                        pf.set(numberPicker, new ColorDrawable(Color.parseColor("#f2f2f2")));
                    } catch (IllegalArgumentException
                            | Resources.NotFoundException
                            | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops scanning the field list once the divider field has been handled.
                    break;
                }
            }
        }
    }

    /**
     * Relies on onCreate having assigned both views; called any earlier, it throws
     * NullPointerException.
     */
    public void initClickListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        cancelButtonIcon.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Replaces any listener given to the constructor; it is read at click time, so it can be set
     * after the popup is shown.
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public void setMaxDate(long maxDate) {
        if (datePicker != null) {
            datePicker.setMaxDate(maxDate);
        }
    }

    /**
     * Moves the picker to the given day without changing the calendar held for onCreate.
     */
    public void setDate(Calendar calendar) {
        if (datePicker != null) {
            datePicker.updateDate(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Receives the date when confirm is pressed: month runs 1 to 12, and day is the day of the
     * month.
     */
    public interface OnDateSelectListener {

        void onDateSelected(int year, int month, int day);
    }
}
