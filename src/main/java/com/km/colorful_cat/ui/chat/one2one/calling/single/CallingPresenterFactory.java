/*
 * Builds CallingPresenter instances for Factory<CallingPresenter> from a provider of ApiRepository
 * and a provider of SchedulerProvider.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.Factory;
import g.m.e_2;

import i.a.Provider;

@e_2
public final class CallingPresenterFactory implements Factory<CallingPresenter> {

  private final Provider<ApiRepository> apiProvider;

  private final Provider<SchedulerProvider> rxField;

  public CallingPresenterFactory(
      Provider<ApiRepository> apiProvider, Provider<SchedulerProvider> rxField) {
    this.apiProvider = apiProvider;
    this.rxField = rxField;
  }

  public static CallingPresenterFactory create(
      Provider<ApiRepository> apiProvider, Provider<SchedulerProvider> rxField) {
    return new CallingPresenterFactory(apiProvider, rxField);
  }

  /**
   * Lets code that already holds both dependencies build a presenter without going through
   * providers.
   */
  public static CallingPresenter newInstance(
      ApiRepository api, SchedulerProvider rx) {
    return new CallingPresenter(api, rx);
  }

  @Override
  public CallingPresenter get() {
    // Each call pulls both dependencies from their providers afresh and returns a new presenter,
    // so no presenter is shared through this factory.
    return newInstance(apiProvider.get(), rxField.get());
  }

}
