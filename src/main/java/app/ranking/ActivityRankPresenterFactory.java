/*
 * Dagger-generated factory that builds ActivityRankPresenter from a ServerApi provider and an
 * AppSchedulerProvider provider. create only wraps the two providers. get, through
 * provideRankPresenter, asks both providers again on every call, so whether presenters share
 * dependencies depends on how those providers are scoped.
 */
package app.ranking;

import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityRankPresenterFactory implements Factory {
    private final Provider<ServerApi> dataManagerProvider;

    private final Provider<AppSchedulerProvider> schedulerProvider;

    public ActivityRankPresenterFactory(Provider<ServerApi> dataManagerProvider,
                                        Provider<AppSchedulerProvider> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ActivityRankPresenterFactory create(Provider<ServerApi> dataManagerProvider,
                                                      Provider<AppSchedulerProvider> schedulerProvider) {
        return new ActivityRankPresenterFactory(dataManagerProvider, schedulerProvider);
    }

    /**
     * Builds a presenter directly from dependencies already at hand, bypassing the providers.
     */
    public static ActivityRankPresenter newInstance(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new ActivityRankPresenter(dataManager, schedulerProvider);
    }

    public ActivityRankPresenter provideRankPresenter() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Factory is used as a raw type here, so get returns Object and callers must cast the result
     * to ActivityRankPresenter.
     */
    @Override
    public Object get() {
        return provideRankPresenter();
    }
}
