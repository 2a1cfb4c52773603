package app.ixteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class IxteRenActivityTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /**
     * The host's task centre: with 100 diamonds received this week the first weekly task is
     * claimed (a dollar of income on the server); the next one, not reached, cannot be.
     */
    @Test
    public void weeklyTaskClaimedThenTheNextNotYet() {
        Device device = HostDevice.host("Nora");
        int uid = AppState.getInstance().getUid();
        Device.server().state().tip(uid, 3);
        Device.server().state().tip(uid, 1);
        long income = Device.server().state().incomeCents(uid);
        // as the host's task popup opens it
        IxteRenActivity screen = (IxteRenActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), IxteRenActivity.class));
        device.run(Duration.ofSeconds(3));
        assertTrue(screen.findViewById(R.id.ep).isEnabled());

        HostSignUp.click(device, R.id.ep);
        device.run(Duration.ofSeconds(1));
        HostSignUp.click(device, R.id.s5);
        device.run(Duration.ofSeconds(3));
        assertEquals(income + 100, Device.server().state().incomeCents(uid));
        assertFalse(screen.findViewById(R.id.ep).isEnabled());
    }
}
