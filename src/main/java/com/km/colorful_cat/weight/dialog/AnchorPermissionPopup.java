/*
 * Shows one shared full-screen popup over MainActivity that lists the overlay,
 * battery-optimization and auto-start permissions still missing, each row with an on or off icon.
 * show opens it only when needsPermissionPopup finds a gap. refreshPermissionState then rereads
 * the system state and the stored auto-start flag, hides granted rows, and closes the popup once
 * all three hold. Icon taps open the matching requests, the auto-start one through the activity's
 * presenter, and grantAutoStart records auto-start and launches the configured settings screens.
 * Closing or finishing reports the granted set to SensorsEventTracker.
 */
package com.km.colorful_cat.weight.dialog;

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

import com.km.colorful_cat.R;
import com.km.colorful_cat.analytics.SensorsEventTracker;
import com.km.colorful_cat.data.model.api.AnchorPermissionsSettingResponse;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.FrequencyLimiter;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;

public class AnchorPermissionPopup {
  /**
   * Set by the first getInstance call and never cleared here; peekInstance returns null before
   * that, and a later call with another activity replaces it with a popup bound to that activity.
   */
  private static AnchorPermissionPopup instance;

  private PopupWindow popupWindow;
  private View contentView;
  private MainActivity activity;
  /**
   * Tracked only by show and dismiss; isShowing reports this flag, not the window's own state.
   */
  private boolean showing;
  /**
   * Cached results that needsPermissionPopup and refreshPermissionState both overwrite;
   * reportPermissionState reads whatever was stored last.
   */
  private boolean floatGranted;
  private boolean batteryGranted;
  private boolean autoStartGranted;
  private MMKV mmkv;

  @BindView(R.id.floatLayout)
  ConstraintLayout floatLayout;
  @BindView(R.id.batteryLayout)
  ConstraintLayout batteryLayout;
  @BindView(R.id.selfStartLayout)
  ConstraintLayout selfStartLayout;

  @BindView(R.id.img_float)
  ImageView imgFloat;
  @BindView(R.id.img_battery)
  ImageView imgBattery;
  @BindView(R.id.img_autoStart)
  ImageView imgAutoStart;

  @BindView(R.id.textView3)
  TextView tvTitle;
  @BindView(R.id.textView2)
  TextView tvContent;
  @BindView(R.id.tv_float)
  TextView tv_float;
  @BindView(R.id.tv_battery)
  TextView tv_battery;
  @BindView(R.id.tv_autoStart)
  TextView tv_autoStart;
  @BindView(R.id.tv_tip)
  TextView tv_tip;

  private FrequencyLimiter clickFilter;

  /**
   * MMKV key for the auto-start flag, only ever written as true in grantAutoStart and read with a
   * default of false.
   */
  private static final String AUTO_START_KEY = "auto_start";

  private AnchorPermissionPopup(MainActivity activity) {
    this.activity = activity;
    init();
  }

  public static AnchorPermissionPopup peekInstance() {
    return instance;
  }

