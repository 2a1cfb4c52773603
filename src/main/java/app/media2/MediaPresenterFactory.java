/*
 * Dagger factory that builds a MediaPresenter from a ServerApi and an AppSchedulerProvider. Each
 * get or provide call reads both providers again and constructs a new presenter, and this class
 * keeps no cached instance.
 */
package app.media2;


import app.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaPresenterFactory implements Factory {
    private final Provider<ServerApi> dataManager;

    private final Provider<AppSchedulerProvider> schedulerProvider;

    public MediaPresenterFactory(Provider<ServerApi> dataManager,
                                 Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    public static MediaPresenterFactory create(
        Provider<ServerApi> dataManager,
        Provider<AppSchedulerProvider> schedulerProvider) {
        return new MediaPresenterFactory(dataManager, schedulerProvider);
    }

    /**
     * Lets callers build a presenter from plain values with no providers involved.
     */
    public static MediaPresenter newInstance(ServerApi dataManager,
                                             AppSchedulerProvider schedulerProvider) {
        return new MediaPresenter(dataManager, schedulerProvider);
    }

    public MediaPresenter provide() {
        return newInstance(dataManager.get(), schedulerProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
