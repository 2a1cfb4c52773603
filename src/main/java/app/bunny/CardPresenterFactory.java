/*
 * Dagger factory that builds a SignPresenter from a ServerApi and an AppSchedulerProvider, both
 * taken from providers only when a presenter is requested.
 */
package app.bunny;


import app.api.ServerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class CardPresenterFactory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public CardPresenterFactory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CardPresenterFactory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new CardPresenterFactory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Builds the presenter from arguments that are already resolved and never touches the providers;
   * createPresenter delegates here.
   */
  public static SignPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new SignPresenter(dataManager, schedulerProvider);
  }

  public SignPresenter createPresenter() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Each get() goes through createPresenter and newInstance, so each call returns a newly
   * constructed SignPresenter rather than a cached one.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
