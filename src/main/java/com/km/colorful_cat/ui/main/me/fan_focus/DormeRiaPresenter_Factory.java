/*
 * Creates DormeRiaPresenter instances from two providers. get() pulls an ApiRepository and a
 * SchedulerProvider and passes them to the constructor through newInstance. create wraps the
 * providers, and newInstance builds a presenter from values the caller already holds.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.Factory;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class DormeRiaPresenter_Factory implements Factory<DormeRiaPresenter> {
  private final Provider<ApiRepository> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DormeRiaPresenter_Factory(
      Provider<ApiRepository> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DormeRiaPresenter get() {
    // The providers are read on every get(), not at construction, so each presenter receives
    // whatever the providers supply at that moment.
    return newInstance(apiServiceProvider.get(), schedulerProvider.get());
  }

  public static DormeRiaPresenter_Factory create(
      Provider<ApiRepository> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DormeRiaPresenter_Factory(apiServiceProvider, schedulerProvider);
  }

  public static DormeRiaPresenter newInstance(ApiRepository apiService,
      SchedulerProvider schedulerProvider) {
    return new DormeRiaPresenter(apiService, schedulerProvider);
  }
}
