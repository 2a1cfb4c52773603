/*
 * Builds EditProfilePresenter instances from two held sources. get() calls get() on the
 * ApiRepository and SchedulerProvider fields and passes both to newInstance, which calls the
 * presenter constructor, so every get() returns a new presenter. create is a static shortcut for
 * the constructor, and newInstance lets callers supply the two dependencies directly.
 */
package com.km.colorful_cat.ui.main.me.edit;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import g.m.e_2;
import g.m.h_2;

import i.a.c_2;

@e_2
public final class EditProfilePresenter_Factory implements h_2<EditProfilePresenter> {
  private final c_2<ApiRepository> apiProvider;

  private final c_2<SchedulerProvider> schedulerProvider;

  public EditProfilePresenter_Factory(
      c_2<ApiRepository> apiProvider, c_2<SchedulerProvider> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static EditProfilePresenter_Factory create(
      c_2<ApiRepository> apiProvider, c_2<SchedulerProvider> schedulerProvider) {
    return new EditProfilePresenter_Factory(apiProvider, schedulerProvider);
  }

  public static EditProfilePresenter newInstance(
      ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
    return new EditProfilePresenter(apiRepository, schedulerProvider);
  }

  @Override
  public EditProfilePresenter get() {
    return newInstance(apiProvider.get(), schedulerProvider.get());
  }
}
