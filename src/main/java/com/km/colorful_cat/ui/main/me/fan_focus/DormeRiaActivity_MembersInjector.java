/*
 * Fills DormeRiaActivity's injected members from four held sources. injectMembers calls get() on
 * each field once per call and applies the results in a fixed order: the first through
 * dagger.android.support.c_2.b, the presenter through BaseActivityMembersInjector.injectPresenter,
 * then the two fragments written straight into the activity's fields. Those fields are
 * package-private, so this class must share their package. create only wraps the constructor, and
 * the static inject methods let each fragment be set on its own; each is annotated with the full
 * name of the field it writes.
 */
package com.km.colorful_cat.ui.main.me.fan_focus;

import com.km.colorful_cat.base.BaseActivityMembersInjector;
import com.km.colorful_cat.ui.main.me.fan_focus.fan.FanFragment2;
import com.km.colorful_cat.ui.main.me.fan_focus.focus.FocusFragment2;

import dagger.android.j_2;

import g.g_2;
import g.m.e_2;

import i.a.c_2;

@e_2
public final class DormeRiaActivity_MembersInjector implements g_2<DormeRiaActivity> {
  private final c_2<j_2<Object>> dispatchingInjector;

  private final c_2<DormeRiaPresenter> presenterProvider;

  private final c_2<FanFragment2> fanFragmentProvider;

  private final c_2<FocusFragment2> focusFragmentProvider;

  public DormeRiaActivity_MembersInjector(
      c_2<j_2<Object>> dispatchingInjector,
      c_2<DormeRiaPresenter> presenterProvider,
      c_2<FanFragment2> fanFragmentProvider,
      c_2<FocusFragment2> focusFragmentProvider) {
    this.dispatchingInjector = dispatchingInjector;
    this.presenterProvider = presenterProvider;
    this.fanFragmentProvider = fanFragmentProvider;
    this.focusFragmentProvider = focusFragmentProvider;
  }

  public static g_2<DormeRiaActivity> create(
      c_2<j_2<Object>> dispatchingInjector,
      c_2<DormeRiaPresenter> presenterProvider,
      c_2<FanFragment2> fanFragmentProvider,
      c_2<FocusFragment2> focusFragmentProvider) {
    return new DormeRiaActivity_MembersInjector(dispatchingInjector, presenterProvider, fanFragmentProvider, focusFragmentProvider);
  }

  @Override
  public void injectMembers(DormeRiaActivity instance) {
    dagger.android.support.c_2.b(instance, dispatchingInjector.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFanFragment(instance, fanFragmentProvider.get());
    injectFocusFragment(instance, focusFragmentProvider.get());
  }

  @g.m.j_2("com.km.colorful_cat.ui.main.me.fan_focus.DormeRiaActivity.fanFragment")
  public static void injectFanFragment(DormeRiaActivity instance, FanFragment2 fanFragment) {
    instance.fanFragment = fanFragment;
  }

  @g.m.j_2("com.km.colorful_cat.ui.main.me.fan_focus.DormeRiaActivity.focusFragment")
  public static void injectFocusFragment(DormeRiaActivity instance, FocusFragment2 focusFragment) {
    instance.focusFragment = focusFragment;
  }
}
