package app.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anchor.HostSignUp;
import app.call2.AppState;
import app.ixteren.HostDevice;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class RankingHostTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /**
     * A host joins this week's ranking and leaves the app before the answer (the server counts her
     * in; the page shows her own card in place of the join button), then spins the roulette: the
     * server draws a segment and pays its diamonds, the wheel turns to it and the record is listed.
     */
    @Test
    public void aHostJoinsTheRankingAndSpinsTheRoulette() {
        Device device = HostDevice.host("Rita");
        int uid = AppState.getInstance().getUid();
        Activity ranking = RankingTest.open(device, "app://weeklyAnchorKeepingChat");
        RankingTest.page(ranking).requireView().findViewById(R.id.ahc).performClick();
        device.background();
        device.until(() -> RankingTest.page(ranking).requireView().findViewById(R.id.ahc).getVisibility() == View.GONE
                && RankingTest.page(ranking).requireView().findViewById(R.id.gp).getVisibility() == View.VISIBLE);
        View page = RankingTest.page(ranking).requireView();
        assertEquals(View.GONE, page.findViewById(R.id.ahc).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.gp).getVisibility());

        long diamonds = Device.server().state().diamonds(uid);
        RankingActivity roulette = (RankingActivity) RankingTest.open(device, "app://activityRoulette");
        roulette.findViewById(R.id.hf).performClick();
        device.until(() -> Device.server().state().diamonds(uid) > diamonds
                && roulette.rvRecords.getAdapter() != null && roulette.rvRecords.getAdapter().getItemCount() > 0);
        assertTrue(Device.server().state().diamonds(uid) > diamonds);
        assertEquals(1, roulette.rvRecords.getAdapter().getItemCount());
    }
}
