package app.ixteren;

import java.io.IOException;
import java.time.Duration;

import anchor.HostSignUp;
import app.call2.AppState;
import app.download.VideoUploader;
import app.model.IxteRenResponse;
import app.model.MediaResponse;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import start.Device;

/**
 * A host on the device: a woman signed up through the app's pages, with the profile media and the
 * application (intro video uploaded, Anchor.apply) that the application page sends, approved by
 * the review team. One host per nick (a new woman each time).
 */
public final class HostDevice {
    private HostDevice() {
    }

    public static Device host(String nick) {
        Device device = HostSignUp.female(nick);
        HostSignUp.profileMedia(device);
        int uid = AppState.getInstance().getUid();
        boolean[] applied = new boolean[1];
        try {
            VideoUploader intro = new VideoUploader(HostSignUp.file("intro.mp4", 64 * 1024).getAbsolutePath(), new VideoUploader.UploadListener() {
                @Override
                public void onUploadSuccess(MediaResponse response, String url) {
                    AppUtils.getAppContext().getRetrofitKit().applyAnchor(0, null, url, new ApiRequestManager.ApiCallback() {
                        @Override
                        public void onApplied(boolean ok) {
                            applied[0] = ok;
                        }
                    });
                }
            });
            intro.setVideoUploaded(true);
            intro.setCoverPath("");
            intro.startUpload(null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        device.run(Duration.ofSeconds(3));
        if (!applied[0]) throw new AssertionError("application not sent");
        Device.server().state().reviewNow(uid);
        // the app's next look at the host profile finds the application decided
        AppUtils.getAppContext().getRetrofitKit().requestAnchorProfile(null, new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse profile) {
            }
        });
        device.run(Duration.ofSeconds(1));
        if (Device.server().state().userType(uid) != 2) throw new AssertionError("not approved");
        return device;
    }
}
