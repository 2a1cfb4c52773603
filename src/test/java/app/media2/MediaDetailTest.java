package app.media2;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;

import app.call2.AppState;
import app.chat.LoggedIn;
import glnh.PhotoCropActivity;
import start.Device;

/** The own album and stories screen, as the Me tab opens it (MediaDetailActivity.start). */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailTest {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The screen on the given page (0 photos, 1 stories) for the user's own media. */
    private MediaDetailActivity open(int tab) {
        MediaDetailActivity.start(RuntimeEnvironment.getApplication(), tab, AppState.getInstance().getUid());
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() instanceof MediaDetailActivity);
        return (MediaDetailActivity) device.top();
    }

    /** The list of the page, laid out as on a phone screen. */
    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The popup on top of the screen's window. */
    private static View popup(Activity screen) {
        View found = null;
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof BasePopupView) found = v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        assertTrue("no popup", found != null);
        return found;
    }

    static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void aPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        int photos = Device.server().state().photoCount(me);
        MediaDetailActivity screen = open(0);
        // the add tile, then "gallery" in the popup
        click(device, list(screen, R.id.a9y).findViewHolderForAdapterPosition(0).itemView);
        popup(screen).findViewById(R.id.amf).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("gallery.jpg"))));
        device.run(Duration.ofMillis(300));
        PhotoCropActivity crop = (PhotoCropActivity) device.top();
        // the window gets focus as on a device: the crop area loads the picture; "select" saves the crop
        crop.onWindowFocusChanged(true);
        device.run(Duration.ofSeconds(1));
        click(device, crop.findViewById(R.id.apo));
        device.run(Duration.ofSeconds(2));
        assertTrue("top: " + device.top(), device.top() == screen);
        assertEquals(photos + 1, Device.server().state().photoCount(me));
        // the album is loaded again: the add tile and the new photo
        assertEquals(photos + 2, list(screen, R.id.a9y).getAdapter().getItemCount());
    }
}