  private void init() {
    mmkv = MMKV.defaultMMKV();
    if (LocaleUtils.isArabicLocale(activity)) {
      contentView = LayoutInflater.from(activity).inflate(R.layout.layout_anchor_special_permissions_ar, null);
    } else {
      contentView = LayoutInflater.from(activity).inflate(R.layout.layout_anchor_special_permissions, null);
    }
    // Must run before refreshPermissionState or onClick use the annotated fields, which stay null
    // until bound.
    ButterKnife.bind(this, contentView);

    contentView.setFocusable(true);
    contentView.setFocusableInTouchMode(true);

    popupWindow = new PopupWindow(contentView);
    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setFocusable(false);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(false);
    popupWindow.setClippingEnabled(false);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0));

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
      }
    });

    // swallow the back key so the popup cannot be closed with it
    contentView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        }
        return false;
      }
    });

    clickFilter = new FrequencyLimiter();
    // Registers the three icon ids with the same 1000L value that onClick later passes to
    // tryAcquireId.
    clickFilter.markIds(1000L, R.id.img_float, R.id.img_battery, R.id.img_autoStart);
  }

  public static AnchorPermissionPopup getInstance(MainActivity activity) {
    if (instance == null || instance.activity != activity) {
      synchronized (AnchorPermissionPopup.class) {
        if (instance == null || instance.activity != activity) {
          instance = new AnchorPermissionPopup(activity);
        }
      }
    }
    return instance;
  }

  private boolean needsPermissionPopup() {
    // Updates the cached flags as a side effect; below Android M the battery check is skipped and
    // batteryGranted keeps its previous value.
    floatGranted = DeviceSettings.hasOverlayPermission(activity);
    autoStartGranted = mmkv.getBoolean(AUTO_START_KEY, false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      batteryGranted = DeviceSettings.isIgnoringBatteryOptimization(activity);
      return !floatGranted || !autoStartGranted || !batteryGranted;
    }
    return !floatGranted || !autoStartGranted;
  }

  private void reportPermissionState() {
    // Builds a tag from the granted permissions in fixed order: float and auto-start granted give
    // "float_autoStartTry", and none granted gives an empty string.
    String state = "";
    if (floatGranted) {
      state = "float_";
    }
    if (batteryGranted) {
      state = state + "battery_";
    }
    if (autoStartGranted) {
      state = state + "autoStartTry";
    }

    SensorsEventTracker.trackAnchorPermissions(state);
  }

  public void dismiss() {
    if (showing) {
      showing = false;
      popupWindow.dismiss();
    }
  }

  public boolean isShowing() {
    return showing;
  }

  public void grantAutoStart(AnchorPermissionsSettingResponse.Setting setting) {
    // Auto-start is stored as granted before any settings screen is tried, so it stays true even
    // if the launches below fail.
    imgAutoStart.setImageResource(R.drawable.icon_permission_on);
    mmkv.putBoolean(AUTO_START_KEY, true);
    if (setting != null) {
      try {
        // Names are slash-separated and paired by index: "a/b/c" with "x/y" launches (a, x), (b,
        // y) and then c with a null interface; extra interface names are ignored.
        String[] packageNames = setting.getPackage_name().split("[/]");
        if (setting.getInterface_name() != null && setting.getInterface_name().length() > 0) {
          String[] interfaceNames = setting.getInterface_name().split("[/]");
          if (packageNames.length == interfaceNames.length) {
            for (int i = 0; i < packageNames.length; i++) {
              String packageName = packageNames[i];
              String interfaceName = interfaceNames[i];
              DeviceSettings.launchAppOrActivity(activity, packageName, interfaceName);
            }
          } else {
            for (int i = 0; i < packageNames.length; i++) {
              if (i >= interfaceNames.length) {
                DeviceSettings.launchAppOrActivity(activity, packageNames[i], null);
              } else {
                DeviceSettings.launchAppOrActivity(activity, packageNames[i], interfaceNames[i]);
              }
            }
          }

        } else {
          for (String packageName : packageNames) {
            DeviceSettings.launchAppOrActivity(activity, packageName, null);
          }
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      DeviceSettings.openAutoStartSettings(activity);
    }
  }

  public void refreshPermissionState() {
    floatGranted = DeviceSettings.hasOverlayPermission(activity);
    imgFloat.setImageResource(floatGranted ? R.drawable.icon_permission_on : R.drawable.icon_permission_off);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      batteryGranted = DeviceSettings.isIgnoringBatteryOptimization(activity);
      imgBattery.setImageResource(batteryGranted ? R.drawable.icon_permission_on : R.drawable.icon_permission_off);
    } else {
      // Below Android M the battery row is treated as granted and hidden.
      batteryGranted = true;
      imgBattery.setImageResource(R.drawable.icon_permission_on);
    }

    autoStartGranted = mmkv.getBoolean(AUTO_START_KEY, false);
    imgAutoStart.setImageResource(autoStartGranted ? R.drawable.icon_permission_on : R.drawable.icon_permission_off);

    // A granted permission hides its whole row, leaving only those the user still has to act on.
    floatLayout.setVisibility(floatGranted ? View.GONE : View.VISIBLE);
    batteryLayout.setVisibility(batteryGranted ? View.GONE : View.VISIBLE);
    selfStartLayout.setVisibility(autoStartGranted ? View.GONE : View.VISIBLE);

    // Texts are reset on every refresh from ValuesUtils' current localized strings rather than
    // left as inflated.
    tvTitle.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_permissions_title));
    tvContent.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_permissions_conent));
    tv_float.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_float_permission));
    tv_battery.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_battery_permission));
    tv_autoStart.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_self_starting_permission));
    tv_tip.setText(ValuesUtils.getInstance().getLocalizedString(R.string.anchor_app_background_running));

    // The popup closes and reports itself only when all three hold; a partial grant leaves it
    // open.
    if (floatGranted && batteryGranted && autoStartGranted) {
      dismiss();
      reportPermissionState();
    }
  }

  public void show() {
    // Also refreshes the cached flags; if nothing is missing, the popup never opens.
    if (!needsPermissionPopup()) {
      return;
    }

    if (!showing) {
      showing = true;
      popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
      // The delayed refresh, 200 ms later, fills icons and rows with the current state; until it
      // runs, the popup shows the layout as inflated.
      contentView.postDelayed(new Runnable() {
        @Override
        public void run() {
          refreshPermissionState();
        }
      }, 200L);
    }
  }

  @OnClick({R.id.img_float, R.id.img_battery, R.id.img_autoStart, R.id.img_anchorClose})
  @SensorsDataInstrumented
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_float:
        // Taps the limiter rejects are ignored, and a tap when the permission already exists does
        // nothing.
        if (clickFilter.tryAcquireId(R.id.img_float, 1000L)) {
          if (!DeviceSettings.hasOverlayPermission(activity)) {
            DeviceSettings.requestOverlayPermission(activity);
          }
        }
        break;
      case R.id.img_battery:
        if (clickFilter.tryAcquireId(R.id.img_battery, 1000L)) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!DeviceSettings.isIgnoringBatteryOptimization(activity)) {
              DeviceSettings.requestIgnoreBatteryOptimization(activity, 997);
            }
          }
        }
        break;
      case R.id.img_autoStart:
        if (clickFilter.tryAcquireId(R.id.img_autoStart, 1000L)) {
          // Only the in-memory flag is set here, so further taps do nothing this session; the
          // stored flag is written by grantAutoStart.
          if (!autoStartGranted) {
            autoStartGranted = true;
            activity.getPresenter().requestAutoStartSetting();
          }
        }
        break;
      case R.id.img_anchorClose:
        // Closing stores false under this key, then dismisses and reports the cached state even if
        // permissions are still missing.
        MMKV.defaultMMKV().putBoolean(
                "app_start_anchor_permission_once", false);
        dismiss();
        reportPermissionState();
        break;
    }
    // Runs for every click, including those the limiter dropped.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
