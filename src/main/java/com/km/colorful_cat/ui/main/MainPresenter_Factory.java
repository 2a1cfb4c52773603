/*
 * Builds MainPresenter from an ApiRepository and a SchedulerProvider, each taken from its own
 * provider.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SchedulerProvider> preferenceProvider;

  public MainPresenter_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are queried on every get, and a new presenter is returned each time. Reuse of
    // a single presenter has to come from the component that holds this factory.
    return newInstance(repositoryProvider.get(), preferenceProvider.get());
  }

  public static MainPresenter_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> preferenceProvider) {
    return new MainPresenter_Factory(repositoryProvider, preferenceProvider);
  }

  /**
   * The argument order follows MainPresenter's constructor: the repository first, then the
   * SchedulerProvider held in preferenceProvider.
   */
  public static MainPresenter newInstance(ApiRepository repository,
      SchedulerProvider preference) {
    return new MainPresenter(repository, preference);
  }
}
