/*
 * Lets a registering user add an avatar photo, then either finishes registration or moves to the
 * next navigation step. Setup reads the stored gender choice to pick the photo icon, whether skip
 * is shown and the start button's bottom margin. A tap on the photo checks camera and storage or
 * media permission, then shows a reusable popup offering camera capture (request 1) or a gallery
 * pick (request 2). The chosen image is compressed and uploaded while the host activity shows its
 * loading view. A successful upload records the AVATAR state and runs the same start handler as
 * the start and skip controls, which opens the home screen through a session task when camera and
 * audio permission are held, and otherwise navigates onward.
 */
package app.register;


import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.model.ImageResponse;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.SvgaLoadingPopup;
import app.util3.ImageLoader;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.PermissionChecker;
import app.util3.PreferenceStore;
import app.util3.IntentHelper;

import app.call2.RegisterState;

import tunp.HomeActivity;

import application.MainApplication;

import app.ui.base.BaseFragment;

public class RegisterAvatarFragment extends BaseFragment {
    @BindView(R.id.e4)
    Button btnStart;
    @BindView(R.id.s8)
    ImageView ivAddPhoto;
    @BindView(R.id.s7)
    ImageView ivAdd;
    @BindView(R.id.apu)
    TextView tvSkip;
    @BindView(R.id.aqp)
    TextView tvTitle;
    /**
     * Request code shared by both permission requests; onRequestPermissionsResult does not compare
     * it and rechecks the permissions directly.
     */
    private final int permissionRequestCode = 1026;
    /**
     * Gender read from preferences in initializePopupWindow: 0 runs the start path at once, 1
     * shows skip, 2 hides it.
     */
    private int gender;
    /**
     * Session task whose callback opens the home screen; it is disposed before being replaced, in
     * goToMain and in onDestroy.
     */
    private SessionManager pendingTask;  // 用于管理任务的变量
    /**
     * Set in onActivityCreated and used to show and hide the loading view around the upload.
     */
    private SplashActivity hostActivity;  // 引用SplashActivity的变量
    /**
     * Camera target URI, read back in onActivityResult for request 1, which does not look at the
     * result intent; kept in the instance state so it survives recreation.
     */
    private Uri photoUri;  // 用于存储照片URI的变量

    /**
     * Loading popup shown while the session task runs and released in goToMain.
     */
    private SvgaLoadingPopup registerHelper;
    // 定义一个弹出窗口变量
    private ClickablePopup popupWin;

