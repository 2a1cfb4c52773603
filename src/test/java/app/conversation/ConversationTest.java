/*
 * Checks, under Robolectric against the shared test server, that the home screen's conversation
 * list shows each sender's nickname and unread count. A male guest is logged in and the IM manager
 * delivers three one-to-one text messages: one from 100005 and two from 100006. Home is then
 * started, its ConversationFragment is found among the activity's fragments and refreshed. The
 * test waits until the adapter holds both senders' profiles, then reads the unread count and the
 * nicknames.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.chat.LoggedIn;
import start.Device;
import tunp.HomeActivity;

/** The home screen's conversation list, from a logged-in guest who got messages from two users. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @BeforeClass
    public static void server() {
        // Runs once, before the class's test, so the server is up before the device logs in.
        Device.server();
    }

    @Test
    public void listsConversationsWithNamesAndUnreadCounts() {
        Device device = new Device();
        LoggedIn.male(device);
        // Delivered before home starts. 100006 sends two messages, so its expected unread count of
        // 2 differs from 100005's single one.
        V2TIMManager.getInstance().deliverC2CMessage("100005", V2TIMManager.getMessageManager().createTextMessage("Hi from Omar"));
        V2TIMManager.getInstance().deliverC2CMessage("100006", V2TIMManager.getMessageManager().createTextMessage("Hi from Jake"));
        V2TIMManager.getInstance().deliverC2CMessage("100006", V2TIMManager.getMessageManager().createTextMessage("Still there?"));

        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Three simulated seconds let home attach its fragments before they are searched.
        device.run(Duration.ofSeconds(3));
        ConversationFragment list = null;
        // Keeps the last ConversationFragment found. If none is found, list stays null, and the
        // assertion below then prints the whole fragment list.
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) {
                list = (ConversationFragment) f;
            }
        }
        assertTrue("fragments: " + ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments(), list != null);
        // Refreshes explicitly. The wait below then polls until both senders' profiles are in the
        // adapter.
        list.refreshList();
        // An effectively final copy for the lambda to capture, because list is reassigned in the
        // loop above.
        ConversationFragment shown = list;
        device.until(() -> shown.conversationAdapter.getUser("100006") != null && shown.conversationAdapter.getUser("100005") != null);
        // -1 means no conversation with 100006 was found in the adapter data, so the assertion
        // then fails on that value.
        int unreadJake = -1;
        for (Object item : list.conversationAdapter.getData()) {
            if (item instanceof V2TIMConversation && "100006".equals(((V2TIMConversation) item).getUserID())) {
                unreadJake = ((V2TIMConversation) item).getUnreadCount();
            }
        }
        assertEquals(2, unreadJake);
        assertEquals("Jake", list.conversationAdapter.getUser("100006").getNick());
        assertEquals("Omar", list.conversationAdapter.getUser("100005").getNick());
    }
}
