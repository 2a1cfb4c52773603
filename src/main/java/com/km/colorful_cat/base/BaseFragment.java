/*
 * Base for Dagger-injected fragments. onAttach injects members; onCreateView inflates getLayoutId,
 * binds ButterKnife views, attaches the presenter if one was injected, sets up an optional title
 * bar and calls initView. onDestroyView unbinds the views and detaches the presenter, so the
 * presenter holds the fragment only while the fragment's view exists, and it is attached again if
 * the view is recreated. Loading calls go to LoadingUtils, and lifecycle and visibility events are
 * reported to the Sensors Data helper.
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
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    Unbinder unbinder;


    public String getLocalizedString(int id) {
        return ValuesUtils.getInstance().getString(id);
    }


    /**
     * Set by member injection in onAttach, before onCreateView reads it.
     */
    @Inject
    protected P presenter;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach and before any view exists, so the presenter is
        // ready when onCreateView runs.
        AndroidSupportInjection.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        //view.findViewById()同样效果
        unbinder = ButterKnife.bind(this, view);
        // The fragment itself is passed as the presenter's view, which it can be because it
        // implements BaseView.
        if (null != presenter) {
            //绑定视图可直接处理 逻辑操作
            presenter.attachView(this);
        }
        //to check if has title bar need to setup View
        View titleBar = view.findViewById(R.id.title_bar);
        if (titleBar != null) {
            StatusBarUtils.setupFragmentTitleBar(this, true, titleBar);
        }
        // initView runs after binding and presenter attachment, so subclasses can use both.
        initView();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public P getPresenter() {
        return presenter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with attachView in onCreateView. It runs each time the view is destroyed, not only
        // when the fragment goes away.
        presenter.detachView();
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
     * @return true 正在显示  false 未显示
     */
    @Override
    public boolean isLoading() {
        return LoadingUtils.isLoading(this);
    }
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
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
