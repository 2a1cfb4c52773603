/*
 * Dagger factory that builds a ChatListPresenter from a ServerApi and an AppSchedulerProvider,
 * taking each from its Provider when a presenter is requested.
 */
package app.chat.ui;

import app.api.ServerApi;
import javax.inject.Provider;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PresenterFactory implements Factory {
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public PresenterFactory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PresenterFactory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new PresenterFactory(dataManagerProvider, schedulerProvider);
  }

  public static ChatListPresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new ChatListPresenter(dataManager, schedulerProvider);
  }

  /**
   * Returns a new instance of {@link ChatListPresenter} using the provided values.
   */
  public ChatListPresenter provide() {
    // Both providers are queried on every call, so each call constructs a new presenter; whether
    // the dependencies behind them are shared depends on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get())
    ;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point; callers receive the ChatListPresenter as Object.
    return provide();
  }
}
