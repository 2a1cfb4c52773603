/*
 * Dagger factory for ConversationAdapter, whose injectable constructor takes no arguments. create
 * always returns the one shared factory, while get and newInstance build a new adapter on every
 * call.
 */
package com.km.colorful_cat.adapter;

import dagger.internal.Factory;
import g.m.e_2;

@e_2
public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  @Override
  public ConversationAdapter get() {
    return newInstance();
  }

  public static ConversationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationAdapter newInstance() {
    return new ConversationAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, giving a lazily created single instance
     * through JVM class initialisation.
     */
    private static final ConversationAdapter_Factory INSTANCE = new ConversationAdapter_Factory();
  }
}
