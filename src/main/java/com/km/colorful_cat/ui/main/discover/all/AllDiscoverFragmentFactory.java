/*
 * Builds AllDiscoverFragment instances: get() and newInstance() always return a fresh fragment.
 * Only the factory itself is single, created by InstanceHolder on the first getInstance call.
 */
package com.km.colorful_cat.ui.main.discover.all;

import g.m.e_2;
import g.m.h_2;

@e_2
public final class AllDiscoverFragmentFactory implements h_2<AllDiscoverFragment> {
  public static AllDiscoverFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AllDiscoverFragment newInstance() {
    return new AllDiscoverFragment();
  }

  @Override
  public AllDiscoverFragment get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AllDiscoverFragmentFactory INSTANCE = new AllDiscoverFragmentFactory();
  }
}
