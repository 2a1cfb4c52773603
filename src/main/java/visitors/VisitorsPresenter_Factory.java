/*
 * Builds VisitorsPresenter instances for dependency injection from two Providers. create stores
 * the providers. Every get or provide call reads both providers and passes their values to
 * newInstance, which calls the presenter's constructor, so each call returns a new presenter.
 */
package visitors;


import app.api.ServerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class VisitorsPresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public VisitorsPresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Values are read from the providers on each call, not when the factory is built.
   */
  public VisitorsPresenter provide() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static VisitorsPresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new VisitorsPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static VisitorsPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new VisitorsPresenter(dataManager, schedulerProvider);
  }
}
