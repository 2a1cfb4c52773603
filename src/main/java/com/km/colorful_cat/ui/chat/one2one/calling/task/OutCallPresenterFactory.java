/*
 * Supplies OutCallPresenter instances for dependency injection. It holds providers for the
 * repository and the scheduler. On each get it reads both and passes them to newInstance, which
 * calls the constructor.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class OutCallPresenterFactory implements Factory<OutCallPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OutCallPresenterFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OutCallPresenter get() {
    // Every get builds a new presenter, so callers never share one instance through this factory.
    return newInstance(apiRepositoryProvider.get(), schedulerProvider.get());
  }

  public static OutCallPresenterFactory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only wraps the providers; nothing is read from them until get.
    return new OutCallPresenterFactory(apiRepositoryProvider, schedulerProvider);
  }

  public static OutCallPresenter newInstance(ApiRepository apiRepository,
      SchedulerProvider schedulerProvider) {
    return new OutCallPresenter(apiRepository, schedulerProvider);
  }
}
