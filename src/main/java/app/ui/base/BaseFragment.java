/*
 * Base for fragments that call the server without a presenter. The constructor takes the data
 * manager and scheduler provider from the app context. onCreateView inflates the subclass layout,
 * binds it with ButterKnife, registers the fragment with the Retrofit kit's view tracking and
 * hands off to initViews. onDestroyView undoes the binding and tracking and clears the shared
 * disposables. Lifecycle and visibility callbacks are passed on to FragmentTrackHelper after the
 * superclass runs, and saved state is discarded.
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

import io.reactivex.disposables.CompositeDisposable;

import app.api.ServerApi;
import app.model.ResponseStatus;
import app.scheduler.SchedulerProvider;
import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;

public abstract class BaseFragment extends Fragment {


    Unbinder unbinder;
    protected ServerApi dataManager;
    protected SchedulerProvider schedulerProvider;
    /**
     * Gates only the trackViewDetached call in onDestroyView; the attach call in onCreateView does
     * not check it.
     */
    protected boolean tracked = false;

    /**
     * Created once per fragment object and kept across view recreations; each onDestroyView ends
     * by calling its clear().
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs at construction, so AppUtils.getAppContext() must already be available whenever a
     * fragment is instantiated.
     */
    public BaseFragment() {
        dataManager = AppUtils.getAppContext().getDataManager();
        schedulerProvider = AppUtils.getAppContext().getSchedulerProvider();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public abstract int getLayoutId();

    public String getLocalizedString(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    protected String getName() {
        return this.toString();
    }

    /**
     * Zero is the only success code: isSuccessCode(0) is true, isSuccessCode(1) is false.
     */
    protected boolean isSuccessCode(int code) {
        return code == 0;
    }

    protected boolean isSuccess(ResponseStatus status) {
        // A null status counts as failure rather than throwing.
        return status != null && status.getCode() == 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The toString() value is the key; onDestroyView passes the same string to
        // trackViewDetached.
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(this.toString());
        tracked = true;

        View titleView = view.findViewById(R.id.afb);
        // Unlike MvpActivity there is no fallback: without an afb view the immersion bar is not
        // set up here.
        if (null != titleView) {
            StatusBarHelper.initImmersionBarForFragmentWithTitle(this, true, titleView);
        }

        initViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (tracked)
            AppUtils.getAppContext().getRetrofitKit().trackViewDetached(toString());
        disposables.clear();
    }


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
        // Clears everything super wrote, so a recreated fragment receives no saved view or field
        // state from this bundle.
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
