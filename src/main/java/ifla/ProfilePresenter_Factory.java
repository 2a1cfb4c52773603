/*
 * Creates ProfilePresenter instances for the dependency graph, reading the data manager and the
 * scheduler provider from their providers on every get call and passing both to the presenter
 * constructor.
 */
package ifla;

import app.api.ServerApi;
import javax.inject.Provider;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public ProfilePresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ProfilePresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new ProfilePresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  /**
   * This static path builds a presenter without a factory instance when the caller already holds
   * both dependencies.
   */
  public static ProfilePresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new ProfilePresenter(dataManager, schedulerProvider);
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ProfilePresenter provideInstance() {
    // Argument order matches the presenter constructor: the data manager first, the scheduler
    // provider second.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }
}
