/*
 * A Dagger factory for IncomingPresenter. It holds providers for the repository and the scheduler,
 * and every get() resolves both and builds a new presenter through newInstance. Nothing is cached,
 * so each injection receives its own presenter.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IncomingPresenterFactory implements Factory<IncomingPresenter> {
  private final Provider<ApiRepository> appProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public IncomingPresenterFactory(Provider<ApiRepository> appProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IncomingPresenter get() {
    // Both providers are queried on every call, so the presenter gets whatever instances they
    // return at that moment.
    return newInstance(appProvider.get(), schedulerProvider.get());
  }

  public static IncomingPresenterFactory create(Provider<ApiRepository> appProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new IncomingPresenterFactory(appProvider, schedulerProvider);
  }

  public static IncomingPresenter newInstance(ApiRepository app,
      SchedulerProvider schedulerProvider) {
    return new IncomingPresenter(app, schedulerProvider);
  }
}
