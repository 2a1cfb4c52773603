/*
 * Dagger factory that builds a new AllChatFragment on every get(). getInstance returns one shared
 * factory, created when InstanceHolder is first used.
 */
package com.km.colorful_cat.ui.main.chat_history.all;

import dagger.internal.Factory;
import g.m.e_2;

@e_2
public final class AllChatFragmentFactory implements Factory<AllChatFragment> {
  @Override
  public AllChatFragment get() {
    return createInstance();
  }

  public static AllChatFragment createInstance() {
    return new AllChatFragment();
  }

  public static AllChatFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AllChatFragmentFactory INSTANCE = new AllChatFragmentFactory();
  }
}