    /**
     * Needs the bound views, since it touches btnStart, tvSkip and ivAddPhoto, and needs
     * registerHelper already created, since gender 0 can reach the start path that shows it.
     */
    private void initializePopupWindow() {
        popupWin = new ClickablePopup(getContext(), R.layout.mp);
        // Each item starts its picker with request code 1 or 2, which onActivityResult uses to
        // tell camera from gallery, then dismisses the popup.
        popupWin.setClickTargets(new int[]{R.id.ajz, R.id.amf}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.ajz) {
                    // The returned URI is kept so the captured file can be read on success or
                    // deleted on cancel.
                    photoUri = IntentHelper.captureImageFromFragment(RegisterAvatarFragment.this, 1);
                }else if(viewId == R.id.amf){
                    IntentHelper.pickImageFromFragment(RegisterAvatarFragment.this, 2);
                }
                popupWin.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {
                // Labels are set again from LanguageManager each time the popup hides, so the
                // retained instance shows current strings on its next show.
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.ajz), R.string.v0);
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.amf), R.string.xz);
            }
        });
        // The preference stores the gender as a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        String sp_gender = PreferenceStore.getInstance().getString("register_select_gender", "0");
        gender = Integer.parseInt(sp_gender);
        // Gender 0 skips the avatar step by calling the start button's click handler straight
        // away, leaving the layout below untouched.
        if(gender == 0){
            btnStart.performClick();
            return;
        }else {
            // For a gender other than 1 or 2 the icon stays 0, which clears the image, and the
            // bottom margin becomes 0.
            int gender_icon = 0;
            float bottomMarginDp;
            if(gender == 1){//显示跳过
                tvSkip.setVisibility(View.VISIBLE);
                gender_icon = R.drawable.yk;
                bottomMarginDp = 64;
            }else if(gender == 2){//不显示跳过
                tvSkip.setVisibility(View.GONE);
                gender_icon = R.drawable.tk;
                bottomMarginDp = 45f;
            }else{
                bottomMarginDp = 0;
            }
            ivAddPhoto.setImageResource(gender_icon);

            // The margin changes only when the parent supplies margin params; the dp value is
            // turned into pixels by ViewUtils.
            ViewGroup.LayoutParams layoutParams = btnStart.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.bottomMargin = ViewUtils.dpToPxDefault(bottomMarginDp);
                btnStart.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * 跳转到主页
     */
    private void goToMain() {
        // Skipped once the fragment is detached, when getActivity() would return null.
        if (isAdded()) {
            // Closes the loading popup before the activity is finished.
            registerHelper.release();
            // 启动主界面
            startActivity(new Intent(getActivity(), HomeActivity.class));
            // 清理会话管理器
            if (pendingTask != null) {
                pendingTask.dispose();
                pendingTask = null;
            }
            // 结束当前Activity
            getActivity().finish();
        }
    }

    @Override
    public void initViews() {
        // Created before initializePopupWindow, because gender 0 triggers the start path, which
        // may show this popup.
        registerHelper = SvgaLoadingPopup.newInstance();
        // Texts come from getLocalizedString rather than the layout, so they follow the app's
        // chosen language.
        btnStart.setText(getLocalizedString(R.string.uo));
        tvTitle.setText(getLocalizedString(R.string.a7q));
        tvSkip.setText(getLocalizedString(R.string.a6h));
        initializePopupWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hl;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast ties this fragment to SplashActivity; any other host throws ClassCastException.
        hostActivity = (SplashActivity) getActivity(); // 宿主为 SplashActivity
        // Restores the camera URI after recreation unless one is already set.
        if (savedInstanceState != null && photoUri == null) {
            photoUri = savedInstanceState.getParcelable("register_photo_uri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment can still find the camera output when the result
        // arrives.
        outState.putParcelable("register_photo_uri", photoUri);
    }

    @Override
    public void onDestroy() {
        // Releases the session task when the fragment is destroyed.
        if (pendingTask != null) {
            pendingTask.dispose();
            pendingTask = null;
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is processed; any other result goes to the cleanup branch at the end.
        if (resultCode == Activity.RESULT_OK) {
            File pictFile = null;
            // Request 1 is camera capture: the file is found through the URI stored when the
            // camera was started.
            if (requestCode == 1) {
                pictFile = FileUtils.getFileFromUri(getContext(), photoUri);
            } else if (requestCode == 2) {
                // Request 2 is a gallery pick: the URI comes from the result intent and is null
                // when there is none.
                Uri uri = data != null ? data.getData() : null;
                pictFile = FileUtils.getFileFromUri(getActivity(), uri);
            }

            // An unknown request code or an unresolved file leaves pictFile null, and nothing
            // further happens.
            if (pictFile != null) {
                // 调用压缩方法
                String compressedFileName = System.currentTimeMillis() / 1000 + ".jpg";
                File compressedFile = ImageLoader.compressImageFile(pictFile, compressedFileName);

                // 检查压缩后的文件是否存在
                if (compressedFile != null) {
                    // The loading view stays up until one of the two callbacks hides it.
                    hostActivity.showLoading();
                    // 使用压缩后的文件进行上传
                    AppUtils.getAppContext().getRetrofitKit().uploadPhoto(getName(), compressedFile, new ApiRequestManager.ApiCallback() {
                        @Override
                        public void onPhotoUploaded(ImageResponse imageResponse) {
                            // If the fragment is detached by the time a callback runs, nothing is
                            // done: the loading view stays and the compressed file is kept.
                            if (isAdded()) {
                                hostActivity.hideLoading();
                                // The compressed copy is removed once the server has answered,
                                // whatever the status code.
                                compressedFile.delete();
                                // Code 0 enables start, records AVATAR and advances. Code 1013
                                // disables start. Any other code changes no button state.
                                if (imageResponse.getResponseStatus().getCode() == 0) {
                                    ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aam));
                                    ImageLoader.loadFragmentCircleImage(RegisterAvatarFragment.this, imageResponse.getResponseData().getUrl(), R.drawable.tk, ivAddPhoto);
                                    // An enabled start button also makes later taps on the photo
                                    // return early in onViewClick.
                                    btnStart.setEnabled(true);
                                    btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.nb));
                                    btnStart.setBackgroundResource(R.drawable.z4);
                                    ivAdd.setVisibility(View.GONE);
                                    int mesCode = RegisterState.AVATAR.getValue();
                                    PreferenceStore.getInstance().putInt("sp_register_state", mesCode);
                                    // Runs the start path directly, as if the start button had
                                    // been tapped.
                                    onViewClick(btnStart);
                                } else if (imageResponse.getResponseStatus().getCode() == 1013) {
                                    ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.aal));
                                    // A disabled start button lets a tap on the photo open the
                                    // picker again.
                                    btnStart.setEnabled(false);
                                    btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.nf));
                                    btnStart.setBackgroundResource(R.drawable.a2h);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (isAdded()) {
                                hostActivity.hideLoading();
                                ToastUtil.showNormalToast(MainApplication.getInstance(), getLocalizedString(R.string.ab1));
                                compressedFile.delete();
                                // Checked because unbinding sets the bound views to null.
                                if (btnStart != null) {
                                    btnStart.setEnabled(false);
                                    btnStart.setTextColor(ContextCompat.getColor(getContext(), R.color.nf));
                                    btnStart.setBackgroundResource(R.drawable.a2h);
                                }
                            }
                        }
                    });
                } else {
                    // When compression yields no file, the upload is skipped and registration
                    // moves on through the start path.
                    onViewClick(btnStart);
                }
            }
        } else {
            // On cancel or failure, the camera target prepared for request 1 is deleted and the
            // field cleared.
            if (photoUri != null) {
                FileUtils.deleteUri(getContext(), photoUri);
                photoUri = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are checked again instead of reading grantResults, so the popup opens only
        // when every needed permission is held; otherwise nothing is shown.
        boolean granted = false;
        // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES, earlier versions need
        // WRITE_EXTERNAL_STORAGE, and both need camera permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = PermissionChecker.hasPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) && PermissionChecker.hasCameraPermission(getActivity());
        } else {
            granted = PermissionChecker.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker.hasCameraPermission(getActivity());
        }
        if (granted) {
            // isDestroyOnDismiss(false) keeps the single popupWin instance usable for later shows.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(false).asCustom(popupWin).show();
        }
    }

    /**
     * Shows the source popup when permissions are held; otherwise it requests them and leaves
     * onRequestPermissionsResult to show it.
     */
    private void showAvatarPicker() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = PermissionChecker.hasPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) && PermissionChecker.hasCameraPermission(getActivity());
        } else {
            granted = PermissionChecker.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionChecker.hasCameraPermission(getActivity());
        }
        if (!granted) {
            requestPhotoPermissions();
        } else {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(false).asCustom(popupWin).show();
        }
    }

    private void requestPhotoPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Requests the same pair that showAvatarPicker checks for this API level.
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }


    @OnClick({R.id.e4, R.id.s8, R.id.apu})
    public void onViewClick(View view) {
        // The photo tap is handled here and returns; start (e4) and skip (apu) share the code
        // after this block.
        int id = view.getId();
        if (id != R.id.e4 && id != R.id.apu) {
            if (id == R.id.s8) {
                // Once an upload has enabled start, the photo no longer opens the picker.
                if(btnStart.isEnabled()){
                    return;
                }
                showAvatarPicker();
            }
            return;
        }
        // AVATAR is written first and replaced with FINISH when both camera and audio permission
        // are held.
        int mesCode = RegisterState.AVATAR.getValue();
        PreferenceStore.getInstance().putInt("sp_register_state", mesCode);
        boolean isAllowCamera = PermissionChecker.hasCameraPermission(getActivity());
        boolean isAllowRecording = PermissionChecker.hasRecordAudioPermission(getActivity());
        if (isAllowCamera && isAllowRecording) {
            int mesCode2 = RegisterState.FINISH.getValue();
            PreferenceStore.getInstance().putInt("sp_register_state", mesCode2);
            // The loading popup stays up until goToMain releases it.
            registerHelper.show(requireActivity());
            // Any earlier task is disposed before it is replaced.
            if (pendingTask != null) {
                pendingTask.dispose();
            }
            pendingTask = new SessionManager(this::goToMain);
            pendingTask.start(); // 开始会话监控
        } else {
            try {
                // Without camera or audio permission the flow moves to destination nv; if the view
                // has no NavController, the IllegalStateException is swallowed and nothing
                // happens.
                Navigation.findNavController(view).navigate(R.id.nv);
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
