/*
 * Dagger members injector that fills BunnyGirlsActivity's injected fields from three providers.
 * Each injectMembers call pulls a value from every provider and writes them in a fixed order: the
 * Android injector through DaggerAppCompatActivity's injector, the presenter through
 * BaseActivity's injector, then the adapter field directly.
 */
package com.km.colorful_cat.ui.bunny;

import com.km.colorful_cat.adapter.BunnyGirlsGiftsAdapter;
import com.km.colorful_cat.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BunnyGirlsActivity_MembersInjector
    implements MembersInjector<BunnyGirlsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BunnyGirlsPresenter> presenterProvider;

  private final Provider<BunnyGirlsGiftsAdapter> adapterProvider;

  public BunnyGirlsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BunnyGirlsPresenter> presenterProvider, Provider<BunnyGirlsGiftsAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BunnyGirlsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BunnyGirlsPresenter> presenterProvider, Provider<BunnyGirlsGiftsAdapter> adapterProvider) {
    return new BunnyGirlsActivity_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own field. Whether each get() returns a new or
   * a shared instance depends on the provider's scope in the component.
   */
  @Override
  public void injectMembers(BunnyGirlsActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so BunnyGirlsActivity.adapter must stay non-private. The
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.bunny.BunnyGirlsActivity.adapter")
  public static void injectAdapter(BunnyGirlsActivity instance,
      BunnyGirlsGiftsAdapter adapter) {
    instance.adapter = adapter;
  }
}
