package app.promo;

import app.annotations.Provider;
import app.api.ServerApi;

import dagger.internal.e_2;
import dagger.internal.h_2;

/**
 * Each get() builds a new presenter from fresh provider values; nothing is cached.
 */
@e_2
public final class TurntableGamePresenter_Factory implements h_2<TurntableGamePresenter> {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<app.scheduler.AppSchedulerProvider> schedulerProvider;

  public TurntableGamePresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public TurntableGamePresenter getPresenter() {
    // Both providers are queried on every call.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public TurntableGamePresenter get() {
    return getPresenter();
  }

  public static TurntableGamePresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {
    return new TurntableGamePresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static TurntableGamePresenter newInstance(ServerApi dataManager,
      app.scheduler.AppSchedulerProvider schedulerProvider) {
    return new TurntableGamePresenter(dataManager, schedulerProvider);
  }
}
