/*
 * Starts the app from its launcher intent and waits for the sign-up's policy page. The test then
 * checks that page three ways: the nav controller's current destination, the nav host's primary
 * fragment and a proceed button that is shown. It ends by crashing a fresh thread and expecting
 * exactly one log in the app's Logcat folder that holds the exception's message.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.util3.AppConfig;

import start.Device;

/** The app starts from its launcher, with its crash handler, and shows the first page of the sign-up. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void launcherOpensThePolicyPageOfTheSignUp() throws Exception {
        Device device = new Device();
        device.start(Device.launcherIntent());
        // The wait ends only when SplashActivity is on top and the policy fragment is its primary
        // nav fragment, so the launcher's hand-off is over.
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));

        Activity top = device.top();
        assertTrue("top: " + top, top instanceof SplashActivity);
        NavHostFragment host = (NavHostFragment) ((SplashActivity) top).getSupportFragmentManager().findFragmentById(R.id.a5j);
        assertEquals(R.id.nw, host.getNavController().getCurrentDestination().getId());
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof PolicyFragment);
        View proceed = page.requireView().findViewById(R.id.e4);
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(proceed.isShown());

        // the start installed the crash handler: a crash of one of the app's threads leaves its log in the app's folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The exception is not caught on this thread, so it reaches the default uncaught-exception
        // handler that the app set at start.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        // The uncaught handler runs on the dying thread, so once join returns the log has already
        // been written.
        worker.join();
        File[] logs = new File(AppConfig.ccatDirPath, "Logcat").listFiles();
        // listFiles gives null when the folder does not exist; counting that as zero turns a
        // missing folder into a plain count failure, and requiring exactly one rules out extra
        // logs.
        assertEquals(1, logs == null ? 0 : logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("worker failed"));
    }
}
