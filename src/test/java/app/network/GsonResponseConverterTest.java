/*
 * Checks that the Gson converter from GsonConverterFactory2 fills UserLoginResponse from the
 * envelope and posts bus events for some status codes. Before each test a subscription on the
 * app's RxEventManager records the type of every posted BusEvent in arrival order, so a test can
 * compare the exact sequence with what its conversions should have posted. The popup test also
 * starts the app from its launcher intent, so it has a top activity whose view tree can be
 * searched.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.UserLoginResponse;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;

/**
 * The response envelope (response_status / response_data) and its session codes: 1004 posts bus
 * event 10245 and 4003 posts 10346; a status of 4004, once read, shows the pending popup on the
 * activity on top.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonResponseConverterTest {
    /**
     * Arrival order is kept, so the later check against 10245 then 10346 also checks the order of
     * the two conversions.
     */
    private final List<Integer> posted = new ArrayList<>();
    private Disposable subscription;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Before
    public void listen() {
        // Both schedulers are trampoline, so each event is added on the thread that posts it and
        // is in the list by the time convert returns, with no waiting.
        subscription = RxEventManager.getInstance().subscribe(Schedulers.trampoline(), Schedulers.trampoline())
                .subscribe((BusEvent e) -> posted.add(e.getType()));
    }

    @After
    public void stop() {
        // The bus is a shared singleton, so without this the subscription would outlive its test
        // instance.
        subscription.dispose();
    }

    /**
     * The Retrofit argument is null and there are no annotations, so the converter has to work
     * from the target type alone.
     */
    private static UserLoginResponse convert(String json) throws Exception {
        return (UserLoginResponse) GsonConverterFactory2.createWithGson(new Gson())
                .responseBodyConverter(UserLoginResponse.class, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void readsTheEnvelopeAndPostsNothingOnSuccess() throws Exception {
        UserLoginResponse r = convert("{\"response_status\":{\"code\":0,\"error\":\"\"},"
                + "\"response_data\":{\"uid\":7,\"token\":\"t7\"}}");
        assertEquals(0, r.getStatus().getCode());
        assertEquals(7, r.getData().getUid());
        assertEquals("t7", r.getData().getToken());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void expiredTokenPosts10245AndClosedAccountPosts10346EvenAfterLeadingText() throws Exception {
        UserLoginResponse r = convert("{\"response_status\":{\"code\":1004,\"error\":\"token expired\"}}");
        // The envelope's "error" field comes back from getMessage(), not from a field of the same
        // name.
        assertEquals("token expired", r.getStatus().getMessage());
        // Text in front of the opening brace must not stop the status from being read, because the
        // 4003 event is still expected.
        convert("notice{\"response_status\":{\"code\":4003,\"error\":\"account closed\"}}");
        assertEquals(List.of(10245, 10346), posted);
    }

    @Test
    public void staleSessionShowsThePendingPopupOnTheTopActivity() throws Exception {
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.run(Duration.ofSeconds(2));
        Activity top = device.top();
        assertEquals(0, popups(top.getWindow().getDecorView()));

        // the converter reads the status code once
        convert("{\"response_status\":{\"code\":4004,\"error\":\"\"}}");
        // The popup is only counted after half a second of device time, so it need not appear at
        // the moment convert returns.
        device.run(Duration.ofMillis(500));
        assertEquals(1, popups(top.getWindow().getDecorView()));
    }

    /**
     * Counts shown BasePopupView instances in the tree; it keeps descending through every
     * ViewGroup, including a popup itself, so nested shown popups each add one.
     */
    private static int popups(View view) {
        int n = view instanceof BasePopupView && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += popups(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }
}
