/*
 * Dagger factory for TokenPresenter that pulls a ServerApi and an AppSchedulerProvider from its
 * providers and builds a new presenter on every get or provide call.
 */
package app.videorecord;


import app.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class TokenPresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public TokenPresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public TokenPresenter provide() {
    // The providers are queried on each call, so any scoping is decided by them, not by this
    // factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static TokenPresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new TokenPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Constructs the presenter directly from ready values, bypassing the providers.
   */
  public static TokenPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new TokenPresenter(dataManager, schedulerProvider);
  }
}
