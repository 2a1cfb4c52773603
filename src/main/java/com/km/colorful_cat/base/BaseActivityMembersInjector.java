/*
 * Dagger members injector for BaseActivity. injectMembers first fills the Android injector
 * inherited from DaggerAppCompatActivity and then the presenter field, taking a value from each
 * provider on every call. The static injectPresenter writes the field directly, which works
 * because presenter is protected and this class is in the same package.
 */
package com.km.colorful_cat.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@g.m.e_2
public final class BaseActivityMembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> presenterProvider) {
    return new BaseActivityMembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The order follows the class hierarchy: the superclass's field first, then BaseActivity's
    // own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() runs once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the {@link com.km.colorful_cat.base.BaseActivity#presenter} field.
   */
  @InjectedFieldSignature("com.km.colorful_cat.base.BaseActivity.presenter")
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
