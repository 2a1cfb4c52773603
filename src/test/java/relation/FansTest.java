/*
 * Robolectric tests of FanHostActivity's fans and follows lists. login runs before each test and
 * gives a device with a male user. followedBy makes a guest on an OtherPhone follow a uid through
 * raw server actions, and open starts the screen through JumpRouter.openUserCard. A row is found
 * by uid in the adapter's data after list forces a layout; its button is clicked, and the server's
 * follows set and the row's focused flag are checked. The helpers read the device and me fields,
 * so login must run first.
 */
package relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import app.call2.AppState;
import app.chat.LoggedIn;
import app.model.ChargeStatusResponse;
import app.model.DormeRiaResponse;
import app.purchase.MatchActivity;
import app.util3.JumpRouter;
import jrce.CardStackPopup;
import start.Device;
import start.OtherPhone;

/** The fans and follows lists, as the Me tab opens them (JumpRouter.openUserCard). */
@RunWith(RobolectricTestRunner.class)
public class FansTest {
    private Device device;
    /**
     * Uid of the logged-in user, as LoggedIn.male returns it.
     */
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void login() {
        device = new Device();
        me = LoggedIn.male(device);
    }

    /** The Me tab's fans (1) or follows (0) entry. */
    private FanHostActivity open(int tab) {
        // false here; followsBackFromAFanCard passes true, and the screen then shows a card stack
        // popup.
        JumpRouter.openUserCard(RuntimeEnvironment.getApplication(), AppState.getInstance().getUid(), tab, false);
        // The isFinishing check skips a screen from an earlier open that was finished but is still
        // on top.
        device.until(() -> device.top() instanceof FanHostActivity && !device.top().isFinishing());
        assertTrue("top: " + device.top(), device.top() instanceof FanHostActivity);
        return (FanHostActivity) device.top();
    }

    /** Another phone logs a guest in, who follows the given user. */
    private static int followedBy(String deviceId, int to) throws Exception {
        // Each test passes a device id no other call uses.
        OtherPhone fan = OtherPhone.login(deviceId);
        fan.send("action=Vmt.updateUserInfo&nick=Fan&sex=2");
        fan.send("action=User.focus&toUid=" + to);
        // The other phone's uid is held as a string; a non-numeric value would throw
        // NumberFormatException.
        return Integer.parseInt(fan.uid);
    }

    /** Another phone's guest follows the user, who follows back from the fans list, then leaves it. */
    private int followedBack(String deviceId) throws Exception {
        int fan = followedBy(deviceId, me);
        FanHostActivity fans = open(1);
        // The list is laid out again on each poll, because its rows arrive from the server after
        // the screen starts.
        device.until(() -> fans.findViewById(R.id.a_j) != null && position(list(fans, R.id.a_j), fan) >= 0);
        RecyclerView fanList = list(fans, R.id.a_j);
        // On a row not yet followed this click follows the fan, as followsAFanBack shows.
        fanList.findViewHolderForAdapterPosition(position(fanList, fan)).itemView.findViewById(R.id.zo).performClick();
        device.until(() -> Device.server().state().follows(me).contains(fan));
        // Finished so the follows screen opened next replaces it; open's isFinishing check keeps
        // this one from being taken.
        fans.finish();
        return fan;
    }

