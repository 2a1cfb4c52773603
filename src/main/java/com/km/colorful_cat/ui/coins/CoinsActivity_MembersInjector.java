/*
 * Injects CoinsActivity's dependencies from three providers. injectMembers takes one instance from
 * each and assigns them in a fixed order: the Android injector, then the presenter through
 * BaseActivityMembersInjector, then the coin adapter. The adapter must be set this way before init
 * uses it.
 */
package com.km.colorful_cat.ui.coins;

import com.km.colorful_cat.adapter.CoinAdapter;
import com.km.colorful_cat.base.BaseActivityMembersInjector;

import dagger.android.j_2;

import g.g_2;
import g.m.e_2;

import i.a.c_2;

@e_2
public final class CoinsActivity_MembersInjector implements g_2<CoinsActivity> {
  private final c_2<j_2<Object>> androidInjector;

  /**
   * Supplies the CoinsPresenter that the activity reaches through getPresenter().
   */
  private final c_2<CoinsPresenter> presenter;

  private final c_2<CoinAdapter> coinsAdapterProvider;

  public CoinsActivity_MembersInjector(c_2<j_2<Object>> androidInjector,
      c_2<CoinsPresenter> presenter, c_2<CoinAdapter> coinsAdapterProvider) {
    this.androidInjector = androidInjector;
    this.presenter = presenter;
    this.coinsAdapterProvider = coinsAdapterProvider;
  }

  public static g_2<CoinsActivity> create(
      c_2<j_2<Object>> androidInjector, c_2<CoinsPresenter> presenter,
      c_2<CoinAdapter> coinsAdapterProvider) {
    return new CoinsActivity_MembersInjector(androidInjector, presenter, coinsAdapterProvider);
  }

  @Override
  public void injectMembers(CoinsActivity instance) {
    // Each provider's get() is called once per injection, in this order.
    dagger.android.support.c_2.b(instance, androidInjector.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectCoinsAdapter(instance, coinsAdapterProvider.get());
  }

  @g.m.j_2("com.km.colorful_cat.ui.coins.CoinsActivity.coinsAdapter")
  public static void injectCoinsAdapter(CoinsActivity instance, CoinAdapter coinsAdapter) {
    // Writes the package-private field directly, so coinsAdapter must stay non-private and in this
    // package.
    instance.coinsAdapter = coinsAdapter;
  }
}
