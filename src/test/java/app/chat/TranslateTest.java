package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util3.JumpRouter;
import start.Device;

/** A chat with a user of another language: her messages are translated by the server once, then from the cache. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private static final String PEER = "100002"; // Sofia, who writes Spanish

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void translatesThroughTheServerThenFromTheCache() {
        Device device = new Device();
        LoggedIn.male(device);
        V2TIMManager.getInstance().deliverC2CMessage(PEER, V2TIMManager.getMessageManager().createTextMessage("Hola, que tal?"));
        int translated = Device.server().state().translateCount();

        JumpRouter.openChat(RuntimeEnvironment.getApplication(), PEER);
        device.until(() -> device.top() instanceof PrivateChatActivity && ((PrivateChatActivity) device.top()).rvMessage.getAdapter() != null);
        Activity top = device.top();
        assertTrue("top: " + top, top instanceof PrivateChatActivity);
        PrivateChatActivity chat = (PrivateChatActivity) top;
        RecyclerView list = chat.chatAdapter.getRecyclerView();
        // the peer's info sets the languages, then the message is translated (the cache opens first)
        device.until(() -> {
            layOut(list);
            return Device.server().state().translateCount() != translated;
        });
        device.until(() -> {
            layOut(list);
            return "[en] Hola, que tal?".equals(((TextView) chat.chatAdapter.getViewByPosition(0, R.id.aqx)).getText().toString());
        });
        layOut(list);
        assertEquals("[en] Hola, que tal?", ((TextView) chat.chatAdapter.getViewByPosition(0, R.id.aqx)).getText().toString());
        assertEquals(translated + 1, Device.server().state().translateCount());

        // the same words again: shown translated, without asking the server
        V2TIMManager.getInstance().deliverC2CMessage(PEER, V2TIMManager.getMessageManager().createTextMessage("Hola, que tal?"));
        device.run(Duration.ofSeconds(1));
        device.until(() -> {
            layOut(list);
            return "[en] Hola, que tal?".equals(((TextView) chat.chatAdapter.getViewByPosition(1, R.id.aqx)).getText().toString());
        });
        layOut(list);
        assertEquals(2, chat.chatAdapter.getData().size());
        assertEquals("[en] Hola, que tal?", ((TextView) chat.chatAdapter.getViewByPosition(1, R.id.aqx)).getText().toString());
        assertEquals(translated + 1, Device.server().state().translateCount());
    }

    /** Lays the message list out as on a screen (the placeholder layout gives it no room). */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
