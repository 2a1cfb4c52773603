/*
 * Dagger-generated provider for ObreNorFragment. create returns one shared factory held lazily by
 * InstanceHolder, while get, createInstance and newInstance each build a new fragment with its
 * no-argument constructor.
 */
package obrenor;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ObreNorFragmentFactory implements Factory {

  private static final class InstanceHolder {
    private static final ObreNorFragmentFactory INSTANCE = new ObreNorFragmentFactory();
  }

  public static ObreNorFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObreNorFragment newInstance() {
    return new ObreNorFragment();
  }

  public ObreNorFragment createInstance() {
    return newInstance();
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
