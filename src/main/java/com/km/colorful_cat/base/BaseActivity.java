/*
 * Common base for Dagger-injected activities. onCreate applies the optional portrait lock, sets
 * the layout from getLayoutId, keeps the screen on, binds ButterKnife views, attaches the injected
 * presenter, sets up the title or status bar, and finally calls the subclass's init. The presenter
 * is attached in onCreate and detached in onDestroy, and the loading calls are passed on to
 * LoadingUtils.
 */
package com.km.colorful_cat.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity<P extends BasePresenter> extends DaggerAppCompatActivity implements BaseView {

    /**
     * DaggerAppCompatActivity's onCreate injects this field, so it is set once super.onCreate
     * returns.
     */
    @Inject
    protected P presenter;


    public P getPresenter() {
        return presenter;
    }

    public String getLocalizedString(int id) {
        return ValuesUtils.getInstance().getString(id);
    }


    private View titleBar;
    protected boolean enabled = true;
    /**
     * 竖屏锁定
     */
    protected boolean portraitLock = true;

    @Override
    public void onBackPressed() {
        // Back always finishes this activity directly.
        finish();
    }

    public abstract void init();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRequestedOrientation may throw IllegalStateException, which is ignored
        try {
            if (portraitLock) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException ignore) {
        }

        setContentView(getLayoutId());
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding has to come after setContentView so the views to bind already exist.
        ButterKnife.bind(this);

        if (null != presenter) {
            //绑定视图可直接处理 逻辑操作
            presenter.attachView(this);
        }

        // Layouts that contain a title_bar view get title-bar styling; all other layouts get plain
        // status bar setup.
        titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            StatusBarUtils.setupTitleBar(this, true, titleBar);
        } else {
            StatusBarUtils.setupStatusBar(this, true);
        }

        // init runs last, so subclasses see bound views, an attached presenter and the configured
        // bars.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate and clears the presenter's view reference and its
        // retrofit tag.
        getPresenter().detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void showLoading() {
        LoadingUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.hideLoading(this);
    }

    /**
     * 判断loading是否在显示
     *
     * @return true 正在显示  false 未显示
     */
    @Override
    public boolean isLoading() {
        return LoadingUtils.isLoading(this);
    }
}
