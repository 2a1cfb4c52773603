package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anchor.HostSignUp;
import app.api.ServerApi;
import app.register.GuestSignUp;
import app.util3.PreferenceStore;
import application.MainApplication;
import start.Device;

/** The settings' server switch points the app at the test server and keeps the choice. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void switchPointsTheAppAtTheTestServer() {
        Device device = SettingsTest.home("Sara");
        Activity settings = SettingsTest.settingsRow(device, R.id.z2);
        GuestSignUp.click(device, SettingsTest.page(settings).requireView().findViewById(R.id.a0c));
        ServerApi api = MainApplication.getInstance().getDataManager();
        assertFalse(api.debugServer);
        HostSignUp.click(device, R.id.api); // the dialog: confirm
        // the app restarts (ending the process) a second after the switch: stop before that
        device.until(() -> !Device.server().baseUrl().equals(api.host));
        assertTrue(api.debugServer);
        assertNotEquals(Device.server().baseUrl(), api.host);
        assertEquals("0", PreferenceStore.getInstance().getString("sp_diversion_sign", null));
    }
}
