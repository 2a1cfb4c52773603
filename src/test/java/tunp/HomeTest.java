package tunp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.ChatHistoryFragment;
import app.container.ContainerFragment;
import app.conversation.ConversationFragment;
import app.discover2.DiscoverFragment;
import app.register.GuestSignUp;
import ifla.MeFragment;
import start.Device;

/** After the sign-up the home screen comes up with its five tabs and their fragments. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void server() {
        GuestSignUp.deviceVm();
        Device.server();
    }

    @Test
    public void homeShowsItsFiveTabs() {
        Device device = GuestSignUp.toHome("device-home-1", "Noor");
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
}
