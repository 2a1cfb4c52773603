/*
 * Dagger factory that builds a VideoPresenter from an ApiRepository provider and a
 * SchedulerProvider provider. Each get reads both providers again and constructs a new presenter,
 * so the factory caches nothing.
 */
package com.km.colorful_cat.ui.video;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.e_2;
import g.m.h_2;

import i.a.c_2;

@e_2
public final class VideoPresenter_Factory implements h_2<VideoPresenter> {
  private final c_2<ApiRepository> repositoryProvider;

  private final c_2<SchedulerProvider> schedulerProvider;

  public VideoPresenter_Factory(c_2<ApiRepository> repositoryProvider,
      c_2<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPresenter get() {
    // Whether repeated gets share a repository or scheduler depends only on what the providers
    // return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static VideoPresenter_Factory create(c_2<ApiRepository> repositoryProvider,
      c_2<SchedulerProvider> schedulerProvider) {
    return new VideoPresenter_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static path that lets generated code construct the presenter directly from ready instances.
   */
  public static VideoPresenter newInstance(ApiRepository apiRepository,
      SchedulerProvider schedulerProvider) {
    return new VideoPresenter(apiRepository, schedulerProvider);
  }
}
