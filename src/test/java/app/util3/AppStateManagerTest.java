package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;

import app.eventbus.RxEventManager;
import app.logs.LogUploader;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.Device;

/** The app going to the background and back: the lock state is taken on leaving and cleared on coming back, and the log of it uploaded. */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The phone runs on after a test's last step, so an upload that going to the background started comes to its end. */
    @After
    public void runOn() throws InterruptedException {
        run(Duration.ofSeconds(3));
    }

    @Test
    public void backgroundKeepsTheLockStateAndForegroundClearsIt() {
        List<Integer> events = new ArrayList<>();
        Disposable bus = RxEventManager.getInstance().subscribe(Schedulers.trampoline(), Schedulers.trampoline()).subscribe(e -> events.add(e.getType()));
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(Device.launcherIntent().getComponent().getClassName()), Device.launcherIntent()).setup();
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);

        // the user locks the screen: the app goes to the background
        shadowOf(keyguard).setIsDeviceLocked(true);
        app.pause().stop();
        assertTrue(AppStateManager.isDeviceLocked());
        assertFalse(events.contains(10277));

        // and unlocks it: the app is back in the foreground
        shadowOf(keyguard).setIsDeviceLocked(false);
        app.start().resume();
        assertFalse(AppStateManager.isDeviceLocked());
        assertTrue(events.contains(10277));
        bus.dispose();
    }

    /** The lines the app logs on going to the background and back reach the log server with the next upload. */
    @Test
    public void loggedLinesReachTheLogServer() throws Exception {
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(Device.launcherIntent().getComponent().getClassName()), Device.launcherIntent()).setup();
        app.pause().stop(); // the app's first log line; the log takes lines from 3 s after it
        run(Duration.ofSeconds(4));
        Device device = new Device();
        // the launcher's next screen stays unstarted while the phone runs on: the test plays its own activity
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the upload that going to the background started has ended: the log takes lines again
        device.until(() -> !LogUploader.Singleton.getInstance().isStarted());
        app.restart().resume(); // back, and away again
        app.pause().stop();
        device.until(() -> {
            try {
                return Device.server().state().appLogs().toString().contains(" is foreground");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        String logs = Device.server().state().appLogs().toString();
        assertTrue(logs, logs.contains(" is foreground") && logs.contains(" is background"));
    }

    /** The clock runs on while the log's threads and the upload do their work. */
    private static void run(Duration time) throws InterruptedException {
        for (long t = 0; t < time.toMillis(); t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
