package tjkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import anchor.AnchorApplyFragment;
import anchor.HostSignUp;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class IncomeCentreTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    static Fragment page(Activity income) {
        NavHostFragment host = (NavHostFragment) ((IncomeActivity) income).getSupportFragmentManager().findFragmentById(R.id.income_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void newWomanIsSentToTheApplication() {
        Device device = HostSignUp.female("Ava");
        // JumpRouter's app://anchor link
        device.start(new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class));
        device.run(Duration.ofSeconds(3));
        Activity top = device.top();
        assertTrue("top: " + top, top instanceof IncomeActivity);
        assertTrue("page: " + page(top), page(top) instanceof AnchorApplyFragment);
    }
}
