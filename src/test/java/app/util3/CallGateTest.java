/*
 * JumpRouter.startCallWithInfo is called on the application context with a CallInfo for the first
 * seeded user, and each test checks which gate stops it. Without camera and microphone, toast a9d
 * shows and no activity starts. With the signalling logged out, toast a29 shows, nothing starts
 * and bus event 10249 is posted. While the static JumpRouter.isCallActive flag is true nothing
 * starts, and once it is cleared MatchActivity starts. A call is judged as let through by whether
 * an Intent lands in the application shadow's started-activity queue.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import JNI.pack.ProtoNative;
import app.chat.LoggedIn;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.purchase.MatchActivity;
import model2.CallInfo;
import application.MainApplication;
import start.Device;
import tunp.HomePresenter;

/** The call gate (JumpRouter.startCallWithInfo): camera and microphone, signalling logged in, no call already active. */
@RunWith(RobolectricTestRunner.class)
public class CallGateTest {
    /**
     * The application whose shadow collects permissions, toasts and started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Device.server();
    }

    private CallInfo call() {
        // A new CallInfo per attempt, addressed to the first seeded uid.
        return new CallInfo().setProfile("Ann", 22, 0, Device.server().state().seededUids().get(0), null, 2, 0);
    }

    @Test
    public void withoutCameraAndMicrophoneTheCallIsRefusedWithATip() {
        // Robolectric starts each test with a fresh application, so no permission is granted here.
        JumpRouter.startCallWithInfo(app, call());
        assertEquals(app.getString(R.string.a9d), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutSignallingTheCallIsRefusedAndALoginAsked() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        LoggedIn.male(device);
        // the signalling server logs the user out
        ProtoNative.deliverLoginResult(0, 0);
        // Lets the logout be processed before the attempt.
        device.run(Duration.ofMillis(300));
        List<BusEvent> events = new ArrayList<>();
        // Subscribed after the logout, so only events from the call attempt are collected.
        // Trampoline schedulers deliver them on the calling thread, so the list is filled while
        // the device runs.
        RxEventManager.getInstance().subscribe(io.reactivex.schedulers.Schedulers.trampoline(), io.reactivex.schedulers.Schedulers.trampoline()).subscribe(events::add);

        JumpRouter.startCallWithInfo(app, call());
        device.run(Duration.ofMillis(500));
        assertEquals(app.getString(R.string.a29), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(events.stream().anyMatch(e -> e.getType() == 10249));
    }

    @Test
    public void aCallAlreadyActiveRefusesTheNextUntilItEnds() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        LoggedIn.male(device);
        // the app in front, its signalling logged in as home does it
        Device.foreground();
        new HomePresenter(MainApplication.getInstance().getDataManager(), MainApplication.getInstance().getSchedulerProvider()).loginSignal();
        device.run(Duration.ofMillis(300));
        // The flag is static and is set directly, as if another call were running.
        JumpRouter.isCallActive = true;
        JumpRouter.startCallWithInfo(app, call());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Cleared again, so the same request now passes and later tests don't see a busy call.
        JumpRouter.isCallActive = false;
        JumpRouter.startCallWithInfo(app, call());
        assertEquals(MatchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
