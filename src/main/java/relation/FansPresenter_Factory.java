/*
 * Dagger factory that builds a FansPresenter from providers of ServerApi and AppSchedulerProvider.
 */
package relation;


import app.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class FansPresenter_Factory implements Factory<FansPresenter> {
    private final Provider<ServerApi> dataManagerProvider;

    private final Provider<AppSchedulerProvider> schedulerProvider;

    public FansPresenter_Factory(Provider<ServerApi> dataManagerProvider,
                                 Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static FansPresenter_Factory create(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        return new FansPresenter_Factory(dataManagerProvider, schedulerProvider);
    }

    /**
     * Lets generated code construct the presenter directly once it already holds both
     * dependencies.
     */
    public static FansPresenter newInstance(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new FansPresenter(dataManager, schedulerProvider);
    }

    @Override
    public FansPresenter get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get());
    }
}
