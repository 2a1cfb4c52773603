/*
 * Dagger factory for SupportPresenter. Each get call pulls a ServerApi and an AppSchedulerProvider
 * from the providers given at construction and builds a new presenter, so nothing is cached at
 * this level. newInstance builds one from dependencies the caller already holds.
 */
package reward.ui;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

@DaggerGenerated
public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public SupportPresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SupportPresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new SupportPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static SupportPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new SupportPresenter(dataManager, schedulerProvider);
  }

  public SupportPresenter provideInstance() {
    // The providers are asked on every call; whether they hand back shared instances depends on
    // their own bindings.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public SupportPresenter get() {
    return provideInstance();
  }
}
