/*
 * Base fragment paired with a BasePresenter. Dagger fills presenter in onAttach. onCreateView
 * inflates and binds the subclass layout, attaches the presenter, sets up the status bar for an
 * afb view and calls initViews; onDestroyView unbinds and detaches the presenter. The presenter's
 * attachment therefore follows the view's life, not the fragment's, and repeats each time the view
 * is recreated. Lifecycle and visibility callbacks go on to FragmentTrackHelper, and saved state
 * is cleared.
 */
package app.ui.base;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.support.AndroidSupportInjection;

import app.util3.LanguageManager;
import app.util3.StatusBarHelper;

public abstract class MvpFragment<P extends BasePresenter> extends Fragment implements MvpView{

    @javax.inject.Inject
    protected P presenter;
    Unbinder unbinder;

    private View rootView;


    /**
     * Returns the view inflated by the latest onCreateView, or null before the first one.
     */
    public View getRootView() {
        return rootView;
    }

    public P getPresenter() {
        return presenter;
    }

    public String getLocalizedString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach and before onCreateView, so presenter is set by the
        // time the view is built.
        AndroidSupportInjection.inject(this);
    }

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in the field so getRootView can return it; the fragment manager attaches it to the
        // container because attachToRoot is false.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Attached only after binding, so the presenter's onViewAttached hook can already use
        // bound views.
        if (presenter != null) {
            presenter.attachView(this);
        }
        View titleView = this.rootView.findViewById(R.id.afb);
        if (null != titleView) {
            StatusBarHelper.initImmersionBarForFragmentWithTitle(this, true, titleView);
        }
        // Runs after attachView, so subclasses can start presenter calls here.
        initViews();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with attachView in onCreateView, so a recreated view attaches again to the same
        // presenter.
        presenter.detachView();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops everything super saved, so nothing from this bundle reaches a recreated fragment.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
