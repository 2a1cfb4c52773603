/*
 * Supplies FemaleFragment2Presenter instances for injection. get() pulls an ApiService and a
 * SchedulerProvider from their providers and passes them to newPresenter, which calls the
 * constructor directly.
 */
package com.km.colorful_cat.ui.main.match.female2;

import com.km.colorful_cat.network.ApiService;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class FemaleFragment2PresenterFactory
    implements Factory<FemaleFragment2Presenter> {
  /**
   * The factory holds providers rather than values, so each get() resolves both dependencies at
   * the moment it is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FemaleFragment2PresenterFactory(Provider<ApiService> apiServiceProvider,
                                         Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FemaleFragment2PresenterFactory create(
      Provider<ApiService> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FemaleFragment2PresenterFactory(apiServiceProvider, schedulerProviderProvider);
  }

  /**
   * Lets callers build a presenter from dependencies they already have, without going through the
   * providers.
   */
  public static FemaleFragment2Presenter newPresenter(ApiService apiService,
                                                      SchedulerProvider schedulerProvider) {
    return new FemaleFragment2Presenter(apiService, schedulerProvider);
  }

  @Override
  public FemaleFragment2Presenter get() {
    return newPresenter(apiServiceProvider.get(), schedulerProviderProvider.get());
  }
}
