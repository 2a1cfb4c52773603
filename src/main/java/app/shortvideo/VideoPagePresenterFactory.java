/*
 * Dagger-generated factory for VideoPagePresenter. get delegates to createPresenter, which reads
 * both providers and builds a new presenter each time, so nothing is cached between calls. create
 * wraps the providers in a factory, and newInstance builds a presenter from values already at
 * hand.
 */
package app.shortvideo;

import app.api.ServerApi;
import javax.inject.Provider;
import app.scheduler.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VideoPagePresenterFactory implements Factory<VideoPagePresenter> {
  // Providers are read at each get, so every presenter receives the values current at that moment.
  private final Provider<ServerApi> dataManagerProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public VideoPagePresenterFactory(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPagePresenter get() {
    return createPresenter();
  }

  public VideoPagePresenter createPresenter() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static VideoPagePresenterFactory create(Provider<ServerApi> dataManagerProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new VideoPagePresenterFactory(dataManagerProvider, schedulerProvider);
  }

  public static VideoPagePresenter newInstance(ServerApi dataManager,
      AppSchedulerProvider schedulerProvider) {
    return new VideoPagePresenter(dataManager, schedulerProvider);
  }
}
