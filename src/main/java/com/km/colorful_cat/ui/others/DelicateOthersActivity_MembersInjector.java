/*
 * Fills the injected fields of a DelicateOthersActivity from four c_2 values given at
 * construction. On each injectMembers call, get() is called once on every c_2 value. The results
 * are applied in a fixed order: first the android injector, then the presenter through
 * BaseActivityMembersInjector, then the two adapters. The adapters are plain field assignments
 * made by the static inject methods.
 */
package com.km.colorful_cat.ui.others;

import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.adapter.MyGiftsRightGapAdapter;
import com.km.colorful_cat.base.BaseActivityMembersInjector;

import dagger.android.j_2;

import g.g_2;
import g.m.e_2;

import i.a.c_2;

@e_2
public final class DelicateOthersActivity_MembersInjector implements g_2<DelicateOthersActivity> {
  private final c_2<j_2<Object>> androidInjectorProvider;

  private final c_2<OthersPresenter> presenterProvider;

  private final c_2<MyGiftsRightGapAdapter> myGiftsAdapterProvider;

  private final c_2<GiftAdapter> adapterProvider;

  public DelicateOthersActivity_MembersInjector(c_2<j_2<Object>> androidInjectorProvider,
      c_2<OthersPresenter> presenterProvider,
      c_2<MyGiftsRightGapAdapter> myGiftsAdapterProvider, c_2<GiftAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.myGiftsAdapterProvider = myGiftsAdapterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Does the same as calling the constructor; it adds no caching and no checks.
   */
  public static g_2<DelicateOthersActivity> create(
      c_2<j_2<Object>> androidInjectorProvider,
      c_2<OthersPresenter> presenterProvider,
      c_2<MyGiftsRightGapAdapter> myGiftsAdapterProvider, c_2<GiftAdapter> adapterProvider) {
    return new DelicateOthersActivity_MembersInjector(androidInjectorProvider, presenterProvider, myGiftsAdapterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DelicateOthersActivity instance) {
    // The activity and the value from androidInjectorProvider are passed together to
    // dagger.android.support.c_2.b before any other member is set.
    dagger.android.support.c_2.b(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyGiftsAdapter(instance, myGiftsAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. It only writes myGiftsAdapter
   * and reads nothing from the activity.
   */
  @g.m.j_2("com.km.colorful_cat.ui.others.DelicateOthersActivity.myGiftsAdapter")
  public static void injectMyGiftsAdapter(DelicateOthersActivity instance,
      MyGiftsRightGapAdapter myGiftsAdapter) {
    instance.myGiftsAdapter = myGiftsAdapter;
  }

  /**
   * Same pattern as injectMyGiftsAdapter, writing the adapter field.
   */
  @g.m.j_2("com.km.colorful_cat.ui.others.DelicateOthersActivity.adapter")
  public static void injectAdapter(DelicateOthersActivity instance, GiftAdapter adapter) {
    instance.adapter = adapter;
  }
}
