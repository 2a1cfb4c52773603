/*
 * Dagger factory for ContainerPresenter. It holds providers for the repository and the scheduler
 * provider, and on each get it takes one value from each and passes them to the constructor.
 * create wraps the providers in a factory, while newInstance builds a presenter from values
 * already in hand.
 */
package com.km.colorful_cat.ui.main.match.container;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContainerPresenterFactory implements Factory<ContainerPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ContainerPresenterFactory(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContainerPresenter get() {
    // The argument order follows the constructor: repository first, then scheduler provider.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ContainerPresenterFactory create(Provider<ApiRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContainerPresenterFactory(repositoryProvider, schedulerProvider);
  }

  public static ContainerPresenter newInstance(ApiRepository repository,
      SchedulerProvider schedulerProvider) {
    return new ContainerPresenter(repository, schedulerProvider);
  }
}
