package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.call2.AppState;
import app.eventbus.RxEventManager;
import app.videorecord.VideoRecordActivity;
import start.Device;
import tjkv.IncomeActivity;
import tjkv.ReviewResultFragment;

/** A woman applies to be a host from the income centre: intro video recorded and uploaded, the application sent. */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    static Fragment page(Activity income) {
        NavHostFragment host = (NavHostFragment) ((IncomeActivity) income).getSupportFragmentManager().findFragmentById(R.id.income_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Signs a woman up with the photos and the video the application needs, and opens her application page (JumpRouter's app://anchor). */
    static Device applicationPage(String nick) {
        Device device = HostSignUp.female(nick);
        HostSignUp.profileMedia(device);
        // the user lets the app read her videos
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        device.start(new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class));
        device.until(() -> page(device.top()) instanceof AnchorApplyFragment);
        assertTrue("page: " + page(device.top()), page(device.top()) instanceof AnchorApplyFragment);
        return device;
    }

    /** The record button opens the recorder; its take (the camera stand-in: a file of 64 KB) comes back as the recorder hands it on. */
    static void recordIntroVideo(Device device) throws Exception {
        Activity income = device.top();
        HostSignUp.click(device, R.id.c6);
        device.run(Duration.ofSeconds(1));
        Activity recorder = device.top();
        assertTrue("top: " + recorder, recorder instanceof VideoRecordActivity);
        assertEquals("100", recorder.getIntent().getStringExtra("video_record_anchor_req"));
        File take = HostSignUp.file("intro.mp4", 64 * 1024);
        // what the recorder's publish does with its take
        RxEventManager.getInstance().post(10274, take.getAbsolutePath());
        recorder.finish();
        // uploaded, then checked at the storage host: the submit button comes on
        device.until(() -> income.findViewById(R.id.ew).isEnabled());
    }

    @Test
    public void applicationWithIntroVideoReachesTheServer() throws Exception {
        Device device = applicationPage("Bea");
        int uid = AppState.getInstance().getUid();
        recordIntroVideo(device);
        Activity income = device.top();
        assertTrue("submit enabled", income.findViewById(R.id.ew).isEnabled());
        ((EditText) income.findViewById(R.id.input_ext)).setText("Star Agency");
        HostSignUp.click(device, R.id.ew);
        device.until(() -> page(income) instanceof ReviewResultFragment);
        assertTrue("page: " + page(income), page(income) instanceof ReviewResultFragment);
        assertEquals(1, Device.server().state().anchorApplicationType(uid));
        assertEquals("Star Agency", Device.server().state().anchorApplicationAgent(uid));
        assertNotNull(Device.server().state().anchorApplicationVideo(uid));
    }
}
