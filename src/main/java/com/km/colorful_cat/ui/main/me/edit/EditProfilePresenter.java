/*
 * Drives the profile edit screen. Each public method builds an ordered parameter map whose
 * "action" entry names the server call, hands it to the ApiRepository, and sends the response or
 * error to a private handler that updates the EditProfileView or shows a toast. updateUserInfo and
 * uploadPhoto wrap their requests in showLoading and hideLoading; the photo and video loaders
 * leave the loading indicator alone. uploadPhoto compresses the picked image first and deletes the
 * compressed copy once the request finishes, whether it succeeds or fails. Once the view is
 * attached, file events from the EventTracker bus are passed on to the view as well.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.widget.Toast;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserPhotoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.UpdateUserInfoResponse;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import javax.inject.Inject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    @Inject
    public EditProfilePresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    /**
     * showSuccess only decides whether onUpdateSuccess is called; the success toast is shown
     * either way. The view must be attached, since showLoading is called on getView() directly.
     */
    public void updateUserInfo(String nick, String birthday, String sign, boolean showSuccess) {
        getView().showLoading();
        // LinkedHashMap keeps insertion order, so "action" is always the first entry handed to the
        // repository.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.updateUserInfo");
        params.put("nick", nick);
        params.put("birthday", birthday);
        params.put("sign", sign);
        addDisposable(
                getRepository()
                        .updateUserInfo(params)
                        .e1(getCommonHelper().io())
                        .J0(getCommonHelper().ui())
                        .c1(
                                response ->
                                        handleUpdateInfo(showSuccess, response),
                                error -> handleUpdateError(error)));
    }

    public void uploadPhoto(File file) {
        getView().showLoading();
        // Seconds since the epoch, as text: 1234567 ms gives "1234". The same string names the
        // compressed copy, feeds the signature and is sent with the request, so all three agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        File compressedFile = ImageUtils2.saveCompressedCopy(file, timestamp + ".jpg");
        // A null copy ends the upload here: loading is hidden, the Toast_img_format_err string is
        // passed on, and no request is sent.
        if (compressedFile == null) {
            getView().hideLoading();
            com.faceunity.myrelfu.ui.ToastUtil
                    .showNormalToast(
                            AppUtils.getApp(),
                            getString(R.string.Toast_img_format_err)
                            );
            return;
        }

        // This map is used only to compute the signature; the values actually sent are the text
        // bodies in partParams below, which repeat the same three fields so that what is sent
        // matches what was signed.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("action", "User.uploadPhoto");
        params.put("uid", UserSession.getInstance().getUserId() + "");
        params.put("token", UserSession.getInstance().getToken());

        // Request signature over the parameters and the timestamp
        String signature = new app.sign.Signer().signParams(VMeetApp.getInstance(), params, timestamp);
        // The compressed copy, not the original file, is sent under the form name "photo", with
        // the copy's own file name.
        n.e0.b_2 part =
                n.e0.b_2.e(
                        "photo",
                        compressedFile.getName(),
                        AppUtils.createFileBody("text/plain", compressedFile));

        Map partParams = new LinkedHashMap<>();
        partParams.put("action", AppUtils.createTextBody("text/plain;charset=UTF-8", "User.uploadPhoto"));
        partParams.put("uid", AppUtils.createTextBody("text/plain;charset=UTF-8", UserSession.getInstance().getUserId() + ""));
        partParams.put("token", AppUtils.createTextBody("text/plain;charset=UTF-8", UserSession.getInstance().getToken() + ""));
        addDisposable(
                getRepository()
                        .uploadPhoto(partParams, part, timestamp, signature)
                        .e1(getCommonHelper().io())
                        .J0(getCommonHelper().ui())
                        .c1(
                                response -> {
                                    // The success and error handlers both delete compressedFile,
                                    // so the copy is removed whichever way the request ends.
                                    handleUploadResponse(compressedFile, response);
                                },
                                error -> {
                                    handleUploadError(compressedFile, error);
                                }));
    }

    /**
     * Subscribes to the EventTracker bus each time the view attaches. Bus errors are only printed,
     * and handleFileEvent filters the events.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(
                EventTracker.getInstance()
                        .observe(getCommonHelper().io(), getCommonHelper().ui())
                        .I5(
                                event -> {
                                    handleFileEvent(event);
                                },
                                error -> {
                                    error.printStackTrace();
                                }));
    }

    /**
     * The error consumer is empty, so on failure the view keeps whatever photos it already showed.
     */
    public void getUserPhotos(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserPhotos");
        params.put("userId", userId);
        addDisposable(
                getRepository()
                        .getUserPhoto(params)
                        .e1(getCommonHelper().io())
                        .J0(getCommonHelper().ui())
                        .c1(
                                response -> handlePhotoList(response),
                                error -> {
                                }));
    }

    /**
     * Unlike getUserPhotos, a failure here reaches the view as showUserVideos(null).
     */
    public void getUserVideos(int userId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.getUserVideos");
        params.put("userId", userId);
        addDisposable(
                getRepository()
                        .getUserVideo(params)
                        .e1(getCommonHelper().io())
                        .J0(getCommonHelper().ui())
                        .c1(
                                response -> handleVideoList(response),
                                error -> handleVideoError(error)));
    }

    /**
     * Hides loading and deletes the upload copy before checking the status. Code 0 shows the
     * review toast and reports the new photo's id and URL. Code 1013 shows the photo-exists toast.
     * Any other code shows nothing further.
     */
    private void handleUploadResponse(File file, UploadPhotoResponse response) throws Exception {
        getView().hideLoading();
        file.delete();
        if (response.getResponseStatus().getCode() == 0) {
            Toast.makeText(
                    VMeetApp.getInstance(),
                    getString(R.string.toast_photo_review),
                    Toast.LENGTH_SHORT)
                    .show();
            getView()
                    .onPhotoUploaded(
                            response.getResponseData().getId(), response.getResponseData().getImgUrl());
        } else if (response.getResponseStatus().getCode() == 1013) {
            Toast.makeText(
                    VMeetApp.getInstance(), getString(R.string.toast_photo_exist), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Any upload error ends here: a failure toast, deletion of the compressed copy and a printed
     * stack trace.
     */
    private void handleUploadError(File file, Throwable throwable) throws Exception {
        getView().hideLoading();
        Toast.makeText(
                VMeetApp.getInstance(),
                getString(R.string.toast_upload_photo_fail),
                Toast.LENGTH_SHORT)
                .show();
        file.delete();
        throwable.printStackTrace();
    }

    /**
     * Builds id-to-URL pairs in server order. A repeated id keeps its first position but takes the
     * later URL: ids 7, 9, 7 with URLs a, b, c give {7=c, 9=b}.
     */
    private Map<Integer, String> toPhotoMap(final List<GetUserPhotoResponse.UserPhoto> list) {
        final Map<Integer, String> ret = new LinkedHashMap<>();
        for (GetUserPhotoResponse.UserPhoto photo : list) {
            photo.toString();
            ret.put(photo.getId(), photo.getImgUrl());
        }
        return ret;
    }

    /**
     * Responses with a non-zero code are dropped without telling the view.
     */
    private void handlePhotoList(GetUserPhotoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0) {
            getView().showUserPhotos(toPhotoMap(response.getResponseData().getUserPhotoList()));
        }
    }

    /**
     * Needs code 0 and an attached view. The video list and then the md5 list from the same
     * response are pushed to the view.
     */
    private void handleVideoList(GetUserVideoResponse response) throws Exception {
        if (response.getResponseStatus().getCode() == 0 && getView() != null) {
            getView().showUserVideos(response.getResponseData().getUserPhotoList());
            getView().showMd5List(response.getResponseData().md5List());
        }
    }

    /**
     * On failure the view receives null as the list to show.
     */
    private void handleVideoError(Throwable throwable) throws Exception {
        if(getView() != null) {
            getView().showUserVideos(null);
        }
    }

    /**
     * Events are ignored while no view is attached. Only code 10508 is forwarded, and its data is
     * cast to File, so events with that code must carry a File.
     */
    private void handleFileEvent(BusEvent event) throws Exception {
        if(getView() == null) {
            return;
        }
        if (event.getCode() == 10508) {
            getView().onFileReady((File) event.getData());
        }
    }

    /**
     * Code 0 with isUpdateResult true shows the success toast and, only when showSuccess is set,
     * calls onUpdateSuccess. Code 0 with false shows the failure toast. Any other code only hides
     * loading.
     */
    private void handleUpdateInfo(boolean showSuccess, UpdateUserInfoResponse response)
            throws Exception {
        getView().hideLoading();
        if (response.getResponseStatus().getCode() == 0) {
            if (response.isUpdateResult()) {
                android.widget.Toast.makeText(
                        VMeetApp.getInstance(),
                        getString(R.string.toast_update_info_success),
                        Toast.LENGTH_SHORT)
                        .show();
                if(showSuccess) {
                    getView().onUpdateSuccess();
                }
            } else {
                Toast.makeText(
                        VMeetApp.getInstance(),
                        getString(R.string.toast_update_info_fail),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * The error itself is dropped; only the loading indicator is hidden.
     */
    private void handleUpdateError(Throwable throwable) throws Exception {
        getView().hideLoading();
    }
}
