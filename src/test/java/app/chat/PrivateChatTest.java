package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util3.JumpRouter;
import start.Device;

/** One-to-one chat with a seeded user, from a logged-in guest. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    private static final String PEER = "100001";
    private Device device;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void login() {
        V2TIMManager.getInstance().resetForTests();
        device = new Device();
        LoggedIn.male(device);
    }

    private PrivateChatActivity openChat() {
        JumpRouter.openChat(RuntimeEnvironment.getApplication(), PEER);
        device.run(Duration.ofSeconds(2));
        Activity top = device.top();
        assertTrue("top: " + top, top instanceof PrivateChatActivity);
        return (PrivateChatActivity) top;
    }

    @Test
    public void showsHistoryAndSendsText() {
        V2TIMManager.getInstance().deliverC2CMessage(PEER, V2TIMManager.getMessageManager().createTextMessage("Hi there"));
        PrivateChatActivity chat = openChat();
        RecyclerView list = chat.rvMessage;
        assertEquals(1, list.getAdapter().getItemCount());

        EditText input = chat.etMsgContent;
        input.setText("Hello Lina");
        chat.findViewById(R.id.es).performClick();
        device.run(Duration.ofSeconds(1));

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
