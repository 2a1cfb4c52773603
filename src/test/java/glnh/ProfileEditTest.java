/*
 * editor() logs a male user in, opens HomeActivity, clicks the vz view, then clicks ajm inside the
 * MeFragment to open ProfileEditActivity, filling the device and me fields. The tests save the
 * nickname and about text, set the birthday from a DatePicker, upload a picked photo through the
 * crop screen, and check the result the page returns when opened with page type 6. Every saved
 * value is checked in Device.server().state(). The @After method finishes a still-open editor, so
 * it cannot receive a later test's crop event.
 */
package glnh;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.chat.LoggedIn;
import app.eventbus.RxEventManager;
import app.model.ImageResponse;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import ifla.MeFragment;
import model2.CutPhotoInfo;
import start.Device;
import tunp.HomeActivity;

/** Editing one's own profile, opened from the Me tab: nickname, about, birthday, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private Device device;
    private int me;

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** The user leaves the editor, so that it hears no later test's crop result. */
    @After
    public void leave() {
        // Only finishes the editor if a test left it on top, and runs 100 ms so the finish
        // completes.
        if (device != null && device.top() instanceof ProfileEditActivity) {
            device.top().finish();
            device.run(Duration.ofMillis(100));
        }
    }

    /** Logs in, opens home, taps the Me tab and there the about line, which opens the editor. */
    private ProfileEditActivity editor() {
        device = new Device();
        me = LoggedIn.male(device);
        HomeActivity home = (HomeActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        device.run(Duration.ofSeconds(1));
        click(device, home.findViewById(R.id.vz));
        device.run(Duration.ofSeconds(1));
        // Searches the top-level fragments for MeFragment and clicks its ajm view.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                click(device, f.requireView().findViewById(R.id.ajm));
            }
        }
        device.run(Duration.ofSeconds(2));
        // The cast fails if any other activity is on top after two seconds.
        return (ProfileEditActivity) device.top();
    }

    @Test
    public void nicknameAndAboutAreSavedOnTheServer() {
        ProfileEditActivity page = editor();
        ((EditText) page.findViewById(R.id.li)).setText("Rami");
        ((EditText) page.findViewById(R.id.ld)).setText("Likes hiking");
        // Saving finishes the page, so the wait on isFinishing ends after the save round-trip.
        click(device, page.findViewById(R.id.alp));
        device.until(() -> page.isFinishing());
        assertEquals("Rami", Device.server().state().nickname(me));
        assertEquals("Likes hiking", Device.server().state().sign(me));
        assertTrue(page.isFinishing());
    }

    @Test
    public void birthdayFromThePickerIsSavedOnTheServer() {
        ProfileEditActivity page = editor();
        click(device, page.findViewById(R.id.et));
        device.run(Duration.ofMillis(300));
        View picker = Device.popup(page);
        ((DatePicker) picker.findViewById(R.id.jr)).updateDate(1995, 2, 7);
        click(device, picker.findViewById(R.id.e7));
        device.until(() -> "1995-03-07".equals(Device.server().state().birthday(me)));
        assertEquals("1995-03-07", Device.server().state().birthday(me));
    }

    /**
     * A photo picked from the gallery opens the crop screen; what the crop screen hands back
     * (event 10508 with the cut file and this screen's tag) is uploaded to the user's photos.
     */
    @Test
    public void aPickedPhotoGoesToCropAndTheCutPhotoIsUploaded() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ProfileEditActivity page = editor();
        int photos = Device.server().state().photoCount(me);
        RecyclerView row = page.findViewById(R.id.a_g);
        // The last child of the photo row is clicked; the later test counts the row as the photos
        // plus one add tile.
        click(device, row.getChildAt(row.getChildCount() - 1));
        device.run(Duration.ofMillis(300));
        Device.popup(page).findViewById(R.id.amf).performClick();
        // The popup's amf option must have started an ACTION_PICK Intent.
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        device.run(Duration.ofMillis(60));

        // A 64×64 PNG written to the cache directory stands for the gallery image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick result with the file URI, which must open PhotoCropActivity with the
        // file's absolute path.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.run(Duration.ofMillis(300));
        PhotoCropActivity crop = (PhotoCropActivity) device.top();
        assertEquals(picture.getAbsolutePath(), crop.getIntent().getStringExtra("cut_photo_path"));

        CutPhotoInfo cut = new CutPhotoInfo();
        cut.setFile(picture);
        // The tag comes from the crop screen's Intent; per the doc comment, the editor matches the
        // returned event by this tag.
        cut.setTag(crop.getIntent().getStringExtra("cut_photo_tag"));
        RxEventManager.getInstance().post(10508, cut);
        crop.finish();
        // Waits for the server's photo count to grow by one after the cut photo is posted.
        device.until(() -> Device.server().state().photoCount(me) == photos + 1);
        assertEquals(photos + 1, Device.server().state().photoCount(me));
    }

    /**
     * A user with three photos opens the editor as the host application's "upload photo" does (page
     * type 6) and goes back: it hands back one of the user's photos as the avatar, and the photo count.
     */
    @Test
    public void thePhotoPageForTheHostApplicationHandsBackAPhotoAndTheCount() throws IOException {
        device = new Device();
        me = LoggedIn.male(device);
        // One flag per upload. k copies i because the anonymous callback can only capture an
        // effectively final variable.
        boolean[] uploaded = new boolean[3];
        for (int i = 0; i < 3; i++) {
            int k = i;
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Photos are uploaded straight through the Retrofit kit, without the editor, so the
            // user has three photos before the page opens.
            AppUtils.getAppContext().getRetrofitKit().uploadPhoto(null, picture, new ApiRequestManager.ApiCallback() {
                @Override
                public void onPhotoUploaded(ImageResponse response) {
                    uploaded[k] = true;
                }
            });
        }
        device.until(() -> uploaded[0] && uploaded[1] && uploaded[2]);
        // The server count after the uploads; the row and the returned size are checked against
        // it.
        int photos = Device.server().state().photoCount(me);

        ProfileEditActivity page = (ProfileEditActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class)
                .putExtra("extra_show_dialog", true).putExtra("extra_pager_type", 6));
        RecyclerView row = page.findViewById(R.id.a_g);
        // The row holds every photo plus the add tile; for example, 3 photos give 4 items.
        device.until(() -> row.getAdapter().getItemCount() == photos + 1); // the photos and the add tile
        click(device, page.findViewById(R.id.dv));
        // Clicking dv finishes the page, and its result is read only after that.
        device.until(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String avatar = shadowOf(page).getResultIntent().getStringExtra("extra_avatar");
        // The returned avatar must end with one of the server's stored photo paths.
        assertTrue("avatar: " + avatar, Device.server().state().photoPaths(me).stream().anyMatch(avatar::endsWith));
        // extra_avatar_size must equal the server's photo count, without the add tile.
        assertEquals(photos, shadowOf(page).getResultIntent().getIntExtra("extra_avatar_size", -1));
    }
}
