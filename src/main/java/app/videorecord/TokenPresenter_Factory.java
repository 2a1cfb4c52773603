package app.videorecord;

import app.runtime.RuntimeState;

import app.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.e_2;

import app.scheduler.AppSchedulerProvider;

import app.annotations.c_2;

/**
 * Every get builds a new TokenPresenter. Nothing is cached, so each injection site receives its
 * own instance.
 */
@e_2
public final class TokenPresenter_Factory implements Factory {
  private final c_2<ServerApi> dataManagerProvider;

  private final c_2<AppSchedulerProvider> schedulerProvider;

  public TokenPresenter_Factory(c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public TokenPresenter provide() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    // The dependencies are read from the providers on each call, not when the factory is
    // constructed.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * The raw Factory type makes get return Object, so callers cast the result.
   */
  @Override
  public Object get() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return provide();
  }

  public static TokenPresenter_Factory create(c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new TokenPresenter_Factory(dataManagerProvider, schedulerProvider);
  }

  public static TokenPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return new TokenPresenter(dataManager, schedulerProvider);
  }
}
