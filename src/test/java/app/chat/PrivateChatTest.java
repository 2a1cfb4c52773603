/*
 * Tests the one-to-one chat screen. Before each test a guest is signed in with LoggedIn.male, and
 * each test opens the screen through JumpRouter.openChat on a Device. Peer messages are injected
 * with V2TIMManager.deliverC2CMessage, and the effects on the backend (blocks, reports, coins) are
 * read from Device.server().state(). Popup menus and dialogs are reached through popupView, which
 * searches the XPopup views attached to the top activity's window.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.coins.GetCoinsActivity;
import app.util3.JumpRouter;
import start.Device;

/** One-to-one chat with a seeded user, from a logged-in guest. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    /**
     * Peer for the tests that do not count messages. Each test that counts messages uses a peer no
     * other test here writes to, so its counts start from that test's own messages alone.
     */
    private static final String PEER = "100001";
    private Device device;
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void login() {
        device = new Device();
        me = LoggedIn.male(device);
    }

    private PrivateChatActivity openChat() {
        return openChat(PEER);
    }

    private PrivateChatActivity openChat(String peer) {
        JumpRouter.openChat(RuntimeEnvironment.getApplication(), peer);
        // This waits for the adapter as well as the activity, because callers read chatAdapter and
        // rvMessage right away. The result of until is ignored, so the assertion below reports
        // what was on top if the wait ran out.
        device.until(() -> device.top() instanceof PrivateChatActivity && ((PrivateChatActivity) device.top()).rvMessage.getAdapter() != null);
        Activity top = device.top();
        assertTrue("top: " + top, top instanceof PrivateChatActivity);
        return (PrivateChatActivity) top;
    }

    @Test
    public void showsHistoryAndSendsText() {
        // Delivered before the chat opens, so it arrives as history: one row before anything is
        // sent.
        V2TIMManager.getInstance().deliverC2CMessage("100003", V2TIMManager.getMessageManager().createTextMessage("Hi there"));
        PrivateChatActivity chat = openChat("100003");
        assertEquals(1, chat.chatAdapter.getData().size());

        EditText input = chat.etMsgContent;
        input.setText("Hello Mei");
        chat.findViewById(R.id.es).performClick();
        // Gives the send time to finish. The count then becomes 2 (the history message plus the
        // sent one), and the text is checked in the IM store, not only in the list.
        device.run(Duration.ofSeconds(1));

        assertEquals(2, chat.chatAdapter.getData().size());
        assertEquals("Hello Mei", lastStored("100003").getTextElem().getText());
    }

    @Test
    public void receivesAMessageFromThePeer() {
        PrivateChatActivity chat = openChat("100004");
        // Read after opening, so the check counts only the delivered message, whatever history the
        // chat loaded.
        int before = chat.chatAdapter.getData().size();
        V2TIMManager.getInstance().deliverC2CMessage("100004", V2TIMManager.getMessageManager().createTextMessage("Are you there?"));
        device.run(Duration.ofSeconds(1));
        assertEquals(before + 1, chat.chatAdapter.getData().size());
    }

    @Test
    public void blocksThePeerOnTheServer() {
        PrivateChatActivity chat = openChat("100002");
        chat.findViewById(R.id.w6).performClick();
        device.run(Duration.ofMillis(500));
        popupView(R.id.ajg).performClick();
        // The block is confirmed on the server, not in the UI. The wait ends as soon as the server
        // lists the peer.
        device.until(() -> Device.server().state().blocks(me).contains(100002));
        assertTrue(Device.server().state().blocks(me).contains(100002));

        // Opened again, the menu offers to unblock.
        device.run(Duration.ofMillis(500));
        chat.findViewById(R.id.w6).performClick();
        device.run(Duration.ofMillis(500));
        assertEquals(chat.getString(R.string.abd), ((TextView) popupView(R.id.ajg)).getText().toString());
    }

    @Test
    public void reportsThePeerOnTheServer() {
        PrivateChatActivity chat = openChat();
        // The server keeps reports across tests, so the check is relative to the count before this
        // report.
        int reports = Device.server().state().reportCount();
        chat.findViewById(R.id.w6).performClick();
        device.run(Duration.ofMillis(500));
        popupView(R.id.apc).performClick();
        device.run(Duration.ofMillis(500));
        ((RadioGroup) popupView(R.id.a9d)).check(R.id.ei);
        popupView(R.id.e4).performClick();
        device.until(() -> Device.server().state().reportCount() == reports + 1);
        assertEquals(reports + 1, Device.server().state().reportCount());
    }

    @Test
    public void aGiftAboveTheBalanceOpensTheCoinsPage() {
        PrivateChatActivity chat = openChat();
        // The balance is read first, so the final check shows that picking an unaffordable gift
        // charged nothing.
        long coins = Device.server().state().coins(me);
        chat.findViewById(R.id.ux).performClick();
        // The list's id comes from the gift adapter's own RecyclerView, so it can be looked up
        // inside the popup. The wait lasts until rows are bound, so that getChildAt(0) exists.
        device.until(() -> ((RecyclerView) popupView(chat.giftAdapter.getRecyclerView().getId())).getChildCount() > 0);
        RecyclerView gifts = (RecyclerView) popupView(chat.giftAdapter.getRecyclerView().getId());
        gifts.getChildAt(0).performClick();
        device.run(Duration.ofSeconds(1));
        assertTrue("top: " + device.top(), device.top() instanceof GetCoinsActivity);
        assertEquals(coins, Device.server().state().coins(me));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        PrivateChatActivity chat = openChat();
        chat.etMsgContent.setText("x");
        // The send view's visibility follows the text: shown for "x", gone again once the field is
        // empty.
        assertEquals(View.VISIBLE, chat.btnSend.getVisibility());
        chat.etMsgContent.setText("");
        assertEquals(View.GONE, chat.btnSend.getVisibility());
    }

    /** The newest message of this chat in the IM store. */
    private V2TIMMessage lastStored(String peer) {
        final List<V2TIMMessage> page = new ArrayList<>();
        // This asks for a page of one message with no starting message, which gives the newest
        // one. If the callback errors or returns nothing, page stays empty and page.get(0) throws.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 1, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            public void onSuccess(List<V2TIMMessage> messages) { page.addAll(messages); }
            public void onError(int code, String desc) { }
        });
        device.run(Duration.ofMillis(200));
        return page.get(0);
    }

    /** A view of the popup (XPopup) showing on top of the chat. */
    private View popupView(int id) {
        List<BasePopupView> popups = new ArrayList<>();
        collectPopups(device.top().getWindow().getDecorView(), popups);
        // The search starts with the popup found last in the tree walk, so that popup's view wins
        // when several popups hold the same id.
        for (int i = popups.size() - 1; i >= 0; i--) {
            View v = popups.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no popup view " + id + " in " + popups);
    }

    /**
     * A depth-first walk that collects every BasePopupView under the given view, in tree order,
     * including popups nested inside other popups.
     */
    private static void collectPopups(View view, List<BasePopupView> out) {
        if (view instanceof BasePopupView) {
            out.add((BasePopupView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPopups(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
