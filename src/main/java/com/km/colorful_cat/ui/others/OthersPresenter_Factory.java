/*
 * Builds OthersPresenter instances from two c_2 values. Each get() call reads both values and
 * constructs a new presenter, so no presenter is shared between calls. newInstance skips the c_2
 * values and takes the two dependencies directly.
 */
package com.km.colorful_cat.ui.others;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.e_2;
import g.m.h_2;

import i.a.c_2;

@e_2
public final class OthersPresenter_Factory implements h_2<OthersPresenter> {
  /**
   * Despite its name, this holds the ApiRepository that becomes the presenter's first constructor
   * argument.
   */
  private final c_2<ApiRepository> presenterProvider;

  private final c_2<SchedulerProvider> schedulerProvider;

  public OthersPresenter_Factory(c_2<ApiRepository> presenterProvider,
      c_2<SchedulerProvider> schedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OthersPresenter get() {
    return newInstance(presenterProvider.get(), schedulerProvider.get());
  }

  public static OthersPresenter_Factory create(c_2<ApiRepository> presenterProvider,
      c_2<SchedulerProvider> schedulerProvider) {
    return new OthersPresenter_Factory(presenterProvider, schedulerProvider);
  }

  public static OthersPresenter newInstance(ApiRepository repository,
      SchedulerProvider schedulerProvider) {
    return new OthersPresenter(repository, schedulerProvider);
  }
}
