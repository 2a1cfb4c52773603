/*
 * Provides PopularFragment instances through the h_2 interface; create returns one shared factory,
 * built lazily by the holder class, and get builds a new fragment on every call.
 */
package com.km.colorful_cat.ui.main.discover.popular;

import g.m.h_2;

@g.m.e_2
public final class PopularFragmentFactory implements h_2<PopularFragment> {
  public static PopularFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularFragment newInstance() {
    return new PopularFragment();
  }

  @Override
  public PopularFragment get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PopularFragmentFactory INSTANCE = new PopularFragmentFactory();
  }
}
