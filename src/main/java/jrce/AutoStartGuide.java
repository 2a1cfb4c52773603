/*
 * Shows a full-screen guide with three device settings: overlay permission, battery-optimisation
 * exemption and an auto-start flag. Each row is hidden once its setting holds. getOrCreate builds
 * the guide for a HomeActivity. show() checks the three states and, if any is missing, opens the
 * popup and calls refreshState 200 ms later. refreshState re-reads the states, updates icons, row
 * visibility and localized texts, and closes the guide with an analytics report once all three
 * hold. The auto-start flag lives in MMKV under one key and is stored by applyRemoteSettings,
 * while the row clicks call the helper's request methods or ask the presenter for the auto-start
 * setting.
 */
package jrce;


import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;

import giis.AnalyticsEvents;

import app.model.SettingResponse;

import app.util3.AppUtils;
import app.util3.ClickGuard;
import app.util3.DevicePermissionHelper;
import app.util3.LanguageManager;
import app.util3.LocaleUtils;

import tunp.HomeActivity;

/**
 * Full-screen popup that guides the user through the overlay, battery-optimisation and auto-start
 * items. There is one instance per process, and it is tied to the latest HomeActivity passed to
 * getOrCreate.
 */
public class AutoStartGuide {
    /**
     * MMKV key for the auto-start flag; a missing entry reads as false.
     */
    private static final String AUTO_START_KEY = "auto_start";
    @BindView(R.id.no)
    ConstraintLayout floatLayout;
    @BindView(R.id.d3)
    ConstraintLayout batteryLayout;
    @BindView(R.id.ab7)
    ConstraintLayout selfStartLayout;
    @BindView(R.id.pw)
    ImageView imgFloat;
    @BindView(R.id.pu)
    ImageView imgBattery;
    @BindView(R.id.pt)
    ImageView imgAutoStart;
    @BindView(R.id.aek)
    TextView textView3;
    @BindView(R.id.aej)
    TextView textView2;
    @BindView(R.id.am5)
    TextView tv_float;
    @BindView(R.id.ajb)
    TextView tv_battery;
    @BindView(R.id.aj8)
    TextView tv_autoStart;
    @BindView(R.id.aqb)
    TextView tv_tip;
    /**
     * getInstance reads this without locking, so it returns null until getOrCreate has run once.
     */
    private static AutoStartGuide instance;
    private MMKV mmkv;
    private HomeActivity activity;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Tracks whether the popup is open, so show() and dismiss() each act once per open and close.
     */
    private boolean showing;


    /**
     * The last-read states. shouldShowGuide or refreshState fill them, and reportStatus and
     * onClick read them.
     */
    private boolean floatGranted;
    private boolean batteryGranted;
    private boolean autoStartEnabled;

    /**
     * Throttles the three icon clicks by id, on top of the debouncing that the view binding
     * already does.
     */
    private ClickGuard clickGuard;


    private AutoStartGuide(HomeActivity activity) {
        this.activity = activity;
        initView();
    }

    public static AutoStartGuide getInstance() {
        return instance;
    }

