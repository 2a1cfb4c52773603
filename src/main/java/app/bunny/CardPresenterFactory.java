package app.bunny;

import app.runtime.RuntimeState;

import app.api.ServerApi;

import dagger.internal.e_2;
import dagger.internal.h_2;

import app.scheduler.AppSchedulerProvider;

import app.annotations.c_2;

/**
 * Every get() builds a new SignPresenter and keeps no instance. A caller that needs one shared
 * presenter must hold it itself.
 */
@e_2
public final class CardPresenterFactory implements h_2 {
  private final c_2<ServerApi> dataManagerProvider;

  private final c_2<AppSchedulerProvider> schedulerProvider;

  public CardPresenterFactory(c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CardPresenterFactory create(c_2<ServerApi> dataManagerProvider,
      c_2<AppSchedulerProvider> schedulerProvider) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return new CardPresenterFactory(dataManagerProvider, schedulerProvider);
  }

  /**
   * This lets a presenter be built from values already at hand, without going through the
   * factory's sources.
   */
  public static SignPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return new SignPresenter(dataManager, schedulerProvider);
  }

  public SignPresenter createPresenter() {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  @Override
  public Object get() {
    // Applies the same four-bit mask as the other entry points before building.
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return createPresenter();
  }
}
