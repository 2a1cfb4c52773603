package app.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import anchor.HostSignUp;
import app.coins.MoneyDevice;
import app.util3.DateUtils;
import app.util3.JumpRouter;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @BeforeClass
    public static void server() {
        MoneyDevice.server();
    }

    /** The page the ranking screen's nav host shows. */
    static Fragment page(Activity screen) {
        NavHostFragment host = (NavHostFragment) ((RouletteActivity) screen).getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Activity open(Device device, String link) {
        Activity from = device.top();
        JumpRouter.openJumpLink(link, RuntimeEnvironment.getApplication());
        // the weekly ranking shows its page once its ranking info is in, the roulette takes a spin once its info is in
        device.until(() -> device.top() != from && (device.top() instanceof RouletteActivity ? page(device.top()) instanceof ActivityRankFragment
                : device.top() instanceof RankingActivity && ((RankingActivity) device.top()).getPresenter().rouletteInfo != null));
        return device.top();
    }

    /** The weekly hosts' ranking from its link: this week's podium from the server, and last week's in the history popup. */
    @Test
    public void weeklyRankingShowsThePodiumAndTheHistory() {
        Device device = MoneyDevice.signedIn();
        Activity screen = open(device, "app://weeklyAnchorKeepingChat");
        assertTrue(screen instanceof RouletteActivity);
        // a stage that runs: the page with the podium, the countdown and the join button
        Fragment page = page(screen);
        assertTrue(page instanceof ActivityRankFragment);
        List<String> hosts = new ArrayList<>();
        for (int uid : Device.server().state().seededUids())
            if (Device.server().state().sex(uid) == 2) hosts.add(Device.server().state().nickname(uid));
        View root = page.requireView();
        for (int card : new int[]{R.id.q4, R.id.q5, R.id.q6})
            assertTrue(hosts.contains(((TextView) root.findViewById(card).findViewById(R.id.ahn)).getText().toString()));

        root.findViewById(R.id.a1a).performClick();
        device.until(() -> last(device, R.id.a9x).getVisibility() != last(device, R.id.q3).getVisibility());
        // last week's new hosts: their list, or the empty view when there were none
        View list = last(device, R.id.a9x), empty = last(device, R.id.q3);
        assertNotEquals(list.getVisibility(), empty.getVisibility());
        if (list.getVisibility() == View.VISIBLE) assertTrue(((RecyclerView) list).getAdapter().getItemCount() > 0);
    }

    /** Joining is for hosts: the server refuses anyone else and the page keeps its join button. */
    @Test
    public void aUserWhoIsNoHostCannotJoin() {
        Device device = MoneyDevice.signedIn();
        Fragment page = page(open(device, "app://weeklyAnchorKeepingChat"));
        page.requireView().findViewById(R.id.ahc).performClick();
        device.run(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.ahc).getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.gp).getVisibility());
    }

    /** The roulette without draws left: the spin button says so and asks nothing of the server. */
    @Test
    public void noSpinWithoutDraws() {
        Device device = MoneyDevice.signedIn();
        RankingActivity screen = (RankingActivity) open(device, "app://activityRoulette");
        screen.findViewById(R.id.hf).performClick();
        device.run(Duration.ofSeconds(1));
        assertEquals(screen.getString(R.string.a2n), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getPresenter().loading);
    }

    /** The stage has 2 s left as the weekly ranking opens: once they run out its countdown reads zero, not one second. */
    @Test
    public void theCountdownReadsZeroOnceTheStageRunsOut() {
        Device device = MoneyDevice.signedIn();
        Device.server().state().stageEndsIn(2);
        View root = page(open(device, "app://weeklyAnchorKeepingChat")).requireView();
        Device.server().state().stageEndsIn(-1);
        // days, hours, minutes and seconds as the page shows them, and as the app splits zero
        int[] parts = {R.id.agv, R.id.ah9, R.id.ahi, R.id.ai3};
        List<String> zero = List.of(DateUtils.splitElapsedTime(false, 0));
        List<String> shown = new ArrayList<>();
        device.until(() -> ((TextView) root.findViewById(R.id.ai3)).getText().toString().equals(zero.get(3)));
        for (int part : parts) shown.add(((TextView) root.findViewById(part)).getText().toString());
        assertEquals(zero, shown);
    }

    /** The view with this id drawn last on the top screen (a popup over the page). */
    static View last(Device device, int id) {
        return HostSignUp.last(device.top().getWindow().getDecorView(), id);
    }
}
