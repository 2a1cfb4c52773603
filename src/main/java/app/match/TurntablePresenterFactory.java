package app.match;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.e_2;

import app.annotations.c_2;

@e_2
public final class TurntablePresenterFactory implements Factory {
  private final c_2<ServerApi> dataManagerProvider;

  private final c_2<AppSchedulerProvider> schedulerProvider;

  public TurntablePresenterFactory(
      c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static TurntablePresenterFactory create(
      c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    return new TurntablePresenterFactory(dataManagerProvider, schedulerProvider);
  }

  public static TurntablePresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new TurntablePresenter(dataManager, schedulerProvider);
  }

  public TurntablePresenter provide() {
    // Both providers are queried on every call, so the presenter gets whatever instances they
    // return at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }
}
