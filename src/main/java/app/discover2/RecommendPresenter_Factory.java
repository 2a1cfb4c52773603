/*
 * Dagger factory that builds RecommendPresenter from a provider for the server API and one for the
 * scheduler. Each call to get or provide asks both providers for their current values and
 * constructs a new presenter, so nothing is cached here. newInstance builds one directly from
 * already-resolved arguments.
 */
package app.discover2;


import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import app.api.ServerApi;

@DaggerGenerated
public final class RecommendPresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public RecommendPresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RecommendPresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {

    return new RecommendPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static RecommendPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {

    return new RecommendPresenter(dataManager, schedulerProvider);
  }

  public RecommendPresenter provide() {

    // The providers are queried on every call, so scoping depends entirely on what they return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {

    // The untyped Factory entry point simply delegates to provide.
    return provide();
  }
}
