package reward.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.call2.AppState;
import anchor.HostSignUp;
import start.Device;

@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {
    @BeforeClass
    public static void server() {
        HostSignUp.server();
    }

    /** The task centre as the Me page opens it (no supporter ranking page configured). */
    static Activity open(Device device) {
        Activity screen = device.start(new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        // this week's supporters and tasks, from the server
        device.until(() -> ((RecyclerView) screen.findViewById(R.id.a_2)).getChildCount() > 0 && tasks(screen).getChildCount() > 0);
        return screen;
    }

    /** The reward popup's first page (this week's tasks): its rows. */
    static RecyclerView tasks(Activity screen) {
        ViewGroup pager = find(screen.getWindow().getDecorView(), ViewPager2.class);
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        return page.findViewById(R.id.a_0);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    /**
     * A supporter's gift: the task centre lists him, and the first stage's reward is claimed on
     * the server; claimed again from a screen opened before (stale), the server refuses it and
     * pays nothing twice.
     */
    @Test
    public void supporterListedRewardClaimedOnce() {
        Device device = HostSignUp.female("Tara");
        int uid = AppState.getInstance().getUid();
        Device.server().state().tip(uid, 1);
        Activity stale = open(device);
        Activity screen = open(device);
        // this week's supporters: the podium row names him first
        View podium = ((RecyclerView) screen.findViewById(R.id.a_2)).getChildAt(0);
        assertEquals("Omar", ((TextView) podium.findViewById(R.id.ah1)).getText().toString());

        long diamonds = Device.server().state().diamonds(uid);
        tasks(screen).getChildAt(0).performClick();
        device.until(() -> Device.server().state().diamonds(uid) == diamonds + 10);
        assertEquals(diamonds + 10, Device.server().state().diamonds(uid));

        tasks(stale).getChildAt(0).performClick();
        device.run(Duration.ofSeconds(2));
        assertEquals(diamonds + 10, Device.server().state().diamonds(uid));
    }
}
