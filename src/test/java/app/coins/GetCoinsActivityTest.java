/*
 * Checks the coins screen on a device without a store. MoneyDevice.server sets up the backend and
 * the main-thread delivery of Retrofit answers, and MoneyDevice.signedIn starts a guest session.
 * The test then opens GetCoinsActivity, waits for the toast and the retry view, and checks that
 * neither the server balance nor the balance shown on screen has changed.
 */
package app.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.call2.AppState;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class GetCoinsActivityTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** Without a store no coin pack gets a price: the user is told billing is unavailable, may retry, and keeps his coins. */
    @Test
    public void coinsScreenWithoutStoreTellsTheUserAndLeavesTheWallet() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        // Read before the screen opens, so any charge made while it loads would show in the final
        // comparison.
        long coins = Device.server().state().coins(uid);

        GetCoinsActivity screen = (GetCoinsActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), GetCoinsActivity.class));
        // Both the toast and the view's visibility are awaited, because they appear at different
        // moments as the screen loads.
        device.until(() -> RuntimeEnvironment.getApplication().getString(R.string.aaa).equals(ShadowToast.getTextOfLatestToast())
                && screen.findViewById(R.id.em) != null && screen.findViewById(R.id.em).isShown());

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.aaa), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.em).isShown());
        assertEquals(coins, Device.server().state().coins(uid));
        // The screen's label must show exactly the server's count, for example "120" for 120
        // coins.
        assertEquals(String.valueOf(coins), ((android.widget.TextView) screen.findViewById(R.id.akb)).getText().toString());
    }
}
