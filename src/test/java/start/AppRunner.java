package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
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
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

/**
 * The README's start command: starts the app as a device would (MainApplication, then the launcher
 * activity, or the activity named by -Dapp.component with -Dapp.extras=key=value,...), runs the main
 * looper for -Dapp.seconds, prints the activity on top with any toast or dialog text and writes a
 * screenshot of the screen (the top activity with any dialog or popup over it) to target/screenshots/.
 * -Dapp.taps=name,name=text,... then walks on as a user would: each name taps the view with that id (the
 * one on screen in the top-most window that has it: a dialog or popup first, else the page), each
 * name=text types the text into it, with -Dapp.seconds between steps and a screenshot after each
 * (NN-step-Activity.png); the permissions the manifest asks for are granted as a user who accepts each
 * prompt. Not a test: surefire runs it only when named.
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
        int n = 0;
        shoot(device, String.format("%02d-start", n));
        for (String tap : System.getProperty("app.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                tap(device, tap);
                device.run(step);
                shoot(device, String.format("%02d-%s", ++n, tap.split("=")[0]));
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

    private static void shoot(Device device, String step) throws IOException {
        Activity top = device.top();
        if (top != null) {
            Device.screenshot(top, new File("target/screenshots/" + step + "-" + top.getClass().getSimpleName() + ".png"));
        }
    }

    private static void tap(Device device, String step) {
        int eq = step.indexOf('=');
        String name = eq < 0 ? step : step.substring(0, eq);
        Activity top = device.top();
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        // the top-most window that has it (a dialog or popup window over the activity first), and in the
        // activity the view added last to its content first (a popup shown in it)
        View view = null;
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i > windows.indexOf(top.getWindow().getDecorView()) && view == null; i--) {
            if (windows.get(i).isShown()) {
                view = find(windows.get(i), id);
            }
        }
        ViewGroup content = top.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0 && view == null; i--) {
            view = find(content.getChildAt(i), id);
        }
        if (view == null) {
            System.out.println("no view " + name + " on " + top.getClass().getName());
        } else if (eq >= 0) {
            ((TextView) view).setText(step.substring(eq + 1));
        } else if (view.hasOnClickListeners()) {
            view.performClick();
            System.out.println("tapped " + name + " on " + top.getClass().getName());
        } else {
            // a tap on its middle, as the screen hands it on: to the view under it that takes it
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            System.out.println("tapped " + name + " on " + top.getClass().getName());
        }
    }

    /** The first view with the id that shows on the screen, else the first with it. */
    private static View find(View root, int id) {
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return root.findViewById(id);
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
