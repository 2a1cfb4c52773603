/*
 * Dagger factory returning a new MatchesFragment from each get(). One shared factory is created
 * lazily through InstanceHolder and returned by getInstance.
 */
package com.km.colorful_cat.ui.main.chat_history.matches;

import dagger.internal.Factory;
import g.m.e_2;

@e_2
public final class MatchesFragmentFactory implements Factory<MatchesFragment> {
  @Override
  public MatchesFragment get() {
    return createInstance();
  }

  public static MatchesFragment createInstance() {
    return new MatchesFragment();
  }

  public static MatchesFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MatchesFragmentFactory INSTANCE = new MatchesFragmentFactory();
  }
}
