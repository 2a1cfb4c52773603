/*
 * Supplies TaskMatchFragment instances through Dagger's Factory interface. get(), createInstance()
 * and the static newInstance() all end in the fragment's no-argument constructor.
 */
package taskmatch;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Holds one factory instance, but get() builds a new TaskMatchFragment on every call.
 */
@DaggerGenerated
public final class TaskMatchFragmentFactory implements Factory {
  public static TaskMatchFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskMatchFragment newInstance() {
    return new TaskMatchFragment();
  }

  public TaskMatchFragment createInstance() {
    return newInstance();
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Loaded on the first getInstance() call, which creates the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TaskMatchFragmentFactory INSTANCE = new TaskMatchFragmentFactory();
  }
}
