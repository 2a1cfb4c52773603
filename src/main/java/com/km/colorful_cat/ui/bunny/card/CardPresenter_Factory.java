/*
 * Dagger factory that produces a new CardPresenter on each get(). It pulls an ApiRepository and a
 * SchedulerProvider from its two providers and passes them to the constructor.
 */
package com.km.colorful_cat.ui.bunny.card;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<ApiRepository> repositoryProvider;

  /**
   * Supplies the SchedulerProvider whatever the field name says, and it becomes the presenter's
   * second constructor argument.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  public CardPresenter_Factory(Provider<ApiRepository> repositoryProvider, Provider<SchedulerProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CardPresenter get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CardPresenter_Factory create(Provider<ApiRepository> repositoryProvider, Provider<SchedulerProvider> preferencesProvider) {
    return new CardPresenter_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without creating a factory.
   */
  public static CardPresenter newInstance(ApiRepository repository, SchedulerProvider scheduler) {
    return new CardPresenter(repository, scheduler);
  }
}
