/*
 * Dagger factory for VideoRecordPresenter. create wraps the two providers. get asks them for an
 * ApiRepository and a SchedulerProvider on every call and builds a presenter. newInstance builds
 * one straight from given values without using the providers.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class VideoRecordPresenter_Factory implements Factory<VideoRecordPresenter> {
    private final Provider<ApiRepository> contextProvider;

    private final Provider<SchedulerProvider> utilsProvider;

    public VideoRecordPresenter_Factory(Provider<ApiRepository> contextProvider,
            Provider<SchedulerProvider> utilsProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public VideoRecordPresenter get() {
        // Each call returns a new presenter, because no caching is done here; any scoping is left
        // to the component.
        return newInstance(contextProvider.get(), utilsProvider.get());
    }

    public static VideoRecordPresenter_Factory create(
            Provider<ApiRepository> contextProvider, Provider<SchedulerProvider> utilsProvider) {
        return new VideoRecordPresenter_Factory(contextProvider, utilsProvider);
    }

    public static VideoRecordPresenter newInstance(ApiRepository repository,
            SchedulerProvider utils) {
        return new VideoRecordPresenter(repository, utils);
    }
}
