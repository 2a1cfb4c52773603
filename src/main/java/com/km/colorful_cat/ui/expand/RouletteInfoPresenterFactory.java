/*
 * Builds RouletteInfoPresenter instances. get() asks both stored providers for a value on every
 * call and constructs a new presenter, so no instance is shared between calls. create wraps two
 * providers in a factory, and newInstance builds a presenter directly from ready dependencies.
 */
package com.km.colorful_cat.ui.expand;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.e_2;
import g.m.h_2;

import i.a.c_2;

@e_2
public final class RouletteInfoPresenterFactory implements h_2<RouletteInfoPresenter> {
  private final c_2<ApiRepository> apiProvider;
  private final c_2<SchedulerProvider> schedulerProvider;

  public RouletteInfoPresenterFactory(c_2<ApiRepository> apiProvider,
      c_2<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RouletteInfoPresenter get() {
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }

  public static RouletteInfoPresenterFactory create(
      c_2<ApiRepository> apiProvider, c_2<SchedulerProvider> schedulerProvider) {
    return new RouletteInfoPresenterFactory(apiProvider, schedulerProvider);
  }

  public static RouletteInfoPresenter newInstance(ApiRepository api,
      SchedulerProvider schedulerProvider) {
    return new RouletteInfoPresenter(api, schedulerProvider);
  }
}
