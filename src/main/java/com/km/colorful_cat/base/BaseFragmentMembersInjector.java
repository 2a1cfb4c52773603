/*
 * Dagger members injector for BaseFragment that fills only the presenter field, taking a value
 * from the provider on each injectMembers call. Unlike the activity injector it sets no Android
 * injector, because BaseFragment extends Fragment directly.
 */
package com.km.colorful_cat.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@g.m.e_2
public final class BaseFragmentMembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the {@link com.km.colorful_cat.base.BaseFragment#presenter} field.
   */
  @InjectedFieldSignature("com.km.colorful_cat.base.BaseFragment.presenter")
  public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance,
      P presenter) {
    // The direct field write works because presenter is protected and this class is in the same
    // package as BaseFragment.
    instance.presenter = presenter;
  }
}
