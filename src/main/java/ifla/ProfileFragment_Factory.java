/*
 * Builds a MeFragment with its presenter already set: each get call creates a new fragment and
 * hands a fresh value from the ProfilePresenter provider to the shared fragment injector.
 */
package ifla;

import app.ui.base.MvpFragmentMembersInjector;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileFragment_Factory implements Factory {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_Factory(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ProfileFragment_Factory create(Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_Factory(presenterProvider);
  }

  public static MeFragment newFragment() {
    return new MeFragment();
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public MeFragment provideInstance() {
    MeFragment fragment = newFragment();
    // The presenter is set after construction, so the fragment cannot rely on it inside its
    // constructor.
    MvpFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
    return fragment;
  }
}
