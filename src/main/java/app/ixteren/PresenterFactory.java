/*
 * Builds IxteRenPresenter objects for dependency injection. Each get() call pulls a ServerApi and
 * an AppSchedulerProvider from the two stored providers and hands them to newInstance, which calls
 * the presenter constructor. create() wraps the constructor, and newInstance lets callers that
 * already hold both dependencies build a presenter without providers.
 */
package app.ixteren;


import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class PresenterFactory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public PresenterFactory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  public IxteRenPresenter getPresenter() {
    // A new presenter is built on every call; nothing is cached here.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static PresenterFactory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new PresenterFactory(dataManagerProvider, schedulerProvider);
  }

  public static IxteRenPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new IxteRenPresenter(dataManager, schedulerProvider);
  }
}
