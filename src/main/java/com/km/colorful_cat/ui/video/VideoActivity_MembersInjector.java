/*
 * Dagger members injector that fills a VideoActivity from three c_2 providers. injectMembers sets
 * the Android injector first, then the presenter through BaseActivityMembersInjector, and finally
 * the GiftAdapter. Each provider is read once per injection, so the instances come from whatever
 * the providers return on that call.
 */
package com.km.colorful_cat.ui.video;

import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import g.g_2;
import g.m.e_2;
import g.m.j_2;

import i.a.c_2;

@e_2
public final class VideoActivity_MembersInjector implements g_2<VideoActivity> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final c_2<VideoPresenter> presenterProvider;

  private final c_2<GiftAdapter> adapterProvider;

  public VideoActivity_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      c_2<VideoPresenter> presenterProvider, c_2<GiftAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static g_2<VideoActivity> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      c_2<VideoPresenter> presenterProvider, c_2<GiftAdapter> adapterProvider) {
    return new VideoActivity_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // The injector and the presenter go through the helpers of the base classes that own those
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The j_2 string names the field being injected. It is written directly, so
   * VideoActivity.adapter must be visible within this package.
   */
  @j_2("com.km.colorful_cat.ui.video.VideoActivity.adapter")
  public static void injectAdapter(VideoActivity instance, GiftAdapter adapter) {
    instance.adapter = adapter;
  }
}
