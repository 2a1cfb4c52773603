/*
 * Robolectric tests of the host task screen IxteRenActivity, run against the fake server that
 * HostSignUp.server starts before the class. Each test first gets a signed-in, approved host from
 * HostDevice.host, then drives the screen through Device and reads the results back from
 * Device.server().state(). The first test checks a weekly task claim through the host's income on
 * the server. The second walks the screen's tabs, using the private list helper to reach each tab
 * page's RecyclerView.
 */
package app.ixteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoNative;
import anchor.HostSignUp;
import app.call2.AppState;
import app.model.MatchResponse;
import app.purchase.MatchActivity;
import app.ui.IxteRenAdapter;
import start.Device;
import start.OtherPhone;
import tunp.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class IxteRenActivityTest {
    /**
     * Runs once for the class, before any test calls HostDevice.host.
     */
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /**
     * The host's task centre: with 100 diamonds received this week the first weekly task is
     * claimed (a dollar of income on the server); the next one, not reached, cannot be.
     */
    @Test
    public void weeklyTaskClaimedThenTheNextNotYet() {
        Device device = HostDevice.host("Nora");
        int uid = AppState.getInstance().getUid();
        // The two tips are what make the weekly task claimable; income is read only after them, so
        // the later check measures the claim alone.
        Device.server().state().tip(uid, 3);
        Device.server().state().tip(uid, 1);
        long income = Device.server().state().incomeCents(uid);
        // as the host's task popup opens it
        IxteRenActivity screen = (IxteRenActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), IxteRenActivity.class));
        // Waits until alc shows the server's current diamond total, so the screen's data has
        // arrived before ep's enabled state is read.
        device.until(() -> ((TextView) screen.findViewById(R.id.alc)).getText().toString().equals(String.valueOf(Device.server().state().diamonds(uid))));
        assertTrue(screen.findViewById(R.id.ep).isEnabled());

        HostSignUp.click(device, R.id.ep);
        // One second of device time passes between the click on ep and the click on s5, so the
        // screen can react to the first click before the second.
        device.run(Duration.ofSeconds(1));
        HostSignUp.click(device, R.id.s5);
        // The wait ends when ep is disabled again; income must then be exactly 100 cents more than
        // before the claim, one dollar.
        device.until(() -> !screen.findViewById(R.id.ep).isEnabled());
        assertEquals(income + 100, Device.server().state().incomeCents(uid));
        assertFalse(screen.findViewById(R.id.ep).isEnabled());
    }

    /**
     * The task centre's three tabs, opened over home: the men online, the men new this week (the badge
     * counts them; a tap on a row calls him) and the matching button.
     */
    @Test
    public void tabsListTheMenOnlineAndCallTheOneTapped() throws Exception {
        Device.readyForCalls();
        Device device = HostDevice.host("Ivy");
        // A second phone logs in and sets sex=1 through updateUserInfo, so the new-this-week list
        // has exactly one man to show.
        OtherPhone man = OtherPhone.login("ixteren-new-man");
        man.send("action=Vmt.updateUserInfo&sex=1");
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        IxteRenActivity screen = (IxteRenActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), IxteRenActivity.class));
        // Both conditions are waited for together: the akt badge reading 1 (the one new man) and
        // the first tab's list holding more than two rows.
        device.until(() -> "1".equals(((TextView) screen.findViewById(R.id.akt)).getText().toString()) && list(screen, 0).getAdapter().getItemCount() > 2);
        assertTrue(list(screen, 0).getAdapter().getItemCount() > 2);
        assertEquals("1", ((TextView) screen.findViewById(R.id.akt)).getText().toString());

        TabLayout tabs = screen.findViewById(R.id.adq);
        // Tab 2 holds the matching button ann, whose click must start MatchActivity with
        // extra_pager_matching set to true.
        tabs.getTabAt(2).select();
        device.run(Duration.ofSeconds(1));
        screen.findViewById(R.id.ann).performClick();
        // getNextStartedActivity takes the latest start intent recorded on the shadow application,
        // so it is read right after the click.
        Intent matching = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), matching.getComponent().getClassName());
        assertTrue(matching.getBooleanExtra("extra_pager_matching", false));

        tabs.getTabAt(1).select();
        device.run(Duration.ofSeconds(3));
        // Position 1 is waited for because the view for data item 0 sits one position further on;
        // the assertions below check getItem(0) but click the holder at position 1.
        device.until(() -> list(screen, 1).findViewHolderForAdapterPosition(1) != null);
        RecyclerView news = list(screen, 1);
        IxteRenAdapter adapter = (IxteRenAdapter) news.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(man.uid, String.valueOf(((MatchResponse.MatchUser) adapter.getItem(0)).getUid()));
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        // reduce keeps the last call.start frame sent through ProtoNative, so earlier call frames
        // in the same run do not satisfy the check.
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("\"call.start\"")).reduce((a, b) -> b).orElse("");
        assertTrue(start, start.contains("\"toUid\":" + man.uid));
    }

    /** The list of the tab at this position. */
    private static RecyclerView list(IxteRenActivity screen, int tab) {
        // A page fragment is found by the tag android:switcher:<pager id>:<position>, the form
        // FragmentPagerAdapter gives it; tab 0's list is aa2 and every other tab's is aa3.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.aus + ":" + tab);
        return (RecyclerView) page.requireView().findViewById(tab == 0 ? R.id.aa2 : R.id.aa3);
    }
}
