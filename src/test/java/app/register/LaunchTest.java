package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.Device;

/** The app starts from its launcher and shows the first page of the sign-up. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void launcherOpensThePolicyPageOfTheSignUp() {
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(6));

        Activity top = device.top();
        assertTrue("top: " + top, top instanceof SplashActivity);
        NavHostFragment host = (NavHostFragment) ((SplashActivity) top).getSupportFragmentManager().findFragmentById(R.id.a5j);
        assertEquals(R.id.nw, host.getNavController().getCurrentDestination().getId());
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof PolicyFragment);
        View proceed = page.requireView().findViewById(R.id.e4);
        assertTrue(proceed.isShown());
    }
}
