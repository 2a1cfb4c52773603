package app.shortvideo;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
    private Device device;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void theMatchTabOpensTheFeedOfTheWomensStories() {
        device = new Device();
        LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(3));
        // the match tab
        click(device, home.findViewById(R.id.y_));
        device.run(Duration.ofSeconds(1));
        View tab = match(home.getSupportFragmentManager()).requireView();
        click(device, tab.findViewById(R.id.v2));
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof ShortVideoActivity);
        // the stories of the seeded women, from the server's recommended list; the first is played
        RecyclerView feed = device.top().findViewById(R.id.aa6);
        assertEquals(4, feed.getAdapter().getItemCount());
        StyledPlayerView player = feed.getChildAt(0).findViewById(R.id.mg);
        assertTrue("player: " + player.getPlayer(), player.getPlayer() != null && player.getPlayer().getCurrentMediaItem() != null);
    }

    private static MatchFragment match(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MatchFragment) return (MatchFragment) f;
            MatchFragment inner = f.isAdded() ? match(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
