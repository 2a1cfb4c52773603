/*
 * Base for fragments that don't use Dagger: instead of an injected presenter, it takes the data
 * repository and scheduler helper from the application object and keeps its own set of Rx
 * disposables. onCreateView inflates getLayoutId, binds ButterKnife views, registers the
 * fragment's toString as a tag with the app's retrofit kit, sets up an optional title bar and then
 * calls initView. onDestroyView unbinds the views and removes that tag.
 * Lifecycle and visibility changes are also reported to the Sensors Data auto-track helper.
 */
package com.km.colorful_cat.base;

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

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.model.api.ResponseStatus;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.RxSchedulers;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;

/***
 * 不带dagger的fragment
 */
public abstract class PlainBaseFragment extends Fragment {
    Unbinder unbinder;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read once when the fragment object is constructed, not each time a view is created.
     */
    protected ApiRepository dataManager = AppUtils.getApp().getDataManager();
    protected RxSchedulers cacheManager =AppUtils.getApp().getSchedulerProvider();

    protected String getLogTag() {
        // toString is the tag passed to addTag and removeTag, so both calls match only while it
        // returns the same text.
        return toString();
    }

    //标记字段；销毁视图时总会调用getRetrofitKit().removeTag()
    protected boolean tracked = false;

    public String getLocalizedString(int id) {
        return ValuesUtils.getInstance().getString(id);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        //view.findViewById()同样效果
        unbinder = ButterKnife.bind(this, view);

        // The tag is added on every view creation, whatever tracked says.
        AppUtils.getApp().getRetrofitKit().addTag(toString());

        //to check if has title bar need to setup View
        View titleBar = view.findViewById(R.id.title_bar);
        if (titleBar != null) {
            StatusBarUtils.setupFragmentTitleBar(this, true, titleBar);
        }
        initView();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    protected boolean isSuccessCode(int code) {
        return code == 0;
    }

    /**
     * A response counts as successful only when its code is 0; a null status counts as failure.
     */
    protected boolean isSuccess(ResponseStatus status) {
        return status != null && status.getCode() == 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }

        AppUtils.getApp().getRetrofitKit().removeTag(toString());
        //清除所有的Disposable
        disposables.clear();
    }
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Each of these overrides calls super first and then reports the event to the analytics
        // helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
