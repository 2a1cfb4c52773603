/*
 * Creates a DiscoverPresenter for dependency injection. On every get call it takes an
 * ApiRepository and a SchedulerProvider from its providers and passes them to the presenter's
 * constructor.
 */
package com.km.colorful_cat.ui.main.discover;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final Provider<ApiRepository> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DiscoverPresenter_Factory(Provider<ApiRepository> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DiscoverPresenter get() {
    return newInstance(apiServiceProvider.get(), schedulerProviderProvider.get());
  }

  public static DiscoverPresenter_Factory create(Provider<ApiRepository> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DiscoverPresenter_Factory(apiServiceProvider, schedulerProviderProvider);
  }

  /**
   * Builds a presenter directly from the two dependencies, without the providers. The presenter
   * starts with empty seen-uid maps.
   */
  public static DiscoverPresenter newInstance(ApiRepository apiService,
      SchedulerProvider schedulerProvider) {
    return new DiscoverPresenter(apiService, schedulerProvider);
  }
}
