/*
 * Dagger factory that builds MessagePresenter from two providers, one for the ServerApi and one
 * for the scheduler provider.
 */
package app.chat;

import javax.inject.Provider;
import app.api.ServerApi;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<ServerApi> dataManagerProvider;
  private final Provider<app.scheduler.AppSchedulerProvider> schedulerProvider;

  public MessagePresenterFactory(Provider<ServerApi> dataManagerProvider, Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {  this.dataManagerProvider = dataManagerProvider;  this.schedulerProvider = schedulerProvider;}

  /**
   * Each call resolves both providers again and returns a new presenter, so this factory caches no
   * instance.
   */
  @Override
  public MessagePresenter get() {
    return createPresenterInstance();
  }

  public static MessagePresenterFactory newInstance(Provider<ServerApi> dataManagerProvider, Provider<app.scheduler.AppSchedulerProvider> schedulerProvider) {
    return new MessagePresenterFactory(dataManagerProvider, schedulerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, so no provider is involved.
   */
  public static MessagePresenter createPresenter(ServerApi dataManager, app.scheduler.AppSchedulerProvider schedulerProvider) {
    return new MessagePresenter(dataManager, schedulerProvider);
  }

  public MessagePresenter createPresenterInstance() {    return createPresenter(dataManagerProvider.get(), schedulerProvider.get());  }
}
