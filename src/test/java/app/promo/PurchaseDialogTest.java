package app.promo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
import app.coins.GetCoinsActivity;
import app.coins.MoneyDevice;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /**
     * The charge offer JumpRouter shows when the bag holds no coupon: the first-charge pack from the
     * server at its discounted fallback price; buying it on a phone without the Play Store tells the user and orders nothing.
     */
    @Test
    public void chargeOfferWithoutStoreTellsTheUserAndOrdersNothing() {
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        int orders = Device.server().state().orderIds(uid).size();
        GetCoinsActivity screen = (GetCoinsActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), GetCoinsActivity.class));
        device.run(Duration.ofSeconds(1));

        PurchaseDialog.getInstance().show(screen);
        View offer = PurchaseDialog.getInstance().toast.getContentView();
        device.until(() -> "$9.99".equals(((TextView) offer.findViewById(R.id.ahq)).getText().toString()));
        assertEquals("$9.99", ((TextView) offer.findViewById(R.id.ahq)).getText().toString());
        offer.findViewById(R.id.gf).performClick();
        device.run(Duration.ofSeconds(1));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yx), ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Device.server().state().orderIds(uid).size());
    }
}
