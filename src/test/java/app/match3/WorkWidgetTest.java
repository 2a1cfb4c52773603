package app.match3;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import app.widget.SwitchButton;
import start.Device;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkWidgetTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** A host's discover tab shows her work card with her status from the server; its switch starts her work there. */
    @Test
    public void hostTurnsWorkOnFromDiscover() {
        Device device = HostDevice.host("Wanda");
        int uid = AppState.getInstance().getUid();
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        device.run(Duration.ofSeconds(2));
        ViewGroup card = home.findViewById(R.id.nk);
        assertTrue(card.findViewById(R.id.av_).isShown());
        assertEquals(0, Device.server().state().workStatus(uid));

        card.findViewById(R.id.av_).performClick();
        device.run(Duration.ofMillis(600));

        assertEquals(1, Device.server().state().workStatus(uid));
        assertTrue(((SwitchButton) card.findViewById(R.id.av_)).isChecked());
    }
}
