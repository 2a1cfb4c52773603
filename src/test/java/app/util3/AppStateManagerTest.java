package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import app.eventbus.RxEventManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.Device;

/** The app going to the background and back: the lock state is taken on leaving and cleared on coming back. */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {
    @BeforeClass
    public static void server() {
        Device.server();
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

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
