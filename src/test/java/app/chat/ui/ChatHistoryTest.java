package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import JNI.pack.ProtoInterface;
import JNI.pack.ProtoNative;
import app.api.ServerApi2;
import app.call2.AppState;
import app.chat.LoggedIn;
import app.model.OnlineUsersSection;
import app.purchase.MatchActivity;
import app.stats.PageCodes;
import app.ui.ChatHistoryAdapter;
import ergl.HistoryFragment;
import start.Device;
import tunp.HomeActivity;

/** The home screen's call and chat history: the users met before, from the server, and a call back from a row. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void historyListsEarlierMatchesAndCallsBack() {
        Device device = new Device();
        LoggedIn.male(device);
        // the call signalling logged in as in SignallingTest (calls need it)
        ProtoInterface.getInstance().startKeepLive();
        AppState state = AppState.getInstance();
        ProtoInterface.getInstance().login(1, state.getMyServerAddress(), state.getMyServerPort(), state.getUid(), state.getToken());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // a match the app asks the server for (the recommend card), which the server keeps as met users
        List<Integer> met = new ArrayList<>();
        ServerApi2.getInstance().getRecommendList(data -> data.getList().forEach(u -> met.add(u.getUserId())));
        device.until(() -> !met.isEmpty());

        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(3));
        HistoryFragment history = null;
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatHistoryFragment) {
                ((ChatHistoryFragment) f).selectTab(1);
                history = ((ChatHistoryFragment) f).historyFragment;
            }
        }
        assertNotNull(history);
        RecyclerView list = history.getView().findViewById(R.id.a_8);
        ChatHistoryAdapter adapter = (ChatHistoryAdapter) list.getAdapter();
        device.until(() -> adapter.getData().size() >= 3);
        assertTrue("rows: " + adapter.getData().size(), adapter.getData().size() >= 3);
        // row 0 is the recent-chats header, then the records, newest first
        OnlineUsersSection first = (OnlineUsersSection) adapter.getData().get(1);
        assertTrue(met + " has " + first.getVChatHistory().getUid(), met.contains(first.getVChatHistory().getUid()));
        assertNotNull(first.getVChatHistory().getNick());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.te).performClick();
        // the call screen is started for the user of that row (the screen itself is the calls' part)
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), call.getComponent().getClassName());
        assertFalse(call.getBooleanExtra("extra_pager_matching", true));
        assertEquals("1004", PageCodes.actionCode);
    }

    /** After a random match (the matching server pairs him with Ann), the history's matches tab lists her; a tap on her row calls her. */
    @Test
    public void matchesTabListsARandomMatchAndCallsBack() {
        Device.readyForCalls();
        Device device = new Device();
        int me = LoggedIn.male(device);
        int ann = Device.server().state().seededUids().get(0);
        Device.server().state().matched(me, ann);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(2));
        home.findViewById(R.id.v9).performClick();
        device.run(Duration.ofSeconds(1));
        ((TabLayout) home.findViewById(R.id.adr)).getTabAt(2).select();

        RecyclerView list = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatHistoryFragment) list = ((ChatHistoryFragment) f).matchHistoryFragment.requireView().findViewById(R.id.a_9);
        }
        ChatHistoryAdapter adapter = (ChatHistoryAdapter) list.getAdapter();
        device.until(() -> adapter.getData().size() > 1);
        // row 0 is the recent-chats header
        assertEquals(ann, ((OnlineUsersSection) adapter.getData().get(1)).getVChatHistory().getUid());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.te).performClick();
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("\"call.start\"")).reduce((a, b) -> b).orElse("");
        assertTrue(start, start.contains("\"toUid\":" + ann));
        // the call screen's finish frees the call gate for the other test's call
        device.top().finish();
        device.run(Duration.ofMillis(200));
    }
}
