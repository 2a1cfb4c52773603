/*
 * Supplies TaskMatchFragment instances for injection. of() returns one shared factory built lazily
 * by the holder class, while get() and create() build a new fragment on every call.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_match;

import g.m.Factory;
import g.m.e_2;

@e_2
public final class TaskMatchFragmentFactory implements Factory<TaskMatchFragment> {
  public static TaskMatchFragmentFactory of() {
    return SingletonHolder.INSTANCE;
  }
  public static TaskMatchFragment create() {
    return new TaskMatchFragment();
  }

  @Override
  public final TaskMatchFragment get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final TaskMatchFragmentFactory INSTANCE = new TaskMatchFragmentFactory();
  }
}
