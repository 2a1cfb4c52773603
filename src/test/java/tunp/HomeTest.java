package tunp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.ChatHistoryFragment;
import app.container.ContainerFragment;
import app.conversation.ConversationFragment;
import app.discover2.ClubPopupManager;
import app.discover2.DiscoverFragment;
import app.model.ClubResponse;
import app.register.GuestSignUp;
import ifla.MeFragment;
import start.Device;

/** After the sign-up the home screen comes up with its five tabs and their fragments, and a man's typed popups. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    private static boolean signedUp;

    /** The man's home screen: he signs up in the first test and opens the app again in the next. */
    static Device home() {
        // a new start of the app: the make-friends popup that the last test's home showed is built anew
        ReflectionHelpers.setStaticField(ClubPopupManager.class, "INSTANCE", null);
        if (!signedUp) {
            signedUp = true;
            return GuestSignUp.toHome("device-home-1", "Noor");
        }
        GuestSignUp.deviceId("device-home-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> device.top() instanceof HomeActivity);
        return device;
    }

    @Test
    public void homeShowsItsFiveTabs() {
        Device device = home();
        Activity top = device.top();
        assertTrue("top: " + top, top instanceof HomeActivity);
        ViewPager pager = top.findViewById(R.id.au_);
        assertEquals(5, pager.getAdapter().getCount());
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : ((HomeActivity) top).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getView() != null) {
                shown.add(f.getClass());
            }
        }
        assertTrue(shown.toString(), shown.containsAll(List.of(ConversationFragment.class, ChatHistoryFragment.class,
                ContainerFragment.class, DiscoverFragment.class, MeFragment.class)));
    }

    /** A man's home asks the server for its typed popups: the make-friends popup (1003) shows the hosts online he does not follow. */
    @Test
    public void manGetsTheMakeFriendsPopup() {
        Device device = home();
        device.until(() -> device.top().findViewById(R.id.a_3) != null && device.top().findViewById(R.id.a_3).isShown());
        RecyclerView hosts = device.top().findViewById(R.id.a_3);
        assertTrue("no make-friends popup", hosts != null && hosts.isShown());
        List<Integer> shown = new ArrayList<>();
        for (Object host : ((BaseQuickAdapter<?, ?>) hosts.getAdapter()).getData()) shown.add(((ClubResponse.ClubItem) host).getUid());
        assertEquals(List.of(100001, 100002, 100003, 100004), shown); // the seeded hosts, all online
    }
}
