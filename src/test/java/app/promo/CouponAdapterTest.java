/*
 * Shows that CouponAdapter's use button calls its listener for a valid coupon and not for an
 * expired one. Each run builds a fresh activity with a RecyclerView and one type-1 coupon, taps
 * ar6 on the first row and returns how many times the listener was called.
 */
package app.promo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model2.ShopItem;

@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {
    /** The use button of an expired coupon does not reach its listener; a valid one does. */
    @Test
    public void anExpiredCouponDoesNotReachItsListener() {
        assertEquals(0, usesAfterTap(true));
        assertEquals(1, usesAfterTap(false));
    }

    private static int usesAfterTap(boolean expired) {
        // A new activity for each call, so the expired and valid runs share no views or adapter.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        CouponAdapter adapter = new CouponAdapter();
        // The expired flag is set before the data, so the row is bound with it already in place.
        adapter.setExpired(expired);
        List<ShopItem> uses = new ArrayList<>();
        adapter.setOnItemUseClickListener((position, item) -> uses.add(item));
        list.setAdapter(adapter);
        ShopItem coupon = new ShopItem();
        coupon.setSid("S1");
        coupon.setType(1);
        List<ShopItem> data = new ArrayList<>();
        data.add(coupon);
        adapter.setList(data);
        // Measuring and laying out by hand at 1080 by 1920 creates the row at once, so child 0
        // exists without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // performClick goes straight to the button's click handling, so the count shows only
        // whether the adapter passed the tap on.
        list.getChildAt(0).findViewById(R.id.ar6).performClick();
        return uses.size();
    }
}
