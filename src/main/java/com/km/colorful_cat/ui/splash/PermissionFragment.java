/*
 * Asks for camera and microphone permission during start-up and moves on to the main screen once
 * both are held. Touching a row's checkbox, label or icon requests that row's permission. The
 * result callback, and onResume after the fragment was stopped, re-read the grants and refresh the
 * checkboxes. When both flags are true, it stores the finished register state, shows a loading
 * dialog and starts a StationPageDispatcher whose callback opens MainActivity and finishes the
 * host.
 */
package com.km.colorful_cat.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.utils.LoadingDialogHelper;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PermissionChecker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.checkbox_permission_camera)
    CheckBox checkboxPermissionCamera;
    @BindView(R.id.checkbox_permission_mic)
    CheckBox checkboxPermissionMic;
    /**
     * 相机权限请求码
     */
    private final int cameraRequestCode = 1;
    /**
     * 麦克风权限请求码
     */
    private final int micRequestCode = 2;
    /**
     * 相机权限
     */
    private boolean cameraGranted;
    /**
     * 麦克风权限
     */
    private boolean micGranted;
    /**
     * Fragment的停止标志
     */
    private boolean wasStopped;

    /**
     * Created only when both permissions are held. Its callback runs goToMain, which disposes it
     * and sets it back to null.
     */
    private StationPageDispatcher timer;

    /**
     * Created in onResume, which runs before any touch can start a request, so it exists by the
     * time onPermissionsGranted or goToMain use it.
     */
    private LoadingDialogHelper permissionHelper;

    /**
     * 前往主界面
     */
    private void goToMain() {
        // The dispatcher's callback can run after the fragment is detached. Skipping in that case
        // keeps getActivity() from being used while it returns null.
        if (isAdded()) {
            permissionHelper.dismiss();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            if (timer != null) {
                timer.dispose();
                timer = null;
            }
            // Finishing the host removes it from the task, so pressing back from MainActivity does
            // not return here.
            getActivity().finish();
        }
    }

    /**
     * 刷新相机权限CheckBox
     */
    private void refreshCameraCheckbox() {
        // Once granted, the checkbox is shown checked and made unclickable. A missing permission
        // keeps the checkbox clickable so the user can ask again.
        checkboxPermissionCamera.setChecked(cameraGranted);
        checkboxPermissionCamera.setClickable(!cameraGranted);
    }

    /**
     * 刷新麦克风权限CheckBox
     */
    private void refreshMicCheckbox() {
        checkboxPermissionMic.setChecked(micGranted);
        checkboxPermissionMic.setClickable(!micGranted);
    }

    /**
     * 已经获取两个权限
     */
    private void onPermissionsGranted() {
        // 判断两个权限是否都已经允许
        if (micGranted && cameraGranted && timer == null) {
            // 如果是允许, 则保存权限申请成功状态
            InitState state = InitState.FINISH;
            // The FINISH state's value is written under sp_register_state before the dialog and
            // dispatcher start, so the stored value is set even if the move to the main screen
            // never completes.
            MmkvHelper.getInstance().putInt("sp_register_state", state.getState());
            // requireActivity throws if the fragment is detached. The callers reach this from a
            // permission result or from onResume, while the fragment is attached.
            permissionHelper.show(requireActivity());
            timer = new StationPageDispatcher(() -> {
                // 前往主页面
                goToMain();
            });
            timer.start();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reads the current grants when the view is built, so rows that are already granted show
        // as checked. Unlike onResume after a stop, this does not call onPermissionsGranted.
        cameraGranted = PermissionChecker.hasCameraPermission(getActivity());
        refreshCameraCheckbox();
        micGranted = PermissionChecker.hasRecordAudioPermission(getActivity());
        refreshMicCheckbox();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Each request asks for a single permission, so grantResults holds one entry. An empty
        // array, as when the dialog is cancelled, leaves both flags unchanged, and a denial keeps
        // the row clickable.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == cameraRequestCode) {
                    cameraGranted = true;
                    refreshCameraCheckbox();
                } else if (requestCode == micRequestCode) {
                    micGranted = true;
                    refreshMicCheckbox();
                }
            }
        }
        // Checked once after the loop; onPermissionsGranted repeats the same test itself.
        if (cameraGranted && micGranted) {
            onPermissionsGranted();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (permissionHelper == null) {
            permissionHelper = LoadingDialogHelper.newInstance();
        }
        // After onStop the grants may have changed outside the app, so both are re-read, and
        // onPermissionsGranted moves on if both are now held.
        if (wasStopped) {
            cameraGranted = PermissionChecker.hasCameraPermission(getActivity());
            refreshCameraCheckbox();
            micGranted = PermissionChecker.hasRecordAudioPermission(getActivity());
            refreshMicCheckbox();
            onPermissionsGranted();
        }
        wasStopped = false;
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnTouch({R.id.checkbox_permission_camera, R.id.tv_permission_camera, R.id.iv_permission_camera, R.id.checkbox_permission_mic, R.id.tv_permission_mic, R.id.iv_permission_mic})
    public boolean onViewTouch(View view, MotionEvent event) {
        // Acts only on ACTION_UP, so one tap sends at most one request.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            switch (view.getId()) {
                case R.id.checkbox_permission_camera:
                case R.id.tv_permission_camera:
                case R.id.iv_permission_camera:
                    // A row whose permission is already granted ignores touches.
                    if (cameraGranted) {
                        return true;
                    }
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                    break;
                case R.id.checkbox_permission_mic:
                case R.id.tv_permission_mic:
                case R.id.iv_permission_mic:
                    if (micGranted) {
                        return true;
                    }
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, micRequestCode);
                    break;
            }
        }
        // Returning true for every event consumes every touch, so the CheckBox never toggles
        // itself. Its checked state changes only through the refresh methods.
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
