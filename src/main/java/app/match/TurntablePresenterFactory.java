/*
 * Dagger factory for TurntablePresenter. Each get or provide call asks both providers for a
 * ServerApi and an AppSchedulerProvider, then constructs a new presenter. Nothing is cached here,
 * so any sharing of instances depends on how the providers are scoped.
 */
package app.match;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TurntablePresenterFactory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public TurntablePresenterFactory(
      Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Returns an Object because the class implements the raw Factory type. The value is always a
    // TurntablePresenter.
    return provide();
  }

  public static TurntablePresenterFactory create(
      Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new TurntablePresenterFactory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static TurntablePresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new TurntablePresenter(dataManager, schedulerProvider);
  }

  public TurntablePresenter provide() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }
}
