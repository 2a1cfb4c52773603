package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The README's start command: starts the app as a device would (MainApplication, then the launcher
 * activity, or the activity named by -Dapp.component with -Dapp.extras=key=value,...), runs the main
 * looper for -Dapp.seconds, prints the activity on top with any toast or dialog text and writes a
 * screenshot of the top window to target/screenshots/. Not a test: surefire runs it only when named.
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
        device.start(intent);
        device.run(Duration.ofSeconds(Long.parseLong(System.getProperty("app.seconds", "8"))));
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
