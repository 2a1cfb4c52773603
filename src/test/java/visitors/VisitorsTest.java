/*
 * Drives the recent-visitors screen end to end under Robolectric. Each test has other phones
 * record visits to the signed-in male user through the shared test server, then opens
 * VisitorsActivity and checks its list adapter and views. login() runs before every test and sets
 * VIP to 0, so the VIP test sets it after login and before open(). open() waits for a non-empty
 * list, so every test records a visit before calling it. child() forces a layout so row views
 * exist before they are read or clicked.
 */
package visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.call2.AppState;
import app.chat.LoggedIn;
import app.model.ClubResponse;
import start.Device;
import start.OtherPhone;
import waxn.VipPurchaseDialog;

/**
 * The recent-visitors screen, as the Me tab and the conversation list open it, after another
 * user (on another phone) looked at this user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    private Device device;
    /**
     * The uid the server gave this test's user; every visit in the tests is recorded against it.
     */
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void login() throws Exception {
        device = new Device();
        me = LoggedIn.male(device);
        // Every test starts as a user without VIP.
        AppState.getInstance().getUserInfo().setVip(0);
    }

    private VisitorsActivity open() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), VisitorsActivity.class));
        // Waiting for a non-empty adapter, not just for the activity, means the first page of
        // visitors has arrived before any assertion reads it.
        device.until(() -> device.top() instanceof VisitorsActivity
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((VisitorsActivity) device.top()).rvVisitorsAll.getAdapter()).getData().isEmpty());
        assertTrue("top: " + device.top(), device.top() instanceof VisitorsActivity);
        return (VisitorsActivity) device.top();
    }

    /** Another phone logs a guest in and opens this user's profile, which records the visit. */
    private static int visitedBy(String deviceId, int to) throws Exception {
        OtherPhone visitor = OtherPhone.login(deviceId);
        // The visit is recorded by sending the reportVisitorRecord action for the given uid. The
        // visitor's uid comes back as a string and is parsed to an int.
        visitor.send("action=User.reportVisitorRecord&to_uid=" + to);
        return Integer.parseInt(visitor.uid);
    }

    private View child(VisitorsActivity screen, int position, int id) {
        RecyclerView list = screen.rvVisitorsAll;
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its visible rows.
        // Without it, findViewHolderForAdapterPosition would return null and the lookup would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsWhoVisited() throws Exception {
        int visitor = visitedBy("visitor-phone-1", me);
        VisitorsActivity screen = open();
        ClubResponse.ClubItem item = (ClubResponse.ClubItem) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) screen.rvVisitorsAll.getAdapter()).getData().get(0);
        assertEquals(visitor, item.getUserId());
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
    }

    @Test
    public void scrollingToTheEndShowsEveryPageOfVisitors() throws Exception {
        java.util.List<Integer> visitors = new java.util.ArrayList<>();
        // With pages of 20, 41 visits make three pages (20, 20, 1), so the last visitor arrives
        // only after two more pages are loaded.
        for (int i = 0; i < 41; i++) visitors.add(visitedBy("visitor-page-" + i, me));
        VisitorsActivity screen = open();
        RecyclerView list = screen.rvVisitorsAll;
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // pages of 20: the user scrolls to the end of the list until it holds no more
        device.until(() -> {
            // Each poll scrolls to the current last item and lays the list out again, so the end
            // of the list is reached and the next page can be asked for. The size check reads the
            // data list taken from the adapter before the loop.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return shown.size() >= visitors.size();
        });
        // Only membership is checked, not the order in which visitors are listed.
        for (int visitor : visitors) {
            assertTrue("not listed: " + visitor, shown.stream().anyMatch(item -> ((ClubResponse.ClubItem) item).getUserId() == visitor));
        }
    }

    @Test
    public void aUserWithoutVipSeesTheTipAndBlurredVisitorsThatOpenTheVipOffer() throws Exception {
        visitedBy("visitor-phone-2", me);
        VisitorsActivity screen = open();
        assertEquals(View.VISIBLE, screen.clNoVipTip.getVisibility());
        assertEquals(View.VISIBLE, screen.tvOpenVip.getVisibility());
        assertEquals(View.VISIBLE, child(screen, 0, R.id.ua).getVisibility());
        // The click goes to a view in the first row. The 500 ms run gives the dialog time to show
        // before it is read.
        child(screen, 0, R.id.ue).performClick();
        device.run(Duration.ofMillis(500));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("dialog: " + shown, shown instanceof VipPurchaseDialog && shown.isShowing());
        // The dialog opens over the visitors screen; no other screen is started.
        assertTrue(device.top() instanceof VisitorsActivity);
    }

    @Test
    public void aVipUserSeesTheVisitorsAndOpensTheirProfile() throws Exception {
        visitedBy("visitor-phone-3", me);
        // VIP is bought through Play Billing, which answers unpaid here: the test gives it by code
        AppState.getInstance().getUserInfo().setVip(1);
        VisitorsActivity screen = open();
        assertEquals(View.GONE, screen.clNoVipTip.getVisibility());
        assertEquals(View.GONE, screen.tvOpenVip.getVisibility());
        assertTrue(child(screen, 0, R.id.ua).getVisibility() != View.VISIBLE);
        child(screen, 0, R.id.ub).performClick();
        // peekNextStartedActivity returns the recorded intent without starting it, so the target
        // is checked by its class name.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("app.profile.UserProfileActivity", next.getComponent().getClassName());
    }
}
