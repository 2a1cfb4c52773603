package profile;

import app.runtime.RuntimeState;

import dagger.android.l_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import app.ui.GiftListAdapter;
import app.ui.GiftListAdapter2;

import app.ui.base.MvpActivityMembersInjector;

import q5.g_2;

import app.annotations.c_2;

/**
 * Fills four UserProfileActivity fields from the sources given at construction. Each source's
 * get() is called once per injection.
 */
@e_2
public final class UserProfileActivityMembersInjector implements g_2 {
  private final c_2<l_2<Object>> androidInjectorProvider;

  private final c_2<UserPresenter> presenterProvider;

  private final c_2<GiftListAdapter> myGiftsAdapterProvider;

  private final c_2<GiftListAdapter2> adapterProvider;

  public UserProfileActivityMembersInjector(c_2<l_2<Object>> androidInjectorProvider,
      c_2<UserPresenter> presenterProvider,
      c_2<GiftListAdapter> myGiftsAdapterProvider,
      c_2<GiftListAdapter2> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.myGiftsAdapterProvider = myGiftsAdapterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g_2<UserProfileActivity> create(
      c_2<l_2<Object>> androidInjectorProvider,
      c_2<UserPresenter> presenterProvider,
      c_2<GiftListAdapter> myGiftsAdapterProvider,
      c_2<GiftListAdapter2> adapterProvider) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    return new UserProfileActivityMembersInjector(androidInjectorProvider, presenterProvider, myGiftsAdapterProvider, adapterProvider);
  }

  /**
   * Order is fixed: androidInjector, presenter, the list adapter, then the grid adapter.
   */
  public void injectFields(UserProfileActivity instance) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    dagger.android.support.c_2.b(instance, androidInjectorProvider.get());
    MvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyGiftsAdapter(instance, myGiftsAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The signature string says myGiftsAdapter, but the value is written to giftAdapter. Only the
   * written field matters at runtime.
   */
  @InjectedFieldSignature("hqvs.FRZH.myGiftsAdapter")
  public static void injectMyGiftsAdapter(UserProfileActivity instance,
      GiftListAdapter myGiftsAdapter) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    instance.giftAdapter = myGiftsAdapter;
  }

  /**
   * Despite the method name, this fills giftGridAdapter. Its GiftListAdapter2 type keeps it from
   * being mixed up with giftAdapter.
   */
  @InjectedFieldSignature("hqvs.FRZH.adapter")
  public static void injectAdapter(UserProfileActivity instance, GiftListAdapter2 adapter) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    instance.giftGridAdapter = adapter;
  }

  /**
   * The unchecked cast throws ClassCastException for any other type before any field is touched.
   */
  @Override
  public void injectMembers(Object instance) {
    RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
    injectFields((UserProfileActivity) instance);
  }
}
