package app.promo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.call2.AppState;
import app.coins.MoneyDevice;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** A spin of the lucky wheel: the server draws the prize, the wheel turns to it and the record is listed. */
    @Test
    public void spinDrawsAPrizeAndListsItsRecord() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        long coins = Device.server().state().coins(uid);
        int bag = Device.server().state().bagCount(uid);
        int spins = Device.server().state().spinCount(uid);

        SpinActivity screen = (SpinActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class));
        // the wheel and its chances, from the server
        device.until(() -> screen.rvTasks.getAdapter() != null);
        screen.findViewById(R.id.hf).performClick();
        device.until(() -> screen.rvRecords.getAdapter() != null && screen.rvRecords.getAdapter().getItemCount() == spins + 1);

        assertEquals(spins + 1, Device.server().state().spinCount(uid));
        // the prize: coins in the wallet or a coupon in the bag
        assertEquals(1, Device.server().state().bagCount(uid) - bag + (Device.server().state().coins(uid) > coins ? 1 : 0));
        assertEquals(spins + 1, screen.rvRecords.getAdapter().getItemCount());
    }
}
