/*
 * Hosts the start flow, a navigation graph whose first screen comes from the extra_frag_id extra
 * set by SplashActivity. The SplashView callbacks move between its fragments or leave for
 * MainActivity. When both permissions are granted, navigateNext stores the FINISH registration
 * state, so the next SplashActivity launch routes straight to the main branch, and then uses a
 * StationPageDispatcher to open MainActivity. Back presses are swallowed, so the user can only
 * leave through these paths.
 */
package com.km.colorful_cat.ui.splash;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PermissionChecker;
import com.opensource.svgaplayer.SVGAImageView;

public class StartActivity extends BaseActivity<SplashPresenter> implements SplashView {

    private static final String LOG_TAG = StartActivity.class.getSimpleName();
    @BindView(R.id.bg)
    ConstraintLayout bg;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    /**
     * Assigned in init; the navigation callbacks need init to have run first.
     */
    private NavController navController;

    private StationPageDispatcher delayedTask;

    /**
     * Callback of delayedTask; if the activity is already finishing it does nothing, and otherwise
     * it opens MainActivity, disposes the dispatcher and closes.
     */
    private void navigateToMain() {
        if (isFinishing()) return;
        startActivity(new Intent(this, MainActivity.class));
        if (delayedTask != null) {
            delayedTask.dispose();
            delayedTask = null;
        }
        finish();
    }

    @Override
    public void navigateNext() {

        boolean cameraPermission = PermissionChecker.hasCameraPermission(this);
        boolean micPermission = PermissionChecker.hasRecordAudioPermission(this);
        //进入主界面
        if (cameraPermission && micPermission) {

            // FINISH is written before MainActivity opens, so the start flow is not shown again
            // even if this screen closes first.
            final int state = InitState.FINISH.getState();
            MmkvHelper.getInstance().putInt("sp_register_state", state);  // 设置状态

            delayedTask = new StationPageDispatcher(this::navigateToMain);
            delayedTask.start();

        } else {
            // Without both permissions the flow stays here on the permission fragment.
            navController.navigate(R.id.fragment_permission);
        }

    }

    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void showUploadHint() {
        navController.navigate(R.id.uploadAvatarFragment);
    }

    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .keyboardEnable(true)
                .init();

        NavHostFragment inrNavHostFragment = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        navController = inrNavHostFragment.getNavController();
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(R.navigation.nav_start);
        // Falls back to fragment_start when the extra is missing; the start destination must be
        // set before setGraph for it to apply.
        navGraph.setStartDestination(getIntent().getIntExtra("extra_frag_id", R.id.fragment_start));
        navController.setGraph(navGraph);

    }

    @Override
    public void showPermissionDialog() {
        navController.navigate(R.id.fragment_init_nick);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // The inherited enabled flag is cleared before the base teardown runs.
        enabled = false;
        if (delayedTask != null) {
            delayedTask.dispose();
            delayedTask = null;
        }
        super.onDestroy();
    }

}
