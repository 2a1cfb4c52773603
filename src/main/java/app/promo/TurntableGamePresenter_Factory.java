/*
 * Dagger factory that builds TurntableGamePresenter from a ServerApi provider and an
 * AppSchedulerProvider provider. get delegates to getPresenter, which pulls a value from each
 * provider and passes both to newInstance, so every get call constructs a new presenter. The
 * static create and newInstance methods let wiring code obtain the factory or construct a
 * presenter directly from already-resolved dependencies.
 */
package app.promo;

import javax.inject.Provider;
import app.api.ServerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TurntableGamePresenter_Factory implements Factory<TurntableGamePresenter> {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<app.scheduler.AppSchedulerProvider> schedulerProvider;

  public TurntableGamePresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public TurntableGamePresenter getPresenter() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public TurntableGamePresenter get() {
    return getPresenter();
  }

  public static TurntableGamePresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {
    return new TurntableGamePresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static TurntableGamePresenter newInstance(ServerApi dataManager,
      app.scheduler.AppSchedulerProvider schedulerProvider) {
    return new TurntableGamePresenter(dataManager, schedulerProvider);
  }
}