    private void initView() {
        // MMKV must be initialised before defaultMMKV() is called on the next line.
        AppUtils.initMMKV();
        mmkv = MMKV.defaultMMKV();
        // One of two layouts is chosen by LocaleUtils.isSupported. Both must hold every id that
        // the binding looks up, or binding fails.
        if (LocaleUtils.isSupported(activity)) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.k0, null);
        } else {
            contentView = LayoutInflater.from(activity).inflate(R.layout.jz, null);
        }
        // Binding must come before refreshState or applyRemoteSettings touch the view fields;
        // until then those fields are null.
        ButterKnife.bind(this, contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Allows the window to extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consume the back key so the guide stays open
                    return true;
                }
                return false;
            }
        });
        clickGuard = new ClickGuard();
        // The same 1000 ms interval is passed again to canClick in onClick.
        clickGuard.register(1000L, R.id.pw, R.id.pu, R.id.pt);
    }

    /**
     * A new guide is built when a different activity is passed, so callers get the guide built
     * for that activity.
     */
    public static AutoStartGuide getOrCreate(HomeActivity activity) {
        // The check runs once without the lock and again inside it, so two threads passing the
        // same activity build only one guide for it.
        if (instance == null || instance.activity != activity) {
            synchronized (AutoStartGuide.class) {
                if (instance == null || instance.activity != activity) {
                    instance = new AutoStartGuide(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the states into the fields and returns true if any is missing. Below Android M the
     * battery state is not read, so batteryGranted keeps its previous value.
     */
    private boolean shouldShowGuide() {
        floatGranted = DevicePermissionHelper.hasOverlayPermission(activity);
        autoStartEnabled = mmkv.getBoolean(AUTO_START_KEY, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batteryGranted = DevicePermissionHelper.isIgnoringBatteryOptimizations(activity);
            return !floatGranted || !autoStartEnabled || !batteryGranted;
        }
        return !floatGranted || !autoStartEnabled;
    }

    /**
     * Joins a tag for each granted item. For example, overlay and auto-start granted with battery
     * not granted gives "float_autoStartTry".
     */
    private void reportStatus() {
        String eventValue = "";
        if (floatGranted) eventValue += "float_";
        if (batteryGranted) eventValue += "battery_";
        if (autoStartEnabled) eventValue += "autoStartTry";
        AnalyticsEvents.trackAnchorPermissions(eventValue);
    }

    /**
     * Guarded by showing, so repeated calls dismiss the popup only once.
     */
    public void dismiss() {
        if (showing) {
            showing = false;
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Stores the auto-start flag in MMKV and updates its icon, then opens the settings screens the
     * server names. Package and interface names are '/'-separated lists paired by index. For
     * example, packages "a/b/c" with interfaces "x/y" open (a,x), (b,y) and (c,null), and extra
     * interface names beyond the package count are ignored. With no interface names, every package
     * opens with null; with no deviceSetting, the helper's default auto-start screen opens.
     */
    public void applyRemoteSettings(SettingResponse.DeviceSetting deviceSetting) {
        imgAutoStart.setImageResource(2131231457);

        mmkv.putBoolean(AUTO_START_KEY, true);
        if (deviceSetting != null) {
            try {
                // A null package name throws here. The catch below logs it, and the flag stored
                // above stays set.
                String[] packages = deviceSetting.getPackageName().split("[/]");
                if (deviceSetting.getInterfaceName() != null && deviceSetting.getInterfaceName().length() > 0) {
                    String[] interfaces = deviceSetting.getInterfaceName().split("[/]");
                    if (packages.length == interfaces.length) {
                        for (int i = 0; i < packages.length; i++) {
                            DevicePermissionHelper.openComponentOrPackage(activity, packages[i], interfaces[i]);
                        }
                    } else {
                        for (int i = 0; i < packages.length; i++) {
                            if (i >= interfaces.length) {
                                DevicePermissionHelper.openComponentOrPackage(activity, packages[i], null);
                            } else {
                                DevicePermissionHelper.openComponentOrPackage(activity, packages[i], interfaces[i]);
                            }
                        }
                    }
                } else {
                    for (String permissionSetting : packages) {
                        DevicePermissionHelper.openComponentOrPackage(activity, permissionSetting, null);
                    }
                }
            } catch (Exception e) {
                // Any failure stops the remaining openings; the stored flag and the icon are not
                // rolled back.
                e.printStackTrace();
            }
        } else {
            DevicePermissionHelper.openAutoStartSettings(activity);
        }
    }

    /**
     * Re-reads all three states and sets each icon to one of two images. It hides each satisfied
     * row and reloads every text through LanguageManager, so the texts follow the current language
     * on each call.
     */
    public void refreshState() {
        floatGranted = DevicePermissionHelper.hasOverlayPermission(activity);
        imgFloat.setImageResource(floatGranted ? 2131231457 : 2131231456);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batteryGranted = DevicePermissionHelper.isIgnoringBatteryOptimizations(activity);
            imgBattery.setImageResource(batteryGranted ? 2131231457 : 2131231456);
        } else {
            // Below Android M there is no battery-optimisation check, so this item counts as
            // granted and its row is hidden.
            batteryGranted = true;
            imgBattery.setImageResource(2131231457);
        }

        // Read from MMKV rather than kept from the field, so a value set only in the field by
        // onClick is replaced by the stored one.
        autoStartEnabled = mmkv.getBoolean(AUTO_START_KEY, false);
        imgAutoStart.setImageResource(autoStartEnabled ? 2131231457 : 2131231456);


        floatLayout.setVisibility(floatGranted ? View.GONE : View.VISIBLE);
        batteryLayout.setVisibility(batteryGranted ? View.GONE : View.VISIBLE);
        selfStartLayout.setVisibility(autoStartEnabled ? View.GONE : View.VISIBLE);
        textView3.setText(LanguageManager.getInstance().getString(R.string.to));
        textView2.setText(LanguageManager.getInstance().getString(R.string.tn));
        tv_float.setText(LanguageManager.getInstance().getString(R.string.tk));
        tv_battery.setText(LanguageManager.getInstance().getString(R.string.ti));
        tv_autoStart.setText(LanguageManager.getInstance().getString(R.string.tr));

        tv_tip.setText(LanguageManager.getInstance().getString(R.string.th));

        // Everything granted: close the guide and report the result
        if (floatGranted && batteryGranted && autoStartEnabled) {
            dismiss();
            reportStatus();
        }
    }


    /**
     * Does nothing if all states hold or the popup is already showing. The delayed refreshState
     * fills the rows 200 ms after showing and may dismiss the guide at once if everything was
     * granted meanwhile.
     */
    public void show() {
        if (!shouldShowGuide()) return;
        if (!showing) {
            showing = true;
            // Anchored to the activity's decor view at the top-left with no offset; the
            // MATCH_PARENT size set in initView makes it cover the screen.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshState();
                }
            }, 200L);
        }
    }


    /**
     * Handles the close view and the three icons. Every branch, throttled or not, ends by
     * reporting the click to the analytics helper.
     */
    @OnClick({R.id.pw, R.id.pu, R.id.pt, R.id.ps})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ps:
                // Clears the stored flag under this key, then closes the guide and reports the
                // current states.
                MMKV.defaultMMKV().putBoolean("app_start_anchor_permission_once", false);
                dismiss();
                reportStatus();
                break;
            case R.id.pw:
                if (clickGuard.canClick(R.id.pw, 1000L)) {
                    // The permission is requested only when it is still missing, so a click on an
                    // already-granted item does nothing.
                    if (!DevicePermissionHelper.hasOverlayPermission(activity)) {
                        DevicePermissionHelper.requestOverlayPermission(activity);
                    }
                }
                break;
            case R.id.pu:
                if (clickGuard.canClick(R.id.pu, 1000L)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!DevicePermissionHelper.isIgnoringBatteryOptimizations(activity)) {
                            DevicePermissionHelper.requestIgnoreBatteryOptimizations(activity, 997);
                        }
                    }
                }
                break;
            case R.id.pt:
                if (clickGuard.canClick(R.id.pt, 1000L)) {
                    // Setting the field before the presenter request makes later clicks do nothing
                    // until refreshState reloads the flag from MMKV.
                    if (!autoStartEnabled) {
                        autoStartEnabled = true;
                        activity.getPresenter().requestAutoStartSetting();
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
