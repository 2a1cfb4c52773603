/*
 * Supplies VipPresenter instances to Dagger: get() reads the current ApiRepository and
 * SchedulerProvider from its two providers and hands them to newInstance, so each call builds a
 * new presenter. create wraps the providers, while newInstance builds a presenter straight from
 * values already resolved.
 */
package com.km.colorful_cat.ui.vip;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@g.m.e_2
public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VipPresenter_Factory(Provider<ApiRepository> repositoryProvider,
                              Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static VipPresenter_Factory create(Provider<ApiRepository> repositoryProvider,
                                            Provider<SchedulerProvider> schedulerProvider) {
    return new VipPresenter_Factory(repositoryProvider, schedulerProvider);
  }

  public static VipPresenter newInstance(ApiRepository repository,
                                         SchedulerProvider schedulerProvider) {
    return new VipPresenter(repository, schedulerProvider);
  }

  @Override
  public VipPresenter get() {
    // The providers are read here at call time rather than in the constructor, so the factory does
    // not need its dependencies to exist when it is created.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }
}
