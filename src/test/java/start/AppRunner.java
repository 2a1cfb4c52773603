package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The README's start command: starts the app as a device would (MainApplication, then the launcher
 * activity, or the activity named by -Dapp.component with -Dapp.extras=key=value,...), runs the main
 * looper for -Dapp.seconds, prints the activity on top with any toast or dialog text and writes a
 * screenshot of the top window to target/screenshots/. -Dapp.taps=name,name=text,... then walks on as a user
 * would: each name taps the view with that id (in a showing dialog first, else the top activity), each
 * name=text types the text into it, with -Dapp.seconds between steps; the permissions the manifest asks for
 * are granted as a user who accepts each prompt. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @BeforeClass
    public static void startServer() {
        System.out.println("backend stand-in at " + Device.server().baseUrl());
    }

    @Test
    public void run() throws Exception {
        Device device = new Device();
        String component = System.getProperty("app.component", "");
        Intent intent;
        if (component.isEmpty()) {
            intent = Device.launcherIntent();
        } else {
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), component));
            for (String pair : System.getProperty("app.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions == null ? new String[0] : permissions);
        Duration step = Duration.ofSeconds(Long.parseLong(System.getProperty("app.seconds", "8")));
        device.start(intent);
        device.run(step);
        for (String tap : System.getProperty("app.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                tap(device, tap);
                device.run(step);
            }
        }
        Activity top = device.top();
        System.out.println("top activity: " + (top == null ? "none" : top.getClass().getName()));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder text = new StringBuilder();
            collectText(dialog.getWindow().getDecorView(), text);
            System.out.println("dialog: " + text.toString().trim());
        }
        if (top != null) {
            StringBuilder text = new StringBuilder();
            collectText(top.getWindow().getDecorView(), text);
            System.out.println("screen text: " + text.toString().trim());
            File shot = new File("target/screenshots/" + top.getClass().getSimpleName() + ".png");
            Device.screenshot(top, shot);
            System.out.println("screenshot: " + shot.getAbsolutePath());
        }
    }

    private static void tap(Device device, String step) {
        int eq = step.indexOf('=');
        String name = eq < 0 ? step : step.substring(0, eq);
        Activity top = device.top();
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (view == null) {
            view = top.getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            System.out.println("no view " + name + " on " + top.getClass().getName());
        } else if (eq >= 0) {
            ((TextView) view).setText(step.substring(eq + 1));
        } else if (view.hasOnClickListeners()) {
            view.performClick();
            System.out.println("tapped " + name + " on " + top.getClass().getName());
        } else {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
            System.out.println("tapped " + name + " on " + top.getClass().getName());
        }
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
