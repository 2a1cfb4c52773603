/*
 * Drives the avatar step of registration: the user takes or picks a photo, which is compressed and
 * uploaded, then progress is saved in MMKV and the flow either finishes into MainActivity or takes
 * the fragment_permission branch. Layout and the skip option depend on the gender stored under
 * register_select_gender. A tap on the add-photo view checks permissions and opens the source
 * popup, the chosen image returns through onActivityResult, and its upload callbacks update the
 * views. Both buttons and the upload callbacks leave this screen through the continue branch of
 * onViewClick.
 */
package com.km.colorful_cat.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.t0;

import butterknife.BindView;
import butterknife.OnClick;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.model.api.UploadPhotoResponse;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.IntentHelper;
import com.km.colorful_cat.utils.LoadingDialogHelper;
import com.km.colorful_cat.utils.MediaFileUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;

import java.io.File;

public class UploadAvatarFragment extends PlainBaseFragment {
    /**
     * Sent with the camera and storage request; onRequestPermissionsResult never compares against
     * it and re-checks the permissions instead.
     */
    private final int permissionRequestCode = 1026;
    /**
     * Host activity, cast in onActivityCreated; a host of any other type throws
     * ClassCastException. The upload callbacks call its showLoading and hideLoading.
     */
    private StartActivity startHost;
    @BindView(R.id.btn_continue)
    Button btnStart;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    private CustomCenterPopup photoPopup;
    /**
     * Content URI returned by startImageCapture for request code 1, read back in onActivityResult
     * and deleted there when the result is not OK.
     */
    private Uri cameraImageUri;
    /**
     * Parsed from the stored register_select_gender string; "0" is also the default when nothing
     * is stored.
     */
    private int gender;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    private LoadingDialogHelper flowManager;
    /**
     * Created on each continue tap with navigateToMain as its callback, then disposed and cleared
     * by navigateToMain.
     */
    private StationPageDispatcher delayedRunner;

    /**
     * Builds the photo-source popup, then lays out the screen for the stored gender. It must run
     * after view binding because it touches btnStart, tvSkip and ivAddPhoto.
     */
    private void setupLayoutByGender() {
        photoPopup = new CustomCenterPopup(getContext(), R.layout.popup_select_photo);
        // Request code 1 means camera and 2 means gallery; onActivityResult uses these codes to
        // decide where the source file comes from.
        photoPopup.setListener(new int[]{R.id.tv_camera, R.id.tv_gallery}, new PopupCallback() {
            @Override
            public void onIdClick(int viewId) {
                if (viewId == R.id.tv_camera) {
                    cameraImageUri = IntentHelper.startImageCapture(UploadAvatarFragment.this, 1);
                }
                if (viewId == R.id.tv_gallery) {
                    IntentHelper.pickImage(UploadAvatarFragment.this, 2);
                }
                photoPopup.r();
            }
        });
        String user_gender = MmkvHelper.getInstance().getString("register_select_gender", "0");
        // Integer.parseInt throws NumberFormatException if the stored value is not a decimal
        // integer.
        gender = Integer.parseInt(user_gender);
        String str = "  gender = " + gender;
        switch (gender) {
            case 0:
                // No gender stored: move straight on
                btnStart.performClick();
                // Returning skips the layout setup; performClick has already run the continue
                // branch of onViewClick.
                return;
            case 1:
                tvSkip.setVisibility(View.VISIBLE);
                ivAddPhoto.setImageResource(R.drawable.registered_man_inactive);
                // Gender 1 shows skip and sets a 64dp bottom margin on the continue button. Gender
                // 2 uses 45dp and hides skip. Any other value clears the image and the margin.
                layoutParams(64);
                break;
            case 2:
                ivAddPhoto.setImageResource(R.drawable.icon_registered_photo);
                layoutParams(45);
                tvSkip.setVisibility(View.GONE);
                break;
            default:
                ivAddPhoto.setImageResource(0);
                layoutParams(0);
                break;
        }
    }

