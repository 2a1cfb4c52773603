/*
 * Builds VmtPresenter objects for dependency injection from two providers, one for ServerApi and
 * one for AppSchedulerProvider. create stores the providers, and each get or provide call asks
 * both providers for a value and passes the pair to newInstance, which calls the VmtPresenter
 * constructor. Whether those values are shared across calls depends on the providers.
 */
package olor;

import app.api.ServerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterFactory implements Factory {
    private final Provider<ServerApi> dataManagerProvider;
    private final Provider<AppSchedulerProvider> schedulerProvider;

    public PresenterFactory(Provider<ServerApi> dataManagerProvider,
            Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(Provider<ServerApi> dataManagerProvider,
            Provider<AppSchedulerProvider> schedulerProvider) {
        return new PresenterFactory(dataManagerProvider, schedulerProvider);
    }

    /** Proxies {@link VmtPresenter#VmtPresenter(ServerApi, AppSchedulerProvider)}. */
    public static VmtPresenter newInstance(ServerApi dataManager,
            AppSchedulerProvider schedulerProvider) {
        return new VmtPresenter(dataManager, schedulerProvider);
    }

    public VmtPresenter provide() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Untyped entry point required by the implemented interface; it returns the same new
     * VmtPresenter that provide would.
     */
    @Override public Object get() {
        return provide();
    }
}
