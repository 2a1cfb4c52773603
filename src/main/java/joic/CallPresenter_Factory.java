/*
 * Builds CallPresenter instances for Dagger from two providers, one for the server API and one for
 * the schedulers. Each get or createInstance call pulls a value from both providers and constructs
 * a new presenter. The static create and newInstance methods let generated components build the
 * factory or the presenter directly.
 */
package joic;


import app.api.ServerApi;

import dagger.internal.DaggerGenerated;

import app.scheduler.AppSchedulerProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class CallPresenter_Factory implements dagger.internal.Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public CallPresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public CallPresenter createInstance() {
    // A new presenter is made on every call. No instance is cached here.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static CallPresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new CallPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static CallPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new CallPresenter(dataManager, schedulerProvider);
  }
}
