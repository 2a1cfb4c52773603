/*
 * Hosts the registration navigation flow and reacts to call events. init hides the system bars and
 * loads the app config. When the config callback runs, a check may enable image settings and
 * switch the data manager to its debug server, and then the navigation graph is inflated with a
 * start destination taken from the launching intent. Accepted, rejected and ended call events each
 * navigate to a destination, except an accepted call with camera and audio permission, which
 * records the FINISH state and starts a session task that opens the home screen. The avatar
 * fragment drives the loading view through showLoading and hideLoading.
 */
package app.register;


import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.image.ImageSettings;

import app.api.ServerApi;
import app.api.ServerApi2;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.model.AppConfig;

import app.util3.AppUtils;
import app.util3.PermissionChecker;
import app.util3.PreferenceStore;

import app.call2.RegisterState;

import tunp.HomeActivity;

import application.MainApplication;

import app.ui.base.MvpActivity;

/**
 * 功能：闪屏页 加载导航图并根据权限状态跳转到对应页面
 */
public class SplashActivity extends MvpActivity<StartPagePresenter> implements CallEventListener {

    @BindView(R.id.d7)
    ConstraintLayout bg;
    /**
     * Loading animation made visible by showLoading and hidden by hideLoading.
     */
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    private NavController navController;
    /**
     * Session task started on an accepted call; disposed in goToMain and onDestroy.
     */
    private SessionManager pendingTask;

    /**
     * Fetches the controller from the host fragment only once; it returns false when the host is
     * absent, and callers then skip navigation.
     */
    private boolean ensureNavController() {
        // 尚未获取时，由 NavHostFragment 获取导航控制器
        if (navController == null) {
            NavHostFragment host = (NavHostFragment)
                    getSupportFragmentManager().findFragmentById(R.id.a5j);
            if (host != null) {
                navController = host.getNavController();
            }
        }
        return navController != null;
    }

    /**
     * 设置导航图
     */
    private void setupNavGraph() {
        // The graph is inflated here instead of from the layout, so the start destination can come
        // from the launching intent.
        // 获取导航宿主和控制器
        NavHostFragment host = (NavHostFragment)
                this.getSupportFragmentManager().findFragmentById(R.id.a5j);
        // Without the host fragment, no graph is set.
        if (host != null) {
            navController = host.getNavController();
            // 加载导航图
            NavGraph graph = navController.getNavInflater().inflate(R.navigation.d);
            // 设置起始目的地
            graph.setStartDestination(getIntent().getIntExtra("extra_frag_id", R.id.nw));
            // 应用导航图
            navController.setGraph(graph);
        }
    }


    /**
     * 跳转到主页
     */
    private void goToMain() {
        // Does nothing once the activity is finishing, so a late callback cannot start the home
        // screen again.
        if (!isFinishing()) {
            // 启动主界面
            startActivity(new Intent(this, HomeActivity.class));
            // 清理会话管理器
            if (pendingTask != null) {
                pendingTask.dispose();
                pendingTask = null;
            }
            // 结束当前Activity
            finish();
        }
    }

    /**
     * 处理配置回调，随后设置导航图
     */
    private void handleAuthEvent(AppConfig event) {
        // The event's contents are not read; the graph is set only while the activity is not
        // finishing.
        if (!isFinishing()) {
            // Only when AppUtils.isAllowed() holds are image settings enabled and the data manager
            // pointed at its debugServer; a null data manager is skipped.
            if(AppUtils.isAllowed()){
                ImageSettings.INSTANCE.setEnabled(true);
                ServerApi dataManager = MainApplication.getInstance().getDataManager();
                if(dataManager != null){
                    dataManager.configureHost(dataManager.debugServer);
                }
            }

            setupNavGraph(); // 设置导航图
        }
    }

    /**
     * 隐藏加载状态
     */
    @Override
    public void hideLoading() {
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * 显示加载状态
     */
    @Override
    public void showLoading() {
        ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 管理员呼叫接通
     */
    @Override
    public void onCallAccepted() {
        // 检查相机和录音权限
        boolean isAllowCamera = PermissionChecker.hasCameraPermission(this);
        boolean isAllowRecording = PermissionChecker.hasRecordAudioPermission(this);
        // With both permissions the flow records FINISH and starts the session task; if either is
        // missing, it goes to destination nv when a controller is available.
        if (isAllowCamera && isAllowRecording) {
            // 保存注册状态并跳转到主页
            int registerPhase = RegisterState.FINISH.getValue();
            PreferenceStore.getInstance().putInt("sp_register_state", registerPhase);
            pendingTask = new SessionManager(this::goToMain);
            pendingTask.start();
        } else {
            if (ensureNavController()) {
                navController.navigate(R.id.nv);
            }
        }
    }

    /**
     * 初始化方法
     */
    @Override
    public void init() {
        // Hides the system bars and lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .keyboardEnable(true).init();

        // The navigation graph is set up only from this callback, in handleAuthEvent.
        ServerApi2.getInstance().loadAppConfig(this::handleAuthEvent);
    }

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fo;
    }

    /**
     * 重写返回按钮点击事件，使其无效
     */
    @Override
    public void onBackPressed() {
        // 空实现，禁止返回
    }

    /**
     * Activity销毁时调用
     */
    @Override
    protected void onDestroy() {
        // Clears the enabled flag, then releases any pending session task before the base cleanup
        // runs.
        enabled = false;
        if (pendingTask != null) {
            pendingTask.dispose();
            pendingTask = null;
        }
        super.onDestroy();
    }

    /**
     * 管理员呼叫拒绝
     */
    @Override
    public void onCallRejected() {
        // Without a controller, the rejected call causes no navigation.
        if (ensureNavController()) {
            navController.navigate(R.id.nu);
        }
    }

    /**
     * 会话结束事件处理
     */
    @Override
    public void onCallEnded() {
        // Without a controller, the ended call causes no navigation.
        if (ensureNavController()) {
            navController.navigate(R.id.as9);
        }
    }
}