    private static RecyclerView list(FanHostActivity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // An exact 1080 by 1920 measure and layout make the list bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row of the given user, or -1. */
    private static int position(RecyclerView list, int uid) {
        // Searches the adapter data rather than views, so rows off screen count too; each row must
        // be a DormeRia or the cast throws.
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((DormeRiaResponse.DormeRia) rows.get(i)).getUid() == uid) {
                return i;
            }
        }
        return -1;
    }

    private static DormeRiaResponse.DormeRia row(RecyclerView list, int position) {
        return (DormeRiaResponse.DormeRia) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }

    @Test
    public void followsAFanBack() throws Exception {
        int fan = followedBy("fan-phone-1", me);
        FanHostActivity screen = open(1);
        device.until(() -> screen.findViewById(R.id.a_j) != null && position(list(screen, R.id.a_j), fan) >= 0);
        RecyclerView fans = list(screen, R.id.a_j);
        int at = position(fans, fan);
        // 0 before the click, so the later 1 shows the click changed it.
        assertEquals(0, row(fans, at).getFocused());
        fans.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.zo).performClick();
        // Both conditions are awaited: the server's follows set and the same row's focused flag.
        device.until(() -> Device.server().state().follows(me).contains(fan) && row(fans, at).getFocused() == 1);
        assertTrue(Device.server().state().follows(me).contains(fan));
        assertEquals(1, row(fans, at).getFocused());
    }

    /**
     * A row already followed offers a call, not an unfollow: its button goes through the call's gate
     * (signalling logged in by home's start) to the call screen.
     */
    @Test
    public void aFollowedRowCallsRatherThanUnfollows() throws Exception {
        int fan = followedBy("fan-phone-4", me);
        // Granted before the second click, which leads on toward the call screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FanHostActivity screen = open(1);
        device.until(() -> screen.findViewById(R.id.a_j) != null && position(list(screen, R.id.a_j), fan) >= 0);
        RecyclerView fans = list(screen, R.id.a_j);
        fans.findViewHolderForAdapterPosition(position(fans, fan)).itemView.findViewById(R.id.zo).performClick();
        // Position and layout are read again on each poll, since the row may move once the list
        // reloads.
        device.until(() -> row(list(screen, R.id.a_j), position(list(screen, R.id.a_j), fan)).getFocused() == 1);
        // Laid out again so the view holder is current for the second click.
        fans = list(screen, R.id.a_j);
        fans.findViewHolderForAdapterPosition(position(fans, fan)).itemView.findViewById(R.id.zo).performClick();
        // Taken from the screen's shadow; it is null if the click started nothing, and the
        // assertion below then throws.
        Intent call = shadowOf(screen).getNextStartedActivity();
        device.run(Duration.ofMillis(300));
        assertEquals(MatchActivity.class.getName(), call.getComponent().getClassName());
        // The fan is still followed, so the second click did not unfollow.
        assertTrue(Device.server().state().follows(me).contains(fan));
    }

    @Test
    public void listsWhomTheUserFollows() throws Exception {
        int fan = followedBack("fan-phone-2");
        FanHostActivity follows = open(0);
        device.until(() -> follows.findViewById(R.id.a_k) != null && position(list(follows, R.id.a_k), fan) >= 0);
        assertTrue(position(list(follows, R.id.a_k), fan) >= 0);
    }

    /** In a right-to-left language the follows tab (0) still reads the follows title and count, the count after the title. */
    @Test
    public void theFollowsTabKeepsItsTitleAndCountRightToLeft() throws Exception {
        followedBack("fan-phone-5");
        // a fan not followed back, so the fans count is not the follows count
        followedBy("fan-phone-6", me);
        // The default locale is saved and restored in finally, so later tests run in it even if
        // this one fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            FanHostActivity follows = open(0);
            TabLayout tabs = follows.findViewById(R.id.adt);
            // Localized follows title, a space, then the server's follows count, e.g. one follow
            // gives the title followed by " 1".
            String title = follows.getLocalizedString(R.string.sm) + " " + Device.server().state().follows(me).size();
            // Waits for both tabs and for the title, since the count arrives after the screen
            // starts.
            device.until(() -> tabs.getTabCount() == 2 && title.equals(String.valueOf(tabs.getTabAt(0).getText())));
            assertEquals(title, String.valueOf(tabs.getTabAt(0).getText()));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A fan's card, as a fans push opens them (HomeActivity: extra_push_type 2); tapping the card follows back. */
    @Test
    public void followsBackFromAFanCard() throws Exception {
        int fan = followedBy("fan-phone-3", me);
        JumpRouter.openUserCard(RuntimeEnvironment.getApplication(), AppState.getInstance().getUid(), 1, true);
        // The popup is searched for in the whole decor view until it appears.
        device.until(() -> device.top() instanceof FanHostActivity && popup(device.top().getWindow().getDecorView()) != null);
        CardStackPopup cards = popup(device.top().getWindow().getDecorView());
        assertTrue("no fan cards", cards != null && cards.isShow());
        RecyclerView stack = cards.findViewById(R.id.a_x);
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        for (Object card : ((BaseQuickAdapter<?, ?>) stack.getAdapter()).getData()) {
            // Cards hold ChargeStatusResponse.ChargeUser entries; the uids are collected to check
            // that the fan is among them.
            shown.add(((ChargeStatusResponse.ChargeUser) card).getUid());
        }
        assertTrue(shown.toString(), shown.contains(fan));
        cards.findViewById(R.id.ur).performClick();
        // The follow is checked for the first card shown, which need not be the fan.
        device.until(() -> Device.server().state().follows(me).contains(shown.get(0)));
        assertTrue(Device.server().state().follows(me).contains(shown.get(0)));
    }

    /**
     * Depth-first search of the view tree; it returns the first CardStackPopup met, or null if
     * there is none.
     */
    private static CardStackPopup popup(View view) {
        if (view instanceof CardStackPopup) {
            return (CardStackPopup) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CardStackPopup found = popup(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
