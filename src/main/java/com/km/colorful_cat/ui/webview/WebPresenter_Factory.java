/*
 * Dependency-injection factory for WebPresenter. Each call to get pulls fresh values from both
 * providers and builds a new presenter. The static newInstance does the same construction from
 * values supplied directly.
 */
package com.km.colorful_cat.ui.webview;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.Factory;
import g.m.e_2;
import i.a.Provider;

@e_2
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SchedulerProvider> eventBusProvider;

  public WebPresenter_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WebPresenter get() {
    // Each call builds a new WebPresenter rather than reusing an earlier one.
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }

  public static WebPresenter_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> eventBusProvider) {
    return new WebPresenter_Factory(repositoryProvider, eventBusProvider);
  }

  public static WebPresenter newInstance(ApiRepository apiRepository, SchedulerProvider eventBus) {
    return new WebPresenter(apiRepository, eventBus);
  }
}
