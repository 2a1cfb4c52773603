/*
 * Dagger members injector for UserProfileActivity that fills four activity fields from four
 * providers when injectMembers runs. The Android injector and the UserPresenter are handed to the
 * base-class injectors. The two gift adapters are written by the static setters below, and each of
 * those writes to a field whose name differs from its provider's name.
 */
package app.profile;


import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import app.ui.MyGiftsAdapter;
import app.ui.GiftListAdapter2;

import app.ui.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class UserProfileActivityMembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserPresenter> presenterProvider;

  /**
   * Supplies the MyGiftsAdapter that ends up in the activity's giftAdapter field.
   */
  private final Provider<MyGiftsAdapter> myGiftsAdapterProvider;

  /**
   * Supplies the GiftListAdapter2 that ends up in giftGridAdapter, not in a field named adapter.
   */
  private final Provider<GiftListAdapter2> adapterProvider;

  public UserProfileActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserPresenter> presenterProvider,
      Provider<MyGiftsAdapter> myGiftsAdapterProvider,
      Provider<GiftListAdapter2> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.myGiftsAdapterProvider = myGiftsAdapterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserPresenter> presenterProvider,
      Provider<MyGiftsAdapter> myGiftsAdapterProvider,
      Provider<GiftListAdapter2> adapterProvider) {
    return new UserProfileActivityMembersInjector(androidInjectorProvider, presenterProvider, myGiftsAdapterProvider, adapterProvider);
  }

  /**
   * Each provider's get() is called once per injection, in this order: Android injector,
   * presenter, then the two adapters.
   */
  public void injectFields(UserProfileActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyGiftsAdapter(instance, myGiftsAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("hqvs.FRZH.myGiftsAdapter")
  public static void injectMyGiftsAdapter(UserProfileActivity instance,
      MyGiftsAdapter myGiftsAdapter) {
    // The field is assigned directly, so giftAdapter must not be private for this same-package
    // write to compile.
    instance.giftAdapter = myGiftsAdapter;
  }

  @InjectedFieldSignature("hqvs.FRZH.adapter")
  public static void injectAdapter(UserProfileActivity instance, GiftListAdapter2 adapter) {
    // Same direct write as above; giftGridAdapter is the target, whatever the setter's name
    // suggests.
    instance.giftGridAdapter = adapter;
  }

  /**
   * Raw-typed entry point; passing anything other than a UserProfileActivity fails with
   * ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((UserProfileActivity) instance);
  }
}
