/*
 * Dagger members injector for CardActivity. Each injectMembers call takes one value from each of
 * three providers and writes them in order: the Android injector through DaggerAppCompatActivity's
 * injector, the CardPresenter through BaseActivity's injector, and the BunnyCardAdapter into the
 * cardAdapter field.
 */
package com.km.colorful_cat.ui.bunny.card;

import com.km.colorful_cat.adapter.BunnyCardAdapter;
import com.km.colorful_cat.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CardPresenter> presenterProvider;

  private final Provider<BunnyCardAdapter> adapterProvider;

  public CardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardPresenter> presenterProvider, Provider<BunnyCardAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CardActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardPresenter> presenterProvider, Provider<BunnyCardAdapter> adapterProvider) {
    return new CardActivity_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are set before cardAdapter. A re-injected activity receives whatever
   * instance each provider's scope hands out on its fresh get().
   */
  @Override
  public void injectMembers(CardActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCardAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so CardActivity.cardAdapter must remain non-private. The annotation
   * names the exact field this setter targets.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.bunny.card.CardActivity.cardAdapter")
  public static void injectCardAdapter(CardActivity instance, BunnyCardAdapter cardAdapter) {
    instance.cardAdapter = cardAdapter;
  }
}
