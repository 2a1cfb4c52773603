/*
 * Builds StartPagePresenter objects for Dagger, fed by two injected providers. The instance path
 * get() calls getManager(), which asks each provider for a value and passes both to newInstance.
 */
package app.register;

import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CacheManagerFactory implements Factory {
    /**
     * The providers are stored rather than resolved, so their values are taken only when a
     * presenter is built.
     */
    private final Provider<ServerApi> dataManagerProvider;
    private final Provider<AppSchedulerProvider> schedulerProvider;

    public CacheManagerFactory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CacheManagerFactory create(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        return new CacheManagerFactory(dataManagerProvider, schedulerProvider);
    }

    /**
     * Every call constructs a new presenter with new, whatever the providers hand back.
     */
    public static StartPagePresenter newInstance(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new StartPagePresenter(dataManager, schedulerProvider);
    }

    public StartPagePresenter getManager() {
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get());
    }

    @Override
    public Object get() {
        return getManager();
    }
}
