/*
 * Supplies a FragmentListAdapter on request by getting MainActivity from its provider and handing
 * it to MainModule.provideAdapter.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.adapter.FragmentListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_ProvideAdapterFactory implements Factory<FragmentListAdapter> {
  private final Provider<MainActivity> activityProvider;

  public MainActivity_ProvideAdapterFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentListAdapter get() {
    // Nothing is cached here: every get asks for the activity again and returns a new adapter.
    return provideAdapter(activityProvider.get());
  }

  public static FragmentListAdapter provideAdapter(MainActivity activity) {
    // If provideAdapter returns null, it becomes a NullPointerException here instead of flowing
    // into the graph.
    return Preconditions.checkNotNullFromProvides(MainModule.provideAdapter(activity));
  }

  public static MainActivity_ProvideAdapterFactory create(Provider<MainActivity> activityProvider) {
    return new MainActivity_ProvideAdapterFactory(activityProvider);
  }
}