    /**
     * Sets the continue button's bottom margin to padding dp converted to pixels. Params that are
     * not MarginLayoutParams leave the layout unchanged. Passing the object back through
     * setLayoutParams makes the new margin take effect.
     */
    private void layoutParams(float padding) {
        ViewGroup.LayoutParams params = btnStart.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
            mlp.bottomMargin = ScreenUtils.dpToPx(padding);
            btnStart.setLayoutParams(mlp);
        }

    }

    @Override
    public void initView() {
        // Created before setupLayoutByGender because the gender-0 branch can reach
        // flowManager.show through performClick.
        flowManager = LoadingDialogHelper.newInstance();
        setupLayoutByGender();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startHost = (StartActivity) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_avatar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            File origin = null;
            File compressed;
            if (requestCode == 1) {
                origin = MediaFileUtils.getFileFromUri(getContext(), cameraImageUri);
            } else if (requestCode == 2) {
                origin = MediaFileUtils.getFileFromUri(getActivity(), data == null ? null : data.getData());
            }

            // The compressed copy is named after epoch seconds: a currentTimeMillis of 12345678
            // gives 12345.jpg. If compression yields null but a source file exists, the flow
            // continues without uploading.
            if (origin != null && (compressed = ImageUtils2.saveCompressedCopy(origin, (System.currentTimeMillis() / 1000L) + ".jpg")) != null) {
                startHost.showLoading();
                AppUtils.getApp().getRetrofitKit().uploadPhoto(getRequestTag(), compressed, new ApiRepository.IxteRenClientImpl() {
                    @Override
                    public void onPhotoUploaded(UploadPhotoResponse userInfo) {
                        // Callbacks can arrive after the fragment is detached, so isAdded gates
                        // every use of getLocalizedString, getContext and the views.
                        if (isAdded()) {
                            startHost.hideLoading();
                            // The compressed copy is removed once any response arrives, in both
                            // callbacks; the source file is left in place.
                            compressed.delete();
                            int code = userInfo.getResponseStatus().getCode();
                            // Code 0 enables and restyles the continue button, shows the uploaded
                            // image and hides the add marker. Any code other than 0 or 1013
                            // changes no views.
                            if (code == 0) {
                                Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_photo_review), Toast.LENGTH_SHORT).show();
                                ImageUtils2.loadFragmentCropped(UploadAvatarFragment.this, userInfo.getResponseData().getImgUrl(), R.drawable.icon_registered_photo, ivAddPhoto);
                                btnStart.setEnabled(true);
                                btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                btnStart.setBackgroundResource(R.drawable.selector_btn_continue);
                                ivAdd.setVisibility(View.GONE);
                                // AVATAR is written here and again by the continue branch reached
                                // just below.
                                MmkvHelper.getInstance().putInt("sp_register_state", InitState.AVATAR.getState());
                            } else if (code == 1013) {
                                // Photo already exists
                                Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_photo_exist), Toast.LENGTH_SHORT).show();
                                btnStart.setEnabled(false);
                                btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.white_30));
                                btnStart.setBackgroundResource(R.drawable.shape_btn_nick_disable_30);
                            }

                            // Reached for every response code, 1013 included; this direct call
                            // runs the continue branch even when the button has just been
                            // disabled.
                            onViewClick(btnStart);
                        }
                    }

                    @Override
                    public void onError(int code, String response) {
                        // An upload error does not move the flow on. The disabled button keeps
                        // iv_add_photo active, so the user can pick another photo.
                        if (isAdded()) {
                            startHost.hideLoading();
                            Toast.makeText(VMeetApp.getInstance(), getLocalizedString(R.string.toast_upload_photo_fail), Toast.LENGTH_SHORT).show();
                            compressed.delete();
                            if (btnStart != null) {
                                btnStart.setEnabled(false);
                                btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.white_30));
                                btnStart.setBackgroundResource(R.drawable.shape_btn_nick_disable_30);
                            }

                        }
                    }
                });
            } else if (origin != null) {
                // No compressed copy could be made, so the step is passed without an upload.
                onViewClick(btnStart);
            }
        } else if (cameraImageUri != null) {
            // Also runs for a cancelled gallery pick if a camera URI from an earlier attempt is
            // still set.
            MediaFileUtils.deleteUriFile(getContext(), cameraImageUri);
            cameraImageUri = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not read. The popup opens only when storage and camera are both held
        // afterwards; otherwise nothing happens.
        if (PermissionChecker.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionChecker.hasCameraPermission(getActivity())) {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true).asCustom(photoPopup).show();
        }
    }

    @OnClick({R.id.btn_continue, R.id.iv_add_photo, R.id.tv_skip})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_photo:
                // Once an upload has enabled the continue button, further taps on the photo are
                // ignored.
                if (btnStart.isEnabled()) return;
                permissionsPhoto();
                break;
            case R.id.tv_skip:
            case R.id.btn_continue:
                // AVATAR is saved first so that the stored state still records this step when
                // permissions are missing. FINISH overwrites it only when camera and audio are
                // both granted.
                MmkvHelper.getInstance().putInt("sp_register_state", InitState.AVATAR.getState());
                boolean hasCameraPermission = PermissionChecker.hasCameraPermission(getActivity());
                boolean hasRecordAudioPermission = PermissionChecker.hasRecordAudioPermission(getActivity());
                if (hasCameraPermission && hasRecordAudioPermission) {
                    MmkvHelper.getInstance().putInt("sp_register_state", InitState.FINISH.getState());
                    flowManager.show(requireActivity());
                    if (delayedRunner != null) delayedRunner.dispose();
                    delayedRunner = new StationPageDispatcher(this::navigateToMain);
                    delayedRunner.start();
                } else {
                    // With either permission missing, the state stays AVATAR and the
                    // fragment_permission id is passed through t0 instead of finishing.
                    t0.e(view).s(R.id.fragment_permission);
                }
                break;
        }
    }

    /**
     * Callback for delayedRunner. It hides the loading dialog, opens MainActivity, disposes the
     * runner and finishes the host activity so this screen cannot be returned to. It does nothing
     * once the fragment is no longer added.
     */
    private void navigateToMain() {
        if (isAdded()) {
            flowManager.dismiss();
            startActivity(new Intent(getActivity(), MainActivity.class));
            if (delayedRunner != null) {
                delayedRunner.dispose();
                delayedRunner = null;
            }
            getActivity().finish();
        }

    }

    private void permissionsPhoto() {
        // Storage and camera must both be held; if either is missing, both are requested.
        boolean hasCameraPermission = PermissionChecker.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionChecker.hasCameraPermission(getActivity());
        if (!hasCameraPermission) {
            requestPhotoPermissions();
        } else {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true).asCustom(photoPopup).show();
        }
    }

    private void requestPhotoPermissions() {
        // The outcome arrives in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }
}
