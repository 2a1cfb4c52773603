/*
 * Builds UserPresenter instances for the dependency-injection graph from two providers, one for
 * ServerApi and one for AppSchedulerProvider. create wraps the providers, and newUserPresenter
 * builds straight from values already resolved.
 */
package app.profile;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

@DaggerGenerated
public final class UserPresenter_Factory implements Factory {
    private final Provider<ServerApi> dataManagerProvider;

    private final Provider<AppSchedulerProvider> schedulerProvider;

    public UserPresenter_Factory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static UserPresenter_Factory create(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        return new UserPresenter_Factory(dataManagerProvider, schedulerProvider);
    }

    public static UserPresenter newUserPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new UserPresenter(dataManager, schedulerProvider);
    }

    @Override
    public UserPresenter get() {
        // Resolves both providers on every call, so each get() yields a new UserPresenter.
        return newUserPresenter(this.dataManagerProvider.get(), this.schedulerProvider.get());
    }
}
