/*
 * Dagger factory that builds a MatchPresenter from a ServerApi and an AppSchedulerProvider. It
 * keeps the two providers passed at construction, and each request reads both of them and hands
 * the values to the MatchPresenter constructor through newInstance, so every call yields a new
 * presenter.
 */
package app.match3;

import javax.inject.Provider;

import app.api.ServerApi;


import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PresenterFactory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public PresenterFactory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls get() on both providers at request time rather than at construction, so whatever they
   * supply at that moment is used.
   */
  public MatchPresenter provide() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static PresenterFactory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new PresenterFactory(dataManagerProvider, schedulerProvider);
  }

  public static MatchPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new MatchPresenter(dataManager, schedulerProvider);
  }
}
