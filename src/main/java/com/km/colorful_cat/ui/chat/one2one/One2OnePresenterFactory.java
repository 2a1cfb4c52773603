/*
 * Dagger-generated factory that builds One2OnePresenter from an ApiRepository provider and a
 * SchedulerProvider provider. get() asks both providers for values on each call and passes them to
 * newInstance, so every call constructs a new presenter. The static create() and newInstance()
 * allow the factory and the presenter to be built without an instance.
 */
package com.km.colorful_cat.ui.chat.one2one;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class One2OnePresenterFactory implements Factory<One2OnePresenter> {
  private final Provider<ApiRepository> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public One2OnePresenterFactory(Provider<ApiRepository> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public One2OnePresenter get() {
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static One2OnePresenterFactory create(Provider<ApiRepository> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new One2OnePresenterFactory(apiProvider, schedulerProvider);
  }

  public static One2OnePresenter newInstance(ApiRepository api, SchedulerProvider schedulerProvider) {
    return new One2OnePresenter(api, schedulerProvider);
  }
}
