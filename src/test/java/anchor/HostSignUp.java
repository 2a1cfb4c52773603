package anchor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.km.vidmeet.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.download.VideoUploader;
import app.model.ImageResponse;
import app.model.MediaResponse;
import app.register.GenderSelectFragment;
import app.register.GuestSignUp;
import app.register.NicknameFragment;
import app.register.PolicyFragment;
import app.register.RegisterAvatarFragment;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;

import start.Device;

/** Signs a new user up through the app's own sign-up pages (policy, nickname, gender) as a woman. */
public final class HostSignUp {
    private HostSignUp() {
    }

    /** For @BeforeClass: the server stand-in, and a device that Retrofit knows as one. */
    public static void server() {
        // Retrofit hands answers to the main thread on a device, which it knows by this name
        System.setProperty("java.vm.name", "Dalvik");
        Device.server();
    }

    /** Her phone: its ANDROID_ID, and the camera and microphone she lets the app use. */
    static void phone(String nick) {
        // one ANDROID_ID per user signed up; a device answers it from Settings.System too (a key
        // moved to Secure), which Robolectric does not
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(cr, Settings.Secure.ANDROID_ID, "host-" + nick);
        Settings.System.putString(cr, Settings.Secure.ANDROID_ID, "host-" + nick);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public static Device female(String nick) {
        phone(nick);
        Device device = new Device();
        device.start(Device.launcherIntent());
        device.until(() -> GuestSignUp.shows(device, PolicyFragment.class));
        click(device, R.id.e4); // policy: continue (logs in as a guest)
        device.until(() -> GuestSignUp.page(device.top()) instanceof NicknameFragment);
        EditText name = device.top().findViewById(R.id.li);
        name.setText(nick);
        click(device, R.id.e4); // nickname: next
        device.until(() -> GuestSignUp.page(device.top()) instanceof GenderSelectFragment);
        click(device, R.id.pv); // gender: female
        device.run(Duration.ofMillis(200)); // a click after a click waits for the main thread
        click(device, R.id.e4);
        device.run(Duration.ofSeconds(1));
        click(device, R.id.aoj); // confirm
        device.until(() -> GuestSignUp.page(device.top()) instanceof RegisterAvatarFragment);
        // signed up: the avatar page (next the home screen)
        return device;
    }

    /** The view with this id drawn last (a popup over the page). */
    public static View last(View root, int id) {
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = last(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    public static void click(Device device, int id) {
        Activity top = device.top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? last(dialog.getWindow().getDecorView(), id) : null;
        if (v == null) v = last(top.getWindow().getDecorView(), id);
        if (v == null) throw new AssertionError("no view " + top.getResources().getResourceEntryName(id) + " on " + top);
        v.performClick();
    }

    /** A file of the given size in the app's cache folder (a recorded take). */
    public static File file(String name, int size) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Two photos and a video on the signed-in user's profile, uploaded the way the profile pages do it. */
    public static void profileMedia(Device device) {
        boolean[] done = new boolean[3];
        try {
            for (int i = 0; i < 2; i++) {
                int k = i;
                AppUtils.getAppContext().getRetrofitKit().uploadPhoto(null, picture("photo" + i + ".png"), new ApiRequestManager.ApiCallback() {
                    @Override
                    public void onPhotoUploaded(ImageResponse response) {
                        done[k] = true;
                    }
                });
            }
            VideoUploader video = new VideoUploader(file("profile.mp4", 64 * 1024).getAbsolutePath(), new VideoUploader.UploadListener() {
                @Override
                public void onUploadSuccess(MediaResponse response, String url) {
                    done[2] = true;
                }
            });
            video.setCoverPath(picture("cover.png").getAbsolutePath());
            video.startUpload(null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (!device.until(() -> done[0] && done[1] && done[2])) throw new AssertionError("profile media not uploaded");
    }

    /**
     * A woman who applied with her profile media and intro video (uploaded as the application page
     * does it) and whose application the review team took at once: the app's next profile look-up
     * makes her a host.
     */
    public static Device host(String nick) {
        Device device = female(nick);
        profileMedia(device);
        String[] url = new String[1];
        boolean[] applied = new boolean[1];
        try {
            VideoUploader intro = new VideoUploader(file("intro.mp4", 64 * 1024).getAbsolutePath(), new VideoUploader.UploadListener() {
                @Override
                public void onUploadSuccess(MediaResponse response, String remoteUrl) {
                    url[0] = remoteUrl;
                }
            });
            intro.setVideoUploaded(true);
            intro.startUpload(null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (!device.until(() -> url[0] != null)) throw new AssertionError("intro video not uploaded");
        AppUtils.getAppContext().getRetrofitKit().applyAnchor(0, "", url[0], new ApiRequestManager.ApiCallback() {
            @Override
            public void onApplied(boolean success) {
                applied[0] = success;
            }
        });
        if (!device.until(() -> applied[0])) throw new AssertionError("application refused");
        Device.server().state().reviewNow(app.call2.AppState.getInstance().getUid());
        return device;
    }

    /**
     * A host (HostDevice) on her home screen, from the avatar page or opening the app again: its user
     * info knows her as a host; after her match tab she opens her anchor centre page from the Me tab's
     * anchor entry (home keeps the anchor profile that the tab looked up), the page on the server with her uid and token.
     */
    public static Activity anchorCentre(Device device) {
        if (device.top() == null) { // a new test's phone: she opens the app again
            phone(app.call2.AppState.getInstance().getUserInfo().getNick());
            device.start(Device.launcherIntent());
        } else {
            click(device, R.id.apu); // avatar: skip
        }
        if (!device.until(() -> device.top() instanceof tunp.HomeActivity)) throw new AssertionError("top: " + device.top());
        device.run(Duration.ofSeconds(1));
        app.call2.AppState me = app.call2.AppState.getInstance();
        device.top().findViewById(R.id.y_).performClick(); // her match tab looks up her anchor profile
        device.until(() -> me.isHasSetUInfo() && me.getAnchorProfile() != null && me.getAnchorProfile().getData().getAnchorInfo().getAnchorStatus() == 1);
        device.run(Duration.ofMillis(200)); // a click after a click waits for the main thread
        device.top().findViewById(R.id.vz).performClick(); // the Me tab: its anchor entry reads the profile that home kept
        device.run(Duration.ofSeconds(1));
        click(device, R.id.zy);
        device.run(Duration.ofSeconds(2));
        Activity top = device.top();
        if (!(top instanceof dego.WebActivity)) throw new AssertionError("top: " + top);
        String page = Shadows.shadowOf((android.webkit.WebView) top.findViewById(R.id.av1)).getLastLoadedUrl();
        if (!page.equals(Device.server().baseUrl() + "anchor_center?uid=" + me.getUid() + "&token=" + me.getToken())) throw new AssertionError("page: " + page);
        return top;
    }

    /** What the anchor centre page's script calls on the app (withdraw, exchange), up to the income centre it opens. */
    public static void script(Device device, Activity centre, String call) throws Exception {
        android.webkit.WebView web = centre.findViewById(R.id.av1);
        Object js = Shadows.shadowOf(web).getJavascriptInterface("JSInterface");
        js.getClass().getMethod(call).invoke(js);
        device.until(() -> device.top() instanceof tjkv.IncomeActivity);
    }
}
