/*
 * Shows camera and microphone permission rows during registration, asks for each permission when
 * its row is touched, and moves on once both are held. Two flags record what is granted. They are
 * read at view creation, set on request results, and read again in onResume after the fragment has
 * been stopped. Whenever both flags are true, onAllPermissionsGranted stores the finished
 * registration state, shows a loading popup and starts a task that is given goToMain, which opens
 * the home screen and finishes this activity.
 */
package app.register;


import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util3.LanguageManager;
import app.util3.PermissionChecker;
import app.util3.PreferenceStore;
import app.util3.SvgaLoadingPopup;

import app.call2.RegisterState;

import tunp.HomeActivity;

/**
 * 权限申请的界面
 */
public class PermissionFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.g4)
    CheckBox checkboxPermissionCamera;
    @BindView(R.id.g5)
    CheckBox checkboxPermissionMic;

    /**
     * The request codes tell the two permission results apart in onRequestPermissionsResult; each
     * request asks for a single permission.
     */
    private final int cameraRequestCode = 1;
    private final int micRequestCode = 2;

    @BindView(R.id.aqb)
    TextView tvTip;
    @BindView(R.id.aq2)
    TextView tvSubTip;
    @BindView(R.id.aot)
    TextView tvPermissionCamera;
    @BindView(R.id.aou)
    TextView tvPermissionMic;


    /**
     * Read from the system in onCreateView and onResume; a request result can only turn a flag on,
     * never off.
     */
    private boolean cameraGranted;
    private boolean micGranted;

    /**
     * Created lazily in onResume and used by onAllPermissionsGranted and goToMain, so both rely on
     * onResume having run first.
     */
    private SvgaLoadingPopup permissionHelper;

    /**
     * Non-null from the moment the home-screen task starts until goToMain disposes of it;
     * onAllPermissionsGranted starts a task only while this is null.
     */
    private SessionManager pendingTask;
    //页面停止后重新显示时需要重新检测权限
    private boolean needRecheck = false;


    /**
     * Acts only when both flags are set and no task is started yet. It then marks registration as
     * FINISH, shows the loading popup and starts the task that opens the home screen.
     */
    private void onAllPermissionsGranted() {
        // The pendingTask check blocks a second start when both onRequestPermissionsResult and
        // onResume report that both permissions are held.
        if (micGranted && cameraGranted && pendingTask == null) {
            int state = RegisterState.FINISH.getValue();
            // The finished state is written before navigation begins, so it is kept even if the
            // fragment is detached before goToMain runs.
            PreferenceStore.getInstance().putInt("sp_register_state", state);
            permissionHelper.show(requireActivity());
            pendingTask = new SessionManager(PermissionFragment.this::goToMain);
            pendingTask.start();
        }

    }

    private void goToMain() {
        // If the fragment has been detached, nothing happens here, which also keeps getActivity
        // from being null below.
        if (isAdded()) {
            permissionHelper.release();
            startActivity(new Intent(getActivity(), HomeActivity.class));
            // The task is disposed of and cleared before the activity finishes.
            if (pendingTask != null) {
                pendingTask.dispose();
                pendingTask = null;
            }
            getActivity().finish();
        }
    }

    private void refreshCameraState() {
        checkboxPermissionCamera.setChecked(cameraGranted);
        // A granted checkbox stops being clickable, so its tick cannot be undone; the tick only
        // ever comes from the flag.
        checkboxPermissionCamera.setClickable(!cameraGranted);
    }

    private void refreshMicState() {
        checkboxPermissionMic.setChecked(micGranted);
        checkboxPermissionMic.setClickable(!micGranted);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hc, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        //获取权限信息
        cameraGranted = PermissionChecker.hasCameraPermission(getActivity());
        refreshCameraState();
        micGranted = PermissionChecker.hasRecordAudioPermission(getActivity());
        refreshMicState();

        tvTip.setText(LanguageManager.getInstance().getString(R.string.tg));
        tvSubTip.setText(LanguageManager.getInstance().getString(R.string.a3_));

        tvPermissionCamera.setText(LanguageManager.getInstance().getString(R.string.v0));
        tvPermissionMic.setText(LanguageManager.getInstance().getString(R.string.a1j));


        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Any granted entry for the request code sets the matching flag; denied entries change
        // nothing, and an empty result array leaves both flags as they were. Example: the mic is
        // already granted and a camera request returns [GRANTED], so cameraGranted becomes true
        // and the check below starts the task.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == cameraRequestCode) {
                    cameraGranted = true;
                    refreshCameraState();
                } else if (requestCode == micRequestCode) {
                    micGranted = true;
                    refreshMicState();
                }
            }
        }

        if (cameraGranted && micGranted) {
            onAllPermissionsGranted();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (permissionHelper == null) {
            permissionHelper = SvgaLoadingPopup.newInstance();
        }

        // needRecheck is false on the first resume, so grants are re-read only after an onStop;
        // onAllPermissionsGranted then checks the fresh flags itself.
        if (needRecheck) {
            //页面重新返回后，检测是否获取到权限
            cameraGranted = PermissionChecker.hasCameraPermission(getActivity());
            refreshCameraState();
            micGranted = PermissionChecker.hasRecordAudioPermission(getActivity());
            refreshMicState();
            onAllPermissionsGranted();
        }

        // Reset on every resume, so the next recheck needs another stop.
        needRecheck = false;

        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        needRecheck = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle means nothing is restored on recreation, and the flags are read
        // again in onCreateView.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @OnTouch({R.id.g4, R.id.wg, R.id.aot, R.id.g5, R.id.wh, R.id.aou})
    public boolean onViewTouch(View view, MotionEvent motionEvent) {
        // Only a finger-up acts, so one touch sends at most one request.
        if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
            switch (view.getId()) {
                case R.id.g4:
                case R.id.wg:
                case R.id.aot:
                    //摄像头权限
                    if (cameraGranted) {
                        //已经获取权限
                    } else {
                        // The fragment's own requestPermissions sends the result back to this
                        // fragment's onRequestPermissionsResult with the same code.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                    }
                    break;
                case R.id.g5:
                case R.id.wh:
                case R.id.aou:
                    //麦克风权限
                    if (micGranted) {
                        //已经获取权限
                    } else {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, micRequestCode);
                    }
                    break;
            }
        }
        // Returning true consumes every event, so the checkbox never toggles itself on touch; its
        // tick is set only by refreshCameraState and refreshMicState.
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
