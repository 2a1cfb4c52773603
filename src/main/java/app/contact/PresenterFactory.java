/*
 * Builds SignTaskPresenter objects for the dependency graph. get delegates to createPresenter,
 * which resolves the server API and scheduler providers at that moment and passes them to the
 * static newInstance wrapper around the constructor.
 */
package app.contact;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

import app.api.ServerApi;

@DaggerGenerated
public final class PresenterFactory implements Factory {
    private final Provider<ServerApi> dataManagerProvider;
    private final Provider<AppSchedulerProvider> schedulerProvider;

    public PresenterFactory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        return new PresenterFactory(dataManagerProvider, schedulerProvider);
    }

    /**
     * Static so callers that already hold both dependencies can build a presenter without
     * providers; each call creates a new presenter, since nothing is cached here.
     */
    public static SignTaskPresenter newInstance(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new SignTaskPresenter(dataManager, schedulerProvider);
    }

    public SignTaskPresenter createPresenter() {
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
