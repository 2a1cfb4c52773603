/*
 * Dagger factory that builds an OneToOnePresenter from a ServerApi provider and a scheduler
 * provider. Both get() and createPresenter() build a new presenter on each call.
 */
package app.purchase;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OneToOnePresenterFactory implements Factory {
    private final Provider<ServerApi> dataManagerProvider;
    private final Provider<AppSchedulerProvider> schedulerProvider;

    public OneToOnePresenterFactory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider =dataManagerProvider;
        this.schedulerProvider =schedulerProvider;
    }
    public OneToOnePresenter createPresenter(){
        // Calls get() on both providers every time, so the providers' own scope decides whether
        // dependencies are shared.
        return newOne2OnePresenter(dataManagerProvider.get(),schedulerProvider.get());
    }
    @Override
    public Object get() {
        return createPresenter();
    }

    public static OneToOnePresenterFactory newInstance(Provider<ServerApi> dataManagerProvider,
                                                       Provider<AppSchedulerProvider> schedulerProvider ){
        return new OneToOnePresenterFactory(dataManagerProvider,schedulerProvider);
    }

    /**
     * Static path for callers that already hold the dependencies rather than providers.
     */
    public static OneToOnePresenter newOne2OnePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider){
        return new OneToOnePresenter(dataManager,schedulerProvider);
    }
}
