package JNI.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call2.AppState;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.register.SessionManager;
import start.Device;

/** Call signalling: after the app's login, ProtoInterface logs in, keeps alive and turns signals into bus events. */
@RunWith(RobolectricTestRunner.class)
public class SignallingTest {
    @BeforeClass
    public static void server() {
        Device.server();
        // Retrofit answers on the main thread only on Android, which it knows by this name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** A user logged in the way SplashActivity logs in a returning user (config, Vmt.doLogin, user info). */
    static Device loggedIn() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-calls-1");
        Device device = new Device();
        new SessionManager(() -> { }).start();
        device.run(Duration.ofSeconds(3));
        return device;
    }

    @Test
    public void logsInKeepsAliveAndPostsAnIncomingCall() {
        Device device = loggedIn();
        List<BusEvent> events = new ArrayList<>();
        RxEventManager.getInstance().subscribe(io.reactivex.schedulers.Schedulers.trampoline(), io.reactivex.schedulers.Schedulers.trampoline()).subscribe(events::add);

        ProtoInterface.getInstance().startKeepLive();
        AppState state = AppState.getInstance();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), state.getUid(), state.getToken());
        device.run(Duration.ofMillis(500));
        assertTrue(ProtoInterface.getInstance().isLoggedIn());
        assertEquals(state.getUid(), ProtoNative.getLoggedInUid());
        assertTrue(ProtoNative.getKeepLiveTicks() > 0);

        ProtoNative.deliverSignal("{\"action\":\"call.inform\",\"uid\":100001,\"nick\":\"Ann\",\"sessionId\":\"s1\",\"channelName\":\"c1\"}");
        device.run(Duration.ofMillis(500));
        assertTrue(events.stream().anyMatch(e -> e.getType() == 10250));
        assertTrue(events.stream().anyMatch(e -> e.getType() == 10253));
        assertTrue(ProtoNative.sentFrames().get(ProtoNative.sentFrames().size() - 1).contains("call.inform"));
    }
}
