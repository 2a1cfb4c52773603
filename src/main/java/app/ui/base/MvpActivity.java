/*
 * Base activity for screens driven by a BasePresenter: after Dagger fills presenter during
 * super.onCreate, onCreate locks orientation, sets the subclass layout, binds views with
 * ButterKnife, attaches the presenter and sets up the status bar, then calls the subclass init().
 * onDestroy detaches the presenter again, and saved state is cleared so a recreation starts empty.
 */
package app.ui.base;


import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.km.vidmeet.R;

import dagger.android.support.DaggerAppCompatActivity;

import app.util3.LanguageManager;
import app.util3.StatusBarHelper;

public abstract class MvpActivity<P extends BasePresenter> extends DaggerAppCompatActivity implements MvpView {

    @javax.inject.Inject
    protected P presenter;
    protected boolean enabled = true;
    /**
     * Read only in onCreate; a subclass sets it false in its constructor or field initializer,
     * which run before onCreate.
     */
    protected boolean portraitOnly = true;
    private View titleView;

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public boolean isLoading() {
        return MvpViewHelper.isLoading(this);
    }

    public P getPresenter() {
        return presenter;
    }

    public String getLocalizedString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    public abstract int getLayoutId();

    public abstract void init();


    @Override
    public void onBackPressed() {
        // Finishes without calling super, so default back handling, including popping a fragment
        // back stack, never runs.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // DaggerAppCompatActivity injects inside super.onCreate, so presenter is usable only after
        // this line.
        super.onCreate(savedInstanceState);
        // A failed orientation request is caught so it cannot stop the layout setup below.
        try {
            if (portraitOnly) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException ise) {
            // orientation could not be changed; keep the current one
        }
        setContentView(getLayoutId());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);

        if (presenter != null) {
            presenter.attachView(this);
        }
        // When the layout has an afb view it becomes the title view for the immersion bar;
        // otherwise the bar is set up without one.
        titleView = findViewById(R.id.afb);
        if (null != titleView) {
            StatusBarHelper.initImmersionBarWithTitle(this, true, titleView);
        } else {
            StatusBarHelper.initImmersionBar(this, true);
        }
        // Last, so subclasses see bound views and an attached presenter.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Discard the saved state so nothing is restored on recreation.
        outState.clear();
    }
}
