package giis;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.call2.AppState;
import app.coins.GetCoinsActivity;
import app.coins.MoneyDevice;
import app.model.ProductListResponse;
import start.Device;

/**
 * Runs under Robolectric; the shared server is started through MoneyDevice before the test.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /**
     * An order for a coin pack is created on the server; without a store no billing flow starts and
     * the caller hears false. A purchase reported for that order is refused by the server, which
     * cannot verify it: the wallet stays unchanged.
     */
    @Test
    public void anUnpaidPurchaseDoesNotPass() throws Exception {
        // The user's uid then comes from AppState, and their coins and orders from the server
        // state.
        Device device = MoneyDevice.signedIn();
        int uid = AppState.getInstance().getUid();
        long coins = Device.server().state().coins(uid);
        // The order count before the request; exactly one more is expected afterwards.
        int before = Device.server().state().orderIds(uid).size();
        GetCoinsActivity screen = (GetCoinsActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), GetCoinsActivity.class));
        GooglePayManager pay = GooglePayManager.Companion.getInstance();
        // Product details load asynchronously, and the first SKU is only read once the map is
        // non-empty.
        device.until(() -> !pay.getInAppProducts().isEmpty());

        String sku = pay.getInAppProducts().keySet().iterator().next();
        // Stays null until the order callback runs, which the wait below relies on.
        Boolean[] result = new Boolean[1];
        pay.requestOrder(BillingClient.ProductType.INAPP, sku, screen, null, pay.getInAppProducts().get(sku), ok -> result[0] = ok);
        device.until(() -> result[0] != null);

        assertEquals(Boolean.FALSE, result[0]);
        List<Integer> orders = Device.server().state().orderIds(uid);
        assertEquals(before + 1, orders.size());
        // The newest order is taken to be the highest id in the list.
        int order = java.util.Collections.max(orders);

        String json = "{\"orderId\":\"GPA.0000\",\"packageName\":\"com.km.vidmeet\",\"productId\":\"" + sku + "\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-0\",\"obfuscatedAccountId\":\"x\",\"obfuscatedProfileId\":\"{\\\"id\\\":" + order + "}\"}";
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(json, "not-signed-by-play"));
        // An OK response code makes the manager treat the purchase as reported by the store,
        // leaving only the server's verification to refuse it.
        pay.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases);
        device.run(Duration.ofSeconds(2));

        // The balance must match the snapshot, so the refused purchase credited nothing.
        assertEquals(coins, Device.server().state().coins(uid));
    }
}
