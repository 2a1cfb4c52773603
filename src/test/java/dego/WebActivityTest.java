/*
 * A fresh Device is started on the launcher, and started() waits for SplashActivity and sets the
 * uid to 4242. A link to the test server's help page must open WebActivity, with "#ID#" in the URL
 * replaced by that uid. The JSInterface object registered on its WebView must report which calls
 * it supports and open a chat screen for a uid. The Robolectric WebView runs no page, so the test
 * calls the page-finished callback and the bridge methods itself. Without an extra_urls extra the
 * web screen finishes at once.
 */
package dego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.call2.AppState;
import app.chat.PrivateChatActivity;
import app.register.SplashActivity;
import app.util3.JumpRouter;
import start.Device;

/** Web pages: a link opens the web screen on the page it names, and the page's script bridge opens app screens. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * The 4242 uid set here is the value that replaces "#ID#" in the page URL.
     */
    private static Device started() {
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> device.top() instanceof SplashActivity);
        AppState.getInstance().setUid(4242);
        return device;
    }

    @Test
    public void linkOpensThePageAndItsBridgeOpensAChat() throws Exception {
        Device device = started();
        String page = Device.server().baseUrl() + "files/help.html?uid=#ID#";
        JumpRouter.openJumpLink(page, device.top());
        device.run(Duration.ofSeconds(1));
        Activity web = device.top();
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        WebView view = web.findViewById(R.id.av1);
        // "uid=#ID#" must be loaded as "uid=4242".
        assertEquals(Device.server().baseUrl() + "files/help.html?uid=4242", shadowOf(view).getLastLoadedUrl());

        // the page loaded: the loading view goes
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.vl).getVisibility());

        // the page's script asks for a chat with a user
        Object bridge = shadowOf(view).getJavascriptInterface("JSInterface");
        ((WebActivity.WebJSInterface) bridge).message(1000);
        device.run(Duration.ofSeconds(1));
        Activity chat = device.top();
        assertTrue(String.valueOf(chat), chat instanceof PrivateChatActivity);
        assertEquals("1000", chat.getIntent().getStringExtra("extra_uid"));
    }

    @Test
    public void bridgeTellsWhichCallsItSupports() {
        Device device = started();
        // Opened directly with extra_urls, bypassing JumpRouter.
        Activity web = device.start(new Intent(device.top(), WebActivity.class).putExtra("extra_urls", Device.server().baseUrl() + "files/help.html"));
        WebActivity.WebJSInterface bridge = (WebActivity.WebJSInterface) shadowOf((WebView) web.findViewById(R.id.av1)).getJavascriptInterface("JSInterface");
        // isSupported answers with the strings "1" and "0" rather than booleans: "1" for
        // jumpAppPage and COPY, "0" for pay.
        assertEquals("1", bridge.isSupported("jumpAppPage"));
        assertEquals("1", bridge.isSupported("COPY"));
        assertEquals("0", bridge.isSupported("pay"));
    }

    @Test
    public void pageWithoutUrlCloses() {
        Device device = started();
        // No extra_urls is given, so the activity must be finishing right after start.
        Activity web = device.start(new Intent(device.top(), WebActivity.class));
        assertTrue(web.isFinishing());
    }
}
