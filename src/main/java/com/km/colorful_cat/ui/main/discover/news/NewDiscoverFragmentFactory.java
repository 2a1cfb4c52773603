/*
 * Builds NewDiscoverFragment instances: get() and newInstance() always return a fresh fragment.
 * Only the factory itself is single, created by InstanceHolder on the first getInstance call.
 */
package com.km.colorful_cat.ui.main.discover.news;

import g.m.e_2;
import g.m.h_2;

@e_2
public final class NewDiscoverFragmentFactory implements h_2<NewDiscoverFragment> {
  public static NewDiscoverFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static NewDiscoverFragment newInstance() {
    return new NewDiscoverFragment();
  }

  @Override
  public NewDiscoverFragment get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final NewDiscoverFragmentFactory INSTANCE = new NewDiscoverFragmentFactory();
  }
}
