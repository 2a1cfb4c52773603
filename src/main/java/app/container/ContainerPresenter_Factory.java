/*
 * Creates ContainerPresenter instances, asking both providers for their values again on each get()
 * call. The static newInstance builds a presenter straight from given values, and create wraps two
 * providers in a factory. The providers are read in constructor order, API first and then
 * scheduler, and whether the results are shared depends on how each provider is scoped.
 */
package app.container;

import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class ContainerPresenter_Factory implements Factory<ContainerPresenter> {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public ContainerPresenter_Factory(
      Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContainerPresenter get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ContainerPresenter_Factory create(
      Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new ContainerPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static ContainerPresenter newInstance(
      ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
    return new ContainerPresenter(dataManager, schedulerProvider);
  }
}
