/*
 * Dagger factory that builds a BunnyGirlsPresenter from an ApiRepository and a SchedulerProvider.
 * get() fetches both from their providers on each call, so every call yields a new presenter.
 */
package com.km.colorful_cat.ui.bunny;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BunnyPresenter_Factory implements Factory<BunnyGirlsPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  /**
   * Whatever its name suggests, this provider supplies the SchedulerProvider passed as the
   * presenter's second constructor argument.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  public BunnyPresenter_Factory(Provider<ApiRepository> repositoryProvider, Provider<SchedulerProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BunnyGirlsPresenter get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static BunnyPresenter_Factory create(Provider<ApiRepository> repositoryProvider, Provider<SchedulerProvider> preferencesProvider) {
    return new BunnyPresenter_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies and need no factory instance.
   */
  public static BunnyGirlsPresenter newInstance(ApiRepository repository,
      SchedulerProvider scheduler) {
    return new BunnyGirlsPresenter(repository, scheduler);
  }
}
