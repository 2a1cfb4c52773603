/*
 * Supplies TaskNewFragment instances for injection. of() hands out one lazily created shared
 * factory, and get() returns a fresh fragment on each call, never a cached one.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_new;

import g.m.Factory;
import g.m.e_2;

@e_2
public final class TaskNewFragmentFactory implements Factory<TaskNewFragment> {
  public static TaskNewFragmentFactory of() {
    return SingletonHolder.INSTANCE;
  }
  public static TaskNewFragment create() {
    return new TaskNewFragment();
  }

  @Override
  public final TaskNewFragment get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final TaskNewFragmentFactory INSTANCE = new TaskNewFragmentFactory();
  }
}
