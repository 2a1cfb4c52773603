package app.media2;

import static app.register.GuestSignUp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.call2.AppState;
import anchor.HostSignUp;
import app.api.ServerApi;
import app.chat.LoggedIn;
import app.download.VideoUploader;
import app.model.MediaResponse;
import app.photo.PhotoViewerActivity;
import app.upload2.FilePartInfo;
import application.MainApplication;
import app.shortvideo.VideoDetailActivity;
import app.videorecord.VideoRecordActivity;
import app.widget.CropImageView;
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
        // the app is in the foreground (the recorder records only then)
        Device.foreground();
    }

    /** The user leaves the screen with its back button (the upload listener it registered goes with it). */
    @After
    public void leave() {
        if (device.top() instanceof PhotoViewerActivity) {
            click(device, device.top().findViewById(R.id.dv));
        }
        while (device.top() instanceof VideoDetailActivity) {
            click(device, device.top().findViewById(R.id.tn));
        }
        if (device.top() instanceof MediaDetailActivity) {
            click(device, device.top().findViewById(R.id.sm));
        }
    }

    /** The screen on the given page (0 photos, 1 stories) for the user's own media. */
    private MediaDetailActivity open(int tab) {
        MediaDetailActivity.start(RuntimeEnvironment.getApplication(), tab, AppState.getInstance().getUid());
        device.until(() -> device.top() instanceof MediaDetailActivity && list(device.top(), tab == 0 ? R.id.a9y : R.id.a_1).getAdapter().getItemCount() > 0);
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

    static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A picture from the gallery, added on the photos page: cropped, then uploaded. */
    private void addFromGallery(MediaDetailActivity screen) throws Exception {
        int shown = list(screen, R.id.a9y).getAdapter().getItemCount();
        // the add tile, then "gallery" in the popup
        click(device, list(screen, R.id.a9y).findViewHolderForAdapterPosition(0).itemView);
        Device.popup(screen).findViewById(R.id.amf).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("gallery.jpg"))));
        device.run(Duration.ofMillis(300));
        PhotoCropActivity crop = (PhotoCropActivity) device.top();
        // the window gets focus as on a device: the crop area loads the picture; "select" saves the crop
        crop.onWindowFocusChanged(true);
        CropImageView area = crop.findViewById(R.id.aag);
        device.until(() -> ReflectionHelpers.getField(area, "originalBitmap") != null);
        click(device, crop.findViewById(R.id.apo));
        // the album is loaded again after the upload: the new photo in it
        device.until(() -> list(screen, R.id.a9y).getAdapter().getItemCount() == shown + 1);
    }

    /** On the crop screen the picture moves as far as the finger drags it, however often the area is drawn. */
    @Test
    public void aPictureDraggedOnTheCropScreenFollowsTheFinger() throws Exception {
        MediaDetailActivity screen = open(0);
        click(device, list(screen, R.id.a9y).findViewHolderForAdapterPosition(0).itemView);
        Device.popup(screen).findViewById(R.id.amf).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("drag.jpg"))));
        device.run(Duration.ofMillis(300));
        PhotoCropActivity crop = (PhotoCropActivity) device.top();
        crop.onWindowFocusChanged(true);
        CropImageView area = crop.findViewById(R.id.aag);
        device.until(() -> ReflectionHelpers.getField(area, "displayBitmap") != null);
        Canvas canvas = new Canvas(Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888));
        area.draw(canvas);
        float start = ReflectionHelpers.getField(area, "offsetX");
        // one finger down, then 40 px to the right
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 140, 300, 0));
        device.run(Duration.ofMillis(200));
        area.draw(canvas);
        area.draw(canvas);
        assertEquals(start + 40, (float) ReflectionHelpers.getField(area, "offsetX"), 0.5f);
        click(device, crop.findViewById(R.id.ak0));
        device.run(Duration.ofMillis(300));
    }

    @Test
    public void aPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        int photos = Device.server().state().photoCount(me);
        MediaDetailActivity screen = open(0);
        addFromGallery(screen);
        assertTrue("top: " + device.top(), device.top() == screen);
        assertEquals(photos + 1, Device.server().state().photoCount(me));
        // the album is loaded again: the add tile and the new photo
        assertEquals(photos + 2, list(screen, R.id.a9y).getAdapter().getItemCount());
    }

    /** A photo of the album opened full screen is deleted through the viewer's "more" menu: its first item, then "delete". */
    @Test
    public void anOwnPhotoIsDeletedFromTheFullScreenViewer() throws Exception {
        MediaDetailActivity screen = open(0);
        addFromGallery(screen);
        int photos = Device.server().state().photoCount(me);
        click(device, list(screen, R.id.a9y).findViewHolderForAdapterPosition(1).itemView);
        device.run(Duration.ofSeconds(1));
        PhotoViewerActivity viewer = (PhotoViewerActivity) device.top();
        // the own album's viewer has "more", not "report"
        assertEquals(View.GONE, viewer.findViewById(R.id.eo).getVisibility());
        click(device, viewer.findViewById(R.id.eg));
        // the attach list: its frame, its list, the first item
        ViewGroup menu = (ViewGroup) ((ViewGroup) Device.popup(viewer)).getChildAt(0);
        click(device, ((ViewGroup) menu.getChildAt(0)).getChildAt(0));
        click(device, Device.popup(viewer).findViewById(R.id.e6));
        device.until(() -> Device.server().state().photoCount(me) == photos - 1);
        assertEquals(photos - 1, Device.server().state().photoCount(me));
    }

    @Test
    public void aRecordedStoryIsUploadedInPartsWithItsCover() throws Exception {
        int videos = Device.server().state().videoCount(me);
        MediaDetailActivity screen = open(1);
        // the add tile, then "camera" in the popup: the recorder, opened from this screen
        click(device, list(screen, R.id.a_1).findViewHolderForAdapterPosition(0).itemView);
        click(device, Device.popup(screen).findViewById(R.id.ajz));
        device.run(Duration.ofMillis(500));
        VideoRecordActivity recorder = (VideoRecordActivity) device.top();
        assertEquals(1, recorder.getIntent().getIntExtra("video_record_from", 0));
        recorder.onWindowFocusChanged(true);
        // record: a 3 s countdown, then the take (what the camera writes) for more than the 5 s minimum
        click(device, recorder.findViewById(R.id.wy));
        device.run(Duration.ofSeconds(4));
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_record.mp4");
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(new byte[300 * 1024]);
        }
        device.run(Duration.ofSeconds(6));
        click(device, recorder.findViewById(R.id.a8o));
        device.run(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.ap6).getVisibility());
        // publish: the recorder closes; the upload goes on, and the stories list is loaded again when it is done
        click(device, recorder.findViewById(R.id.ap6));
        assertTrue(device.until(() -> Device.server().state().videoCount(me) == videos + 1));
        assertTrue(device.top() == screen);
        assertTrue(device.until(() -> list(screen, R.id.a_1).getAdapter().getItemCount() == videos + 2));
    }

    /** The user's own story, opened from the stories page: no like for it, and it is deleted from its page's menu. */
    @Test
    public void anOwnStoryIsDeletedFromItsPage() throws Exception {
        boolean[] done = new boolean[1];
        upload(HostSignUp.file("mine.mp4", 64 * 1024), new VideoUploader.UploadListener() {
            @Override
            public void onUploadSuccess(MediaResponse response, String url) {
                done[0] = true;
            }
        });
        assertTrue(device.until(() -> done[0]));
        int videos = Device.server().state().videoCount(me);
        MediaDetailActivity screen = open(1);
        click(device, list(screen, R.id.a_1).findViewHolderForAdapterPosition(1).itemView);
        device.run(Duration.ofSeconds(1));
        VideoDetailActivity page = (VideoDetailActivity) device.top();
        // one's own story takes no like
        click(device, page.findViewById(R.id.vj));
        device.run(Duration.ofMillis(500));
        assertTrue(Device.server().state().videoLikers(me).isEmpty());
        click(device, page.findViewById(R.id.ty));
        click(device, Device.popup(page).findViewById(R.id.al2));
        device.until(() -> Device.server().state().videoCount(me) == videos - 1);
        assertEquals(videos - 1, Device.server().state().videoCount(me));
        // the page goes on with the user's other stories, or closes after the last
        device.until(() -> videos > 1 ? device.top() == page : device.top() == screen);
        assertTrue("top: " + device.top(), videos > 1 ? device.top() == page : device.top() == screen);
    }

    /** A video picked from the gallery must last 5 to 15 s: a longer one is refused before it is compressed. */
    @Test
    public void aGalleryVideoLongerThan15SecondsIsRefused() throws Exception {
        File video = HostSignUp.file("long.mp4", 64 * 1024);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        MediaDetailActivity screen = open(1);
        click(device, list(screen, R.id.a_1).findViewHolderForAdapterPosition(0).itemView);
        Device.popup(screen).findViewById(R.id.amf).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        device.until(() -> "abv".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abv", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.compressTaskId);
    }

    /** A gallery video without a duration in its metadata is refused with the format message. */
    @Test
    public void aGalleryVideoWithoutDurationIsRefused() throws Exception {
        File video = HostSignUp.file("noduration.mp4", 64 * 1024);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        MediaDetailActivity screen = open(1);
        click(device, list(screen, R.id.a_1).findViewHolderForAdapterPosition(0).itemView);
        Device.popup(screen).findViewById(R.id.amf).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        device.until(() -> "ac9".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ac9", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.compressTaskId);
    }

    /**
     * The parts of an upload are kept in the Room part table (saved before each is sent, marked
     * finished with its ETag after). An upload cut off part-way leaves them there; the next upload
     * of the file reads them again, sends the file over them under a new upload id and finishes.
     */
    @Test
    public void anUploadCutOffPartWayGoesOnOverItsSavedParts() throws Exception {
        int videos = Device.server().state().videoCount(me);
        File take = new File(RuntimeEnvironment.getApplication().getCacheDir(), "story.mp4");
        byte[] bytes = new byte[9 * 1024 * 1024];
        new java.util.Random(7).nextBytes(bytes);
        java.nio.file.Files.write(take.toPath(), bytes);
        ServerApi parts = MainApplication.getInstance().getDataManager();

        Device.server().state().cutUploadsAfterParts(1);
        boolean[] failed = new boolean[1];
        upload(take, new VideoUploader.UploadListener() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                failed[0] = true;
            }
        });
        assertTrue(device.until(() -> failed[0]));
        List<FilePartInfo> cut = parts.queryParts(take.getAbsolutePath()).subscribeOn(Schedulers.io()).blockingFirst();
        // three parts of the server's 4 MB blocks, saved; not all of them sent
        assertEquals(3, cut.size());
        assertTrue(cut.stream().anyMatch(p -> !p.isTaskFinish()));
        assertEquals(videos, Device.server().state().videoCount(me));

        Device.server().state().cutUploadsAfterParts(-1);
        boolean[] done = new boolean[1];
        upload(take, new VideoUploader.UploadListener() {
            @Override
            public void onUploadSuccess(MediaResponse response, String url) {
                done[0] = true;
            }
        });
        assertTrue(device.until(() -> done[0]));
        assertEquals(videos + 1, Device.server().state().videoCount(me));
        List<FilePartInfo> after = parts.queryParts(take.getAbsolutePath()).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(3, after.size());
        assertTrue(after.stream().allMatch(p -> p.isTaskFinish() && p.getETag() != null && !p.getUploadId().equals(cut.get(0).getUploadId())));
    }

    /** A story upload as the album screen starts it, with a cover picked for it. */
    private static void upload(File take, VideoUploader.UploadListener listener) throws Exception {
        VideoUploader uploader = new VideoUploader(take.getAbsolutePath(), false, 100, false, listener);
        uploader.setCoverPath(picture("cover.jpg").getAbsolutePath());
        uploader.startUpload(null);
    }
}
