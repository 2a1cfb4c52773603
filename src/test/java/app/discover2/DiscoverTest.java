/*
 * Drives the home screen's discover tab under Robolectric against the shared test server.
 * discoverTab resets the popup singleton, logs a male guest in and starts HomeActivity. It then
 * taps the tab view R.id.u_, returns the DiscoverFragment and stores the Device in the field that
 * the tests poll. The first test selects the tab layout's pages in turn and waits for the first
 * seeded host's uid on each. The second test closes the popup that came with home, taps R.id.asr
 * and reads the recommend popup's host list. uids and list dig host uids out of whichever
 * RecyclerView a page holds.
 */
package app.discover2;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.LoggedIn;
import app.discover.DiscoverAllFragment;
import app.discovernew.DiscoverNewFragment;
import app.model.ClubResponse;
import start.Device;
import tunp.HomeActivity;
import zvmh.DiscoverPopularFragment;

/** The discover tab of the home screen: its All / New / Popular lists from the server and the recommend popup. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * Set by discoverTab, so each test must call discoverTab before using device.
     */
    private Device device;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** Logs in, opens home and taps the discover tab. */
    private DiscoverFragment discoverTab() {
        // a new start of the app: the make-friends popup that the last test's home showed (1003) is built anew
        ReflectionHelpers.setStaticField(ClubPopupManager.class, "INSTANCE", null);
        device = new Device();
        LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // One simulated second lets home lay out its views before the tab view is looked up and
        // clicked.
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.u_));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoverFragment) {
                return (DiscoverFragment) f;
            }
        }
        // Reached only when the tap left no DiscoverFragment in home's support fragment manager.
        throw new AssertionError("no discover tab");
    }

    @Test
    public void allNewAndPopularListTheHostsFromTheServer() {
        DiscoverFragment tab = discoverTab();
        // The first seeded uid is the host expected on all three pages.
        int lina = Device.server().state().seededUids().get(0);
        device.until(() -> uids(tab, DiscoverAllFragment.class).contains(lina));
        assertTrue(uids(tab, DiscoverAllFragment.class).contains(lina));
        TabLayout tabs = tab.requireView().findViewById(R.id.ads);
        // The pages are checked in tab order: index 1 must bring up DiscoverNewFragment and index
        // 2 DiscoverPopularFragment.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        device.until(() -> uids(tab, DiscoverNewFragment.class).contains(lina));
        assertTrue(uids(tab, DiscoverNewFragment.class).contains(lina));
        tabs.getTabAt(2).select();
        device.until(() -> uids(tab, DiscoverPopularFragment.class).contains(lina));
        assertTrue(uids(tab, DiscoverPopularFragment.class).contains(lina));
    }

    /** A male user's "make friends" button opens the recommend popup with the hosts the server recommends. */
    @Test
    public void recommendPopupListsHostsFromTheServer() {
        DiscoverFragment tab = discoverTab();
        // Waits both for the popup that opens with home and for R.id.qb to become visible. That
        // popup is then dismissed, so the tap below opens a fresh one.
        device.until(() -> ClubPopupManager.getInstance().isShowing() && tab.requireView().findViewById(R.id.qb).getVisibility() == View.VISIBLE);
        ClubPopupManager.getInstance().dismiss(); // the one that came with the home screen (1003), closed
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.qb).getVisibility());
        click(device, tab.requireView().findViewById(R.id.asr));
        // the popup's hosts, cleared as it opens, come with the server's answer
        device.until(() -> !((List<?>) ReflectionHelpers.getField(ClubPopupManager.getInstance(), "clubs")).isEmpty());
        assertTrue(ClubPopupManager.getInstance().isShowing());
        ViewGroup content = tab.requireActivity().findViewById(android.R.id.content);
        // The open popup is taken to be the last child added to the activity's content view, and
        // its host list is R.id.a_3.
        RecyclerView hosts = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.a_3);
        List<Integer> listed = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) hosts.getAdapter()).getData()) {
            listed.add(((ClubResponse.ClubItem) item).getUid());
        }
        // listed goes into the message, so a failure shows which uids the popup held.
        assertTrue(listed.toString(), listed.contains(Device.server().state().seededUids().get(0)));
        ClubPopupManager.getInstance().dismiss();
    }

    /** The uids of the hosts the given page of the discover tab lists. */
    @SuppressWarnings("unchecked")
    private static List<Integer> uids(DiscoverFragment tab, Class<? extends Fragment> page) {
        // Searches the tab's child fragment manager, where the pages live, not the activity's. A
        // page not created yet ends in the AssertionError below.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                List<Integer> l = new ArrayList<>();
                // Each item is cast to ClubResponse.ClubItem, so an item of another type throws
                // ClassCastException.
                for (Object item : ((BaseQuickAdapter<Object, ?>) list(f.requireView()).getAdapter()).getData()) {
                    l.add(((ClubResponse.ClubItem) item).getUid());
                }
                return l;
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Depth-first search that checks the view itself first, then each child in index order, and
     * returns the first RecyclerView found, or null when the tree holds none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
