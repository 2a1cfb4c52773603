package app.discover2;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.call2.AppState;
import app.coins.MoneyDevice;
import start.Device;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstChargeOfferTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /**
     * A new user's discover tab shows the server's first-charge pack in its popup and floating panel;
     * buying it orders it on the server and goes to billing, which on a phone without the Play Store
     * tells the user and leaves the order unpaid.
     */
    @Test
    public void newUserOnDiscoverGetsTheFirstChargeOfferAndBuyingItStaysUnpaid() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        long coins = Device.server().state().coins(uid);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        device.until(() -> home.findViewById(R.id.h_).isShown());

        assertTrue(home.findViewById(R.id.h_).isShown());
        ViewGroup content = home.findViewById(android.R.id.content);
        View offer = content.getChildAt(content.getChildCount() - 1);
        assertEquals("+200", ((TextView) offer.findViewById(R.id.ak8)).getText().toString());
        offer.findViewById(R.id.ap_).performClick();
        device.until(() -> RuntimeEnvironment.getApplication().getString(R.string.yx).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yx), ShadowToast.getTextOfLatestToast());
        // the server has the order for the pack and the wallet stays as it was
        assertEquals(1, Device.server().state().orderIds(uid).size());
        assertEquals(coins, Device.server().state().coins(uid));
    }
}
