/*
 * Dagger factory that builds a WebPresenter from a server API provider and a scheduler provider.
 */
package dego;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

@DaggerGenerated
public final class WebPresenter_Factory implements Factory {
    private final javax.inject.Provider<ServerApi> dataManagerProvider;

    private final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;

    public WebPresenter_Factory(javax.inject.Provider<ServerApi> dataManagerProvider,
        javax.inject.Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Pulls a value from each provider at call time and makes a new presenter on every call;
     * nothing is cached.
     */
    public WebPresenter provide() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get());
    }

    public static WebPresenter_Factory create(javax.inject.Provider<ServerApi> dataManagerProvider,
        javax.inject.Provider<AppSchedulerProvider> schedulerProvider) {
        return new WebPresenter_Factory(dataManagerProvider, schedulerProvider);
    }

    /**
     * Builds a presenter directly from the given dependencies, without going through providers.
     */
    public static WebPresenter newInstance(ServerApi dataManager,
        AppSchedulerProvider schedulerProvider) {
        return new WebPresenter(dataManager, schedulerProvider);
    }
}
