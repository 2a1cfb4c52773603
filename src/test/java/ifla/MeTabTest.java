/*
 * Robolectric tests of the home screen's Me tab, run against the test server that Device.server()
 * prepares once for the class. Each test calls meTab, which logs in a male user, starts
 * HomeActivity, clicks the tab and returns the MeFragment's view. Tests then check header text
 * against AppState and server state, or click entries and inspect the Intent each one starts. The
 * device field is set only by meTab, so meTab must run before opened or any device call.
 */
package ifla;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.call2.AppState;
import app.chat.LoggedIn;
import app.coins.GetCoinsActivity;
import app.feedback.FeedbackActivity;
import gifts.MyGiftsActivity;
import glnh.ProfileEditActivity;
import relation.FanHostActivity;
import start.Device;
import tunp.HomeActivity;
import visitors.VisitorsActivity;

/** The Me tab of the home screen: the user's own info from the server and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Set by meTab and reused by opened and the tests; it is null until meTab runs.
     */
    private Device device;

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class; the tests later call Device.server().state() to
        // read and seed server data.
        Device.server();
    }

    /** Logs in, opens home and taps the Me tab. */
    private View meTab() {
        device = new Device();
        LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Simulated time lets login and home's first loads settle before the tab view is looked
        // up.
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.vz));
        device.run(Duration.ofSeconds(2));
        // The fragment is found by type among the activity's fragments; if none is a MeFragment
        // two simulated seconds after the click, the AssertionError below fails the test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                // requireView throws if the fragment has no view yet, which also fails the test.
                return f.requireView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void showsOwnInfoFromTheServerAndOpensProfileEditing() {
        View tab = meTab();
        int uid = AppState.getInstance().getUid();
        // Exact match on the uid AppState holds after login, e.g. uid 1005 gives "UID:1005".
        assertEquals("UID:" + uid, ((TextView) tab.findViewById(R.id.ar1)).getText().toString());
        // Only the prefix is checked: the server's nickname for this uid followed by " , ";
        // whatever comes after is not asserted.
        assertTrue(((TextView) tab.findViewById(R.id.ao6)).getText().toString().startsWith(Device.server().state().nickname(uid) + " , "));
        // no photos or stories yet: each row holds just its add tile
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.a_t)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.a_u)).getAdapter().getItemCount());

        click(device, tab.findViewById(R.id.ajm));
        device.run(Duration.ofSeconds(1));
        // The message shows which activity is on top when the assertion fails.
        assertTrue("top: " + device.top(), device.top() instanceof ProfileEditActivity);
    }

    @Test
    public void entriesOpenTheirScreens() {
        View tab = meTab();
        assertEquals(FeedbackActivity.class.getName(), opened(tab, R.id.x9).getComponent().getClassName());
        assertEquals(VisitorsActivity.class.getName(), opened(tab, R.id.ic).getComponent().getClassName());
        assertEquals(GetCoinsActivity.class.getName(), opened(tab, R.id.zz).getComponent().getClassName());
        Intent fans = opened(tab, R.id.hc);
        assertEquals(FanHostActivity.class.getName(), fans.getComponent().getClassName());
        // The default -1 makes a missing extra fail; index 1 is the fans tab, as FansTest.open(1)
        // uses it.
        assertEquals(1, fans.getIntExtra("extra_index", -1));
        // the avatar opens editing with the photo picker
        Intent edit = opened(tab, R.id.v6);
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        // The default false makes a missing extra fail the assertion.
        assertTrue(edit.getBooleanExtra("extra_show_dialog", false));
    }

    /** The gifts entry opens the user's received gifts from the server, one tile per gift with its count. */
    @Test
    public void giftsEntryListsTheGiftsReceived() {
        View tab = meTab();
        // The same tip call is made twice with identical arguments; the assertions below expect
        // one row showing "x2", so equal tips are counted on one tile.
        Device.server().state().tip(AppState.getInstance().getUid(), 2);
        Device.server().state().tip(AppState.getInstance().getUid(), 2);
        click(device, tab.findViewById(R.id.a00));
        // Waits for both the gifts screen on top and at least one laid-out row, since the list
        // fills only after the server answers.
        device.until(() -> device.top() instanceof MyGiftsActivity && ((RecyclerView) device.top().findViewById(R.id.rv_my_gifts)).getChildCount() > 0);
        assertTrue("top: " + device.top(), device.top() instanceof MyGiftsActivity);
        RecyclerView gifts = device.top().findViewById(R.id.rv_my_gifts);
        assertEquals(1, gifts.getAdapter().getItemCount());
        assertEquals("x2", ((TextView) gifts.getChildAt(0).findViewById(R.id.amm)).getText().toString());
    }

    /** Taps an entry and returns the screen it starts, without starting it. */
    private Intent opened(View tab, int id) {
        // performClick is called directly, not the click helper, so nothing is waited for before
        // the started activity is read.
        tab.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so successive calls
        // each see their own; it is null if nothing started, and the caller's getComponent then
        // throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Lets work posted by the click run before the next entry is tapped.
        device.run(Duration.ofMillis(60));
        return next;
    }
}
