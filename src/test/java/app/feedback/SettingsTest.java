/*
 * Covers the settings pages opened from FeedbackActivity: the about page's version text,
 * unblocking users from the blocked list, and the blur switch saved on the server. The first home
 * call signs a guest up; later calls relaunch the app for that same user. page and settingsRow are
 * also used by other test classes in this package to reach a settings row's page. Blocks are made
 * directly through the API client and read back from the server's records, and only the unblocking
 * goes through the UI.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.call2.AppState;
import app.register.GuestSignUp;
import app.util3.ApiRequestManager;
import application.MainApplication;
import start.Device;
import tunp.HomeActivity;

/** The settings pages: about, the blocked users, the blur switch (one guest signed up for all). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    /**
     * Static, so only the first home call in this class's run goes through sign-up. Later calls
     * expect that user still to be signed in on the device.
     */
    private static boolean signedUp;

    /** The home screen of a guest signed up on this device (the first time through the sign-up pages). */
    static Device home(String nick) {
        if (!signedUp) {
            signedUp = true;
            // The nick is part of the device id, so a first sign-up with another nick uses another
            // device id.
            return GuestSignUp.toHome("device-settings-" + nick, nick);
        }
        // the same device user, who let the app use the camera and microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        // Starts from the launcher intent, as a user reopening the app would, and waits for
        // HomeActivity on top. The assertion reports whichever activity is there instead.
        device.start(Device.launcherIntent());
        device.until(() -> device.top() instanceof HomeActivity);
        assertTrue(String.valueOf(device.top()), device.top() instanceof HomeActivity);
        return device;
    }

    static Fragment page(Activity activity) {
        // The settings pages are fragments of the navigation host R.id.a5j, and the page shown is
        // its child manager's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) ((FeedbackActivity) activity).getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home, then the settings page, then the settings row with this id. */
    static Activity settingsRow(Device device, int row) {
        Activity settings = device.start(new Intent(device.top(), FeedbackActivity.class));
        // One simulated second each: for the settings page to appear, and for the row's page to
        // open after the click.
        device.run(Duration.ofSeconds(1));
        GuestSignUp.click(device, page(settings).requireView().findViewById(row));
        device.run(Duration.ofSeconds(1));
        return settings;
    }

    @Test
    public void aboutPageShowsTheVersion() {
        Device device = home("Olga");
        Activity settings = settingsRow(device, R.id.z1);
        Fragment about = page(settings);
        assertTrue(String.valueOf(about), about instanceof AboutFragment);
        String version = ((TextView) about.requireView().findViewById(R.id.arb)).getText().toString();
        // Only the prefix is checked; the text after "Version " is not compared.
        assertTrue(version, version.startsWith("Version "));
    }

    @Test
    public void blockedUserIsUnblockedFromTheList() {
        Device device = home("Pia");
        int me = AppState.getInstance().getUid();
        int other = Device.server().state().seededUids().get(0);
        // A one-element array, so the anonymous callback can write a result that the wait lambda
        // reads.
        boolean[] blocked = new boolean[1];
        // Blocks through the API client with the source "settings". The result comes back through
        // onBlocked, and the wait ends only on success.
        MainApplication.getInstance().getRetrofitKit().blockUser("settings", other, new ApiRequestManager.ApiCallback() {
            @Override
            public void onBlocked(boolean success) {
                blocked[0] = success;
            }
        });
        device.until(() -> blocked[0]);
        assertTrue(blocked[0]);
        // Exactly one block is on the server before the list opens, which the expected row count
        // of 1 depends on.
        assertEquals(1, Device.server().state().blocks(me).size());

        Activity settings = settingsRow(device, R.id.z_);
        Fragment page = page(settings);
        assertTrue(String.valueOf(page), page instanceof BlockedUsersFragment);
        RecyclerView list = page.requireView().findViewById(R.id.a_5);
        device.until(() -> list.getAdapter().getItemCount() == 1);
        // Measured and laid out at 1080x1920 so the RecyclerView creates its row views;
        // getChildAt(0) needs a laid-out row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        GuestSignUp.click(device, list.getChildAt(0).findViewById(R.id.ex));
        device.until(() -> Device.server().state().blocks(me).isEmpty());
        assertTrue(Device.server().state().blocks(me).isEmpty());
    }

    @Test
    public void twoUsersUnblockedOneQuicklyAfterTheOtherLeaveTheList() {
        Device device = home("Una");
        int me = AppState.getInstance().getUid();
        int[] blocked = new int[1];
        // Blocks the first two seeded users. The counter rises only on success, so the wait needs
        // both blocks to succeed.
        for (int other : Device.server().state().seededUids().subList(0, 2)) {
            MainApplication.getInstance().getRetrofitKit().blockUser("settings", other, new ApiRequestManager.ApiCallback() {
                @Override
                public void onBlocked(boolean success) {
                    if (success) blocked[0]++;
                }
            });
        }
        device.until(() -> blocked[0] == 2);
        assertEquals(2, Device.server().state().blocks(me).size());

        Activity settings = settingsRow(device, R.id.z_);
        Fragment page = page(settings);
        assertTrue(String.valueOf(page), page instanceof BlockedUsersFragment);
        RecyclerView list = page.requireView().findViewById(R.id.a_5);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits on the adapter's data list, the same list that must be empty at the end.
        device.until(() -> rows.getData().size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the first row's unblock, then the second row's before the first answer has come
        list.getChildAt(0).findViewById(R.id.ex).performClick();
        // The second click follows the first without running the device, so both unblock requests
        // are pending at once. Both the server's blocks and the list must still end empty.
        list.getChildAt(1).findViewById(R.id.ex).performClick();
        device.until(() -> Device.server().state().blocks(me).isEmpty());
        assertTrue(Device.server().state().blocks(me).isEmpty());
        device.until(() -> rows.getData().isEmpty());
        assertEquals(0, rows.getData().size());
    }

    @Test
    public void blurSwitchIsSavedOnTheServer() {
        Device device = home("Rosa");
        int me = AppState.getInstance().getUid();
        // The start value comes from AppState, so the test holds whichever way the switch starts.
        boolean before = AppState.getInstance().isBlurEffect();
        Activity settings = device.start(new Intent(device.top(), FeedbackActivity.class));
        device.run(Duration.ofSeconds(1));
        SwitchCompat blur = page(settings).requireView().findViewById(R.id.adn);
        assertEquals(before, blur.isChecked());
        blur.performClick();
        // The wait ends when the app's flag flips; the server record and the switch are then both
        // checked against the flipped value.
        device.until(() -> AppState.getInstance().isBlurEffect() != before);
        // The server keeps the flag as an int. Toggling from true must leave 0, and toggling from
        // false must leave 1.
        assertEquals(before ? 0 : 1, Device.server().state().blurEffect(me));
        assertEquals(!before, AppState.getInstance().isBlurEffect());
        assertEquals(!before, blur.isChecked());
    }
}
