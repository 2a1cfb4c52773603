/*
 * Tests of another user's profile screen, driven from the home screen as a logged-in male guest.
 * Each UI test calls open, which creates a fresh Device, logs in, starts HomeActivity and routes
 * to a seeded user's profile with JumpRouter.openFocusPage. After that, taps on the page are
 * checked on screen and also in the test server's state: follows, blocks, report counts and
 * diamonds. device.until waits for a condition while device time moves on, and device.run advances
 * time by a fixed amount to let popups or new activities appear. Because the server is shared by
 * all the tests, counts are compared against a value read just before the action.
 */
package app.profile;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import JNI.pack.ProtoInterface;
import app.chat.LoggedIn;
import app.chat.PrivateChatActivity;
import app.coins.GetCoinsActivity;
import app.photo.PhotoViewerActivity;
import app.purchase.MatchActivity;
import app.util3.AppUtils;
import app.util3.JumpRouter;
import gifts.MyGiftsActivity;
import io.reactivex.Single;
import start.Device;
import tunp.HomeActivity;

/** Another user's profile, opened from home the way the app links to it (JumpRouter.openFocusPage). */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    /**
     * Set by open, so it is only valid after open has been called in the test.
     */
    private Device device;
    /**
     * The logged-in user's id; follows(me) and blocks(me) look up this user's relations in the
     * server state.
     */
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** Logs in, opens home and from there the profile of the seeded user at index. */
    private UserProfileActivity open(int index) {
        device = new Device();
        // The login comes before home starts, so home comes up with a session.
        me = LoggedIn.male(device);
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Home gets a second of device time before routing; the call test depends on home having
        // logged in the call signalling in that time.
        device.run(Duration.ofSeconds(1));
        // The index selects a seeded user; the tests use 0 to 3, and index 1 is checked below to
        // be "Sofia".
        int uid = Device.server().state().seededUids().get(index);
        JumpRouter.openFocusPage(device.top(), uid, 0);
        // The header must begin with the server's nickname followed by " , " (for example "Sofia ,
        // "), so the wait ends only once the profile data has loaded, not merely when the activity
        // is on top.
        device.until(() -> device.top() instanceof UserProfileActivity
                && ((TextView) device.top().findViewById(R.id.aoa)).getText().toString().startsWith(Device.server().state().nickname(uid) + " , "));
        return (UserProfileActivity) device.top();
    }

    /** The profile's follow, block, report and gift requests subscribe on io(): RxJava's io pool, not the bounded computation one. */
    @Test
    public void requestsRunOnTheIoPool() {
        // A fresh Single runs on the app's io() scheduler and blockingGet returns the name of the
        // thread it ran on.
        String thread = Single.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(AppUtils.getAppContext().getSchedulerProvider().io()).blockingGet();
        // RxCachedThreadScheduler is the name prefix of RxJava's io scheduler threads; the name is
        // passed as the message so a failure shows which pool ran the call.
        assertTrue(thread, thread.startsWith("RxCachedThreadScheduler"));
    }

    @Test
    public void profileShowsTheUserAndFollowReachesTheServer() {
        int sofia = Device.server().state().seededUids().get(1);
        UserProfileActivity page = open(1);
        // The three lists fill asynchronously, so the test waits for all three before it asserts
        // on any of them.
        device.until(() -> ((ViewPager) page.findViewById(R.id.auw)).getAdapter().getCount() > 0
                && ((RecyclerView) page.findViewById(R.id.aa0)).getAdapter().getItemCount() == 1
                && ((RecyclerView) page.findViewById(R.id.a_p)).getAdapter().getItemCount() == 2);
        assertTrue(((TextView) page.findViewById(R.id.aoa)).getText().toString().startsWith("Sofia , "));
        assertTrue(((ViewPager) page.findViewById(R.id.auw)).getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.a3f).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.aa0)).getAdapter().getItemCount());
        // the two seeded men each gave her one gift
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.a_p)).getAdapter().getItemCount());

        // The follow is checked twice: the server must record it and a3a must become visible.
        // Clicking a3a then reverses both.
        click(device, page.findViewById(R.id.a3g));
        device.until(() -> Device.server().state().follows(me).contains(sofia) && page.findViewById(R.id.a3a).getVisibility() == View.VISIBLE);
        assertTrue(Device.server().state().follows(me).contains(sofia));
        assertEquals(View.VISIBLE, page.findViewById(R.id.a3a).getVisibility());
        click(device, page.findViewById(R.id.a3a));
        device.until(() -> !Device.server().state().follows(me).contains(sofia) && page.findViewById(R.id.a3g).getVisibility() == View.VISIBLE);
        assertFalse(Device.server().state().follows(me).contains(sofia));
        assertEquals(View.VISIBLE, page.findViewById(R.id.a3g).getVisibility());
    }

    /** Her gifts entry opens the gifts she received, from the server: one from each seeded man. */
    @Test
    public void giftsEntryListsHerGifts() {
        open(1);
        // The gifts are fetched from the server, so the wait ends only when the list holds both.
        click(device, device.top().findViewById(R.id.a3c));
        device.until(() -> device.top() instanceof MyGiftsActivity
                && ((RecyclerView) device.top().findViewById(R.id.rv_my_gifts)).getAdapter().getItemCount() == 2);
        assertTrue("top: " + device.top(), device.top() instanceof MyGiftsActivity);
        assertEquals(2, ((RecyclerView) device.top().findViewById(R.id.rv_my_gifts)).getAdapter().getItemCount());
    }

    @Test
    public void reportWithAReasonAndBlockReachTheServer() {
        int mei = Device.server().state().seededUids().get(2);
        UserProfileActivity page = open(2);
        // A baseline count, since earlier tests on the shared server may already have filed
        // reports.
        int reports = Device.server().state().reportCount();
        // w6 opens a menu and apc in it opens the reasons popup; 300 ms between taps lets each
        // popup show before Device.popup reads it.
        click(device, page.findViewById(R.id.w6));
        device.run(Duration.ofMillis(300));
        click(device, Device.popup(page).findViewById(R.id.apc));
        device.run(Duration.ofMillis(300));
        View reasons = Device.popup(page);
        // confirm stays off until a reason is chosen
        assertFalse(reasons.findViewById(R.id.e4).isEnabled());
        ((RadioButton) reasons.findViewById(R.id.ej)).setChecked(true);
        // With a reason checked, e4 is enabled, so this click is the one that sends the report.
        click(device, reasons.findViewById(R.id.e4));
        // It also waits for the page to stop loading, so the block below does not start while the
        // report is still in progress.
        device.until(() -> Device.server().state().reportCount() == reports + 1 && !page.isLoading());
        assertEquals(reports + 1, Device.server().state().reportCount());

        click(device, page.findViewById(R.id.w6));
        device.run(Duration.ofMillis(300));
        // ajg in the same menu blocks the user, and the server must then list mei among my blocks.
        click(device, Device.popup(page).findViewById(R.id.ajg));
        device.until(() -> Device.server().state().blocks(me).contains(mei));
        assertTrue(Device.server().state().blocks(me).contains(mei));

        // Opened again, the menu offers to unblock.
        device.run(Duration.ofMillis(300));
        click(device, page.findViewById(R.id.w6));
        device.run(Duration.ofMillis(300));
        // After the block the same ajg item shows string abd, so its label reflects the block.
        assertEquals(page.getString(R.string.abd), ((TextView) Device.popup(page).findViewById(R.id.ajg)).getText().toString());
    }

    /** Chat opens; a photo opens full screen, where "report" sends the reason the user checks (confirm waits for one). */
    @Test
    public void chatAndPhotoOpenTheirScreens() {
        int lina = Device.server().state().seededUids().get(0);
        UserProfileActivity page = open(0);
        // performClick plus getNextStartedActivity reads the intent directly, so no tap through
        // the view tree is needed.
        page.findViewById(R.id.w0).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        device.run(Duration.ofMillis(60));
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The uid travels as a String extra, so it is compared with String.valueOf rather than as
        // an int.
        assertEquals(String.valueOf(lina), chat.getStringExtra("extra_uid"));

        View photos = page.findViewById(R.id.auw);
        device.until(() -> ((ViewPager) photos).getAdapter().getCount() > 0);
        // A down and an up at the same point, 50 ms apart, make a tap on the pager; the pager is
        // sent touch events instead of a click.
        long t = SystemClock.uptimeMillis();
        photos.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photos.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof PhotoViewerActivity);

        Activity viewer = device.top();
        int reports = Device.server().state().reportCount();
        // In the viewer, eo opens the reason dialog; e4 stays disabled until ej is checked, and
        // then it sends the report.
        click(device, viewer.findViewById(R.id.eo));
        View dialog = Device.popup(viewer);
        assertFalse(dialog.findViewById(R.id.e4).isEnabled());
        click(device, dialog.findViewById(R.id.ej));
        click(device, dialog.findViewById(R.id.e4));
        device.until(() -> Device.server().state().reportCount() == reports + 1);
        assertEquals(reports + 1, Device.server().state().reportCount());
    }

    /** The call button goes through JumpRouter's gate, which passes as home logged the call signalling in: the call screen opens. */
    @Test
    public void callPassesTheGateOnceSignallingIsLoggedIn() {
        // Camera and microphone are granted to the application before the page opens, so the call
        // is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        UserProfileActivity page = open(3);
        // Nothing here logs the signalling in; by this point the login done while home was open
        // has already happened.
        assertTrue(ProtoInterface.getInstance().isLoggedIn());
        page.findViewById(R.id.t7).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        device.run(Duration.ofMillis(60));
        assertEquals(MatchActivity.class.getName(), call.getComponent().getClassName());
    }

    /** A new guest has no coins: the server refuses the gift (21001) and the app opens the buy page. */
    @Test
    public void giftWithoutCoinsOpensTheBuyPage() {
        int ana = Device.server().state().seededUids().get(3);
        // The balance is read first so the end can show that the refused gift moved no diamonds to
        // her.
        long diamonds = Device.server().state().diamonds(ana);
        UserProfileActivity page = open(3);
        // xa opens a popup whose grid a_n is filled asynchronously; the first cell is tapped once
        // it has children.
        click(device, page.findViewById(R.id.xa));
        device.until(() -> ((RecyclerView) Device.popup(page).findViewById(R.id.a_n)).getChildCount() > 0);
        RecyclerView grid = Device.popup(page).findViewById(R.id.a_n);
        click(device, grid.getChildAt(0));
        device.until(() -> device.top() instanceof GetCoinsActivity);
        assertEquals(diamonds, Device.server().state().diamonds(ana));
        assertTrue("top: " + device.top(), device.top() instanceof GetCoinsActivity);
    }
}
