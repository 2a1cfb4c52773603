/*
 * Dagger factory that builds a CoinsPresenter from a ServerApi and an AppSchedulerProvider taken
 * from injected providers.
 */
package app.coins;

import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PresenterFactory implements Factory {

    private final Provider<ServerApi> dataManagerProvider;

    private final Provider<AppSchedulerProvider> schedulerProvider;

    public PresenterFactory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(Provider<ServerApi> dataManagerProvider,
                                          Provider<AppSchedulerProvider> schedulerProvider) {
        return new PresenterFactory(dataManagerProvider, schedulerProvider);
    }

    public static CoinsPresenter createPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new CoinsPresenter(dataManager, schedulerProvider);
    }

    /**
     * Reads both providers on every call and constructs a new presenter each time, so nothing is
     * cached here; dataManagerProvider is read before schedulerProvider because Java evaluates
     * arguments left to right.
     */
    public CoinsPresenter newPresenter() {
        return createPresenter(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Factory is used as a raw type, so get returns Object; callers wanting the typed presenter
     * can use newPresenter.
     */
    @Override
    public Object get() {
        return newPresenter();
    }

}
