/*
 * Each test logs a male user in on a fresh Device, drives HomeActivity until ShortVideoActivity
 * shows a RecyclerView with at least one child, and then checks the feed against the shared test
 * server's state. The helper feed() fills the device and me fields, and every test calls it before
 * it clicks anything or queries the server. Item count and playback are read from the views, while
 * likes and reports are confirmed only by polling Device.server().state() until the expected
 * change appears.
 */
package app.shortvideo;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.chat.LoggedIn;
import app.match.MatchFragment;
import start.Device;
import tunp.HomeActivity;

/** The short-video feed, opened from the match tab of a man's home (MatchFragment.openClub → ShortVideoActivity.launch). */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    /**
     * Set by feed(); tests use it for clicks and waits after the feed is open.
     */
    private Device device;
    /**
     * The uid returned by LoggedIn.male, matched against the server's liker lists.
     */
    private int me;

    @BeforeClass
    public static void server() {
        // Runs once before any test; the tests later reach the same server through
        // Device.server().state().
        Device.server();
    }

    /** Logs a man in, opens home, the match tab and there the club button: the feed. */
    private RecyclerView feed() {
        device = new Device();
        me = LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Three seconds of device time pass before the first click, giving home time to load.
        device.run(Duration.ofSeconds(3));
        click(device, home.findViewById(R.id.y_));
        device.run(Duration.ofSeconds(1));
        // The MatchFragment may sit inside a child fragment manager, so match() searches the whole
        // fragment tree rather than only the top level.
        click(device, match(home.getSupportFragmentManager()).requireView().findViewById(R.id.v2));
        // The wait needs both conditions: the activity must be on top, and its list must have laid
        // out a child, because the tests read getChildAt(0).
        device.until(() -> device.top() instanceof ShortVideoActivity && ((RecyclerView) device.top().findViewById(R.id.aa6)).getChildCount() > 0);
        assertTrue("top: " + device.top(), device.top() instanceof ShortVideoActivity);
        return device.top().findViewById(R.id.aa6);
    }

    @Test
    public void theMatchTabOpensTheFeedOfTheWomensStories() {
        RecyclerView feed = feed();
        // the stories of the seeded women, from the server's recommended list; the first is played
        assertEquals(4, feed.getAdapter().getItemCount());
        // The first child's player must hold a player with a current media item, which shows the
        // first story was handed to the player.
        StyledPlayerView player = feed.getChildAt(0).findViewById(R.id.mg);
        assertTrue("player: " + player.getPlayer(), player.getPlayer() != null && player.getPlayer().getCurrentMediaItem() != null);
    }

    @Test
    public void aLikeInTheFeedReachesTheServer() {
        View first = feed().getChildAt(0);
        click(device, first.findViewById(R.id.vj));
        // The wait ends as soon as any seeded woman lists me as a liker.
        device.until(() -> Device.server().state().seededUids().stream().anyMatch(uid -> Device.server().state().videoLikers(uid).contains(me)));
        int liked = 0;
        // Counting across every seeded uid shows the tap liked exactly one story, not several.
        for (int uid : Device.server().state().seededUids()) if (Device.server().state().videoLikers(uid).contains(me)) liked++;
        assertEquals(1, liked);
    }

    @Test
    public void aReportWithAReasonReachesTheServer() {
        View first = feed().getChildAt(0);
        // Snapshot of the server's report total, so the check is relative and works whatever
        // earlier tests reported.
        int reports = Device.server().state().reportCount();
        click(device, first.findViewById(R.id.x1));
        View reasons = Device.popup(device.top());
        // The submit view stays disabled until a reason radio button is checked.
        assertFalse(reasons.findViewById(R.id.e4).isEnabled());
        ((RadioButton) reasons.findViewById(R.id.ei)).setChecked(true);
        click(device, reasons.findViewById(R.id.e4));
        device.until(() -> Device.server().state().reportCount() == reports + 1);
        assertEquals(reports + 1, Device.server().state().reportCount());
    }

    /**
     * Depth-first search for the first MatchFragment, descending only into added fragments. It
     * returns null when none is found, and the caller then fails on requireView.
     */
    private static MatchFragment match(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MatchFragment) return (MatchFragment) f;
            MatchFragment inner = f.isAdded() ? match(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
