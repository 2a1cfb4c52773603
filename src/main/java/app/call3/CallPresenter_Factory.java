/*
 * Builds CallPresenter instances for Dagger from two providers, reading both providers on every
 * get call so that each call returns a new presenter.
 */
package app.call3;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.scheduler.AppSchedulerProvider;
import app.api.ServerApi;
import javax.inject.Provider;

@DaggerGenerated
public final class CallPresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public CallPresenter_Factory(Provider<ServerApi> dataManagerProvider,
                               Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * This only stores the providers; nothing is resolved until get is called.
   */
  public static CallPresenter_Factory create(
          Provider<ServerApi> dataManagerProvider,
          Provider<AppSchedulerProvider> schedulerProvider) {
    return new CallPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static CallPresenter newCallPresenter(
          ServerApi dataManager,
          AppSchedulerProvider schedulerProvider) {
    return new CallPresenter(dataManager, schedulerProvider);
  }

  public CallPresenter createPresenter() {
    // The providers are queried at creation time, not when the factory is built, so each presenter
    // gets their current values.
    return newCallPresenter(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * This returns Object because the class implements the raw Factory type, so callers have to cast
   * the result to CallPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
