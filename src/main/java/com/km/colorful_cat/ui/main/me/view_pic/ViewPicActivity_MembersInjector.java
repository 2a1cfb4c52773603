/*
 * Fills in a ViewPicActivity's injected members. injectMembers first passes injector.get() to
 * DaggerAppCompatActivity_MembersInjector.injectAndroidInjector, then assigns
 * dataManagerProvider.get() through injectDataManager. create builds an instance from the same
 * pair of arguments.
 */
package com.km.colorful_cat.ui.main.me.view_pic;

import com.km.colorful_cat.network.ApiRepository;

import dagger.android.DispatchingAndroidInjector;

import g.g_2;
import g.m.e_2;

import i.a.c_2;

@e_2
public final class ViewPicActivity_MembersInjector implements g_2<ViewPicActivity> {
  private final c_2<DispatchingAndroidInjector<Object>> injector;

  private final c_2<ApiRepository> dataManagerProvider;

  public ViewPicActivity_MembersInjector(c_2<DispatchingAndroidInjector<Object>> injector,
      c_2<ApiRepository> dataManagerProvider) {
    this.injector = injector;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<ViewPicActivity> create(
      c_2<DispatchingAndroidInjector<Object>> injector, c_2<ApiRepository> dataManagerProvider) {
    return new ViewPicActivity_MembersInjector(injector, dataManagerProvider);
  }

  @Override
  public void injectMembers(ViewPicActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injector.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  @g.m.j_2("com.km.colorful_cat.ui.main.me.view_pic.ViewPicActivity.dataManager")
  public static void injectDataManager(ViewPicActivity instance, ApiRepository dataManager) {
    instance.dataManager = dataManager;
  }
}
