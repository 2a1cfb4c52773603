/*
 * Builds VipPrivilegePresenter instances for dependency injection from two providers. Each get()
 * call takes fresh values from both providers and constructs a new presenter, with nothing cached.
 * newInstance builds a presenter directly from dependencies the caller already has.
 */
package waxn;


import app.api.ServerApi;
import javax.inject.Provider;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VipPrivilegePresenter_Factory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public VipPrivilegePresenter_Factory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static VipPrivilegePresenter_Factory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new VipPrivilegePresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static VipPrivilegePresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new VipPrivilegePresenter(dataManager, schedulerProvider);
  }

  public VipPrivilegePresenter getPresenter() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
