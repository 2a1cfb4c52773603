/*
 * Presenter for ContainerView with no logic of its own. It only passes the Dagger-supplied API
 * repository and scheduler provider to BasePresenter.
 */
package com.km.colorful_cat.ui.main.match.container;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class ContainerPresenter extends BasePresenter<ContainerView> {

    @Inject
    public ContainerPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }
}
