/*
 * Drives a male user's random match on Robolectric from home's Match tab to the call page, with
 * the fake server from Device.server and signals delivered by hand through ProtoNative. Both tests
 * follow the same path. They log in with LoggedIn.male and open HomeActivity, tap y_ then xp, then
 * tap er in the view last added to the content root. Next they wait for MatchActivity and a sent
 * match.start frame, and deliver a match.card signal for the first user the server seeds. page
 * reads the destination currently shown by the NavHostFragment in a5j, so each step can check
 * which fragment the navigation has reached.
 */
package app.match;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.km.vidmeet.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import JNI.pack.ProtoNative;
import app.chat.LoggedIn;
import app.match2.VideoChatFragment;
import app.purchase.MatchActivity;
import chat.matching.MatchingChatFragment;
import olor.VideoCallFragment;
import start.Device;
import tunp.HomeActivity;

/** Random match from home's Match tab: start, low-balance popup, "any" gender, matching, the match card, accept, the call. */
@RunWith(RobolectricTestRunner.class)
public class RandomMatchTest {
    /**
     * Runs once for the class; the card's uid below comes from the users this server seeds.
     */
    @BeforeClass
    public static void server() {
        Device.server();
    }

    private static Fragment page(MatchActivity match) {
        // getPrimaryNavigationFragment on the nav host's child manager is the destination shown
        // now, so the result changes each time the graph navigates.
        NavHostFragment host = (NavHostFragment) match.getSupportFragmentManager().findFragmentById(R.id.a5j);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void matchCardAcceptedBecomesACall() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone are granted before the flow starts, since it ends on a video call
        // page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Device.foreground();
        // A duration scale of 0 makes every ValueAnimator finish at once, so the screens'
        // animations end without extra device time.
        ValueAnimator.setDurationScale(0);
        Device device = new Device();
        LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(1));

        click(device, home.findViewById(R.id.y_));
        device.run(Duration.ofSeconds(1));
        // a new guest has no coins: the start for women only offers the low-balance popup, whose "any" starts matching
        click(device, home.findViewById(R.id.xp));
        device.run(Duration.ofMillis(500));
        ViewGroup content = home.findViewById(android.R.id.content);
        // The popup is found as the last child of the content root, the view added most recently,
        // and er is clicked inside it.
        click(device, content.getChildAt(content.getChildCount() - 1).findViewById(R.id.er));
        // Both conditions are needed: MatchActivity on top and a match.start frame already sent
        // through ProtoNative.
        device.until(() -> device.top() instanceof MatchActivity && ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("match.start")));
        assertTrue("top: " + device.top(), device.top() instanceof MatchActivity);
        MatchActivity match = (MatchActivity) device.top();
        assertTrue(String.valueOf(page(match)), page(match) instanceof MatchingChatFragment);
        assertTrue(ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("match.start")));

        int ann = Device.server().state().seededUids().get(0);
        // The card names the first seeded user as the match, with price 0 and 15 s timeouts;
        // delivering it must move the page from MatchingChatFragment to VideoChatFragment.
        ProtoNative.deliverSignal("{\"action\":\"match.card\",\"sessionId\":\"m1\",\"channelName\":\"c1\","
                + "\"uInfo\":{\"uid\":" + ann + ",\"nick\":\"Ann\",\"age\":22,\"sex\":2},\"extra\":{\"price\":\"0\",\"timeout\":15,\"accept_timeout\":15}}");
        device.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(page(match)), page(match) instanceof VideoChatFragment);

        // the call page counts the card's accept time down on its own looper, where delays pass at once here (no peer
        // accepts, so it goes back to matching): the pages that came up are recorded
        List<Class<?>> shown = new ArrayList<>();
        ((NavHostFragment) match.getSupportFragmentManager().findFragmentById(R.id.a5j)).getChildFragmentManager()
                .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        shown.add(f.getClass());
                    }
                }, false);
        click(device, page(match).requireView().findViewById(R.id.aj1));
        assertEquals(VideoCallFragment.class, shown.get(0));
        // The first call.start frame sent must address the card's user.
        String start = ProtoNative.sentFrames().stream().filter(f -> f.contains("call.start")).findFirst().orElse("");
        assertTrue(start, start.contains("\"toUid\":" + ann));
    }

    /** A card's video plays muted; paused while it still loads and resumed, accepting the card gives the music its volume back. */
    @Test
    public void matchCardVideoGivesTheMusicVolumeBack() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ValueAnimator.setDurationScale(0);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music starts at 7, so the test can see it drop to 0 while the card shows and come back
        // to exactly 7 after accept.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // her video is slow to load
        String video = "http://127.0.0.1/video/ann.mp4";
        // ShadowMediaPlayer gets a 10000 ms duration and a 60000 ms preparation delay for this
        // URL, so the video is still preparing throughout the pause, resume and accept below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(10000, 60000));
        Device device = new Device();
        LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(app, HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.y_));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.xp));
        device.run(Duration.ofMillis(500));
        ViewGroup content = home.findViewById(android.R.id.content);
        click(device, content.getChildAt(content.getChildCount() - 1).findViewById(R.id.er));
        device.until(() -> device.top() instanceof MatchActivity && ProtoNative.sentFrames().stream().anyMatch(f -> f.contains("match.start")));
        MatchActivity match = (MatchActivity) device.top();
        int ann = Device.server().state().seededUids().get(0);
        // The same card as in the first test, but with the video URL in uInfo and its own session
        // m2 and channel c2.
        ProtoNative.deliverSignal("{\"action\":\"match.card\",\"sessionId\":\"m2\",\"channelName\":\"c2\","
                + "\"uInfo\":{\"uid\":" + ann + ",\"nick\":\"Ann\",\"age\":22,\"sex\":2,\"video\":\"" + video + "\"},"
                + "\"extra\":{\"price\":\"0\",\"timeout\":15,\"accept_timeout\":15}}");
        device.run(Duration.ofSeconds(1));
        assertTrue(String.valueOf(page(match)), page(match) instanceof VideoChatFragment);
        // A music volume of 0 while the card shows means the page muted the stream for the video.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // a system dialog pauses the card while the video still loads, and goes (as the activity manager pauses and resumes it)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(match);
        // The resume goes through Activity.performResume(boolean, String) by reflection, with
        // false for followedByPause, after the pause went through Instrumentation.
        ReflectionHelpers.callInstanceMethod(Activity.class, match, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "resume()"));
        device.run(Duration.ofMillis(500));

        click(device, page(match).requireView().findViewById(R.id.aj1));
        // Accept (aj1) must give back volume 7 even though the video was paused and resumed before
        // it finished preparing.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // the call screen's finish frees the call gate for the other test's call
        match.finish();
        // The 200 ms lets the finish be processed before the test returns.
        device.run(Duration.ofMillis(200));
    }
}
