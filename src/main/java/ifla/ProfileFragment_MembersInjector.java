/*
 * Injects a ProfilePresenter into a MeFragment that already exists, drawing a new value from the
 * provider on every call and leaving the field write to the shared fragment injector.
 */
package ifla;

import app.ui.base.MvpFragmentMembersInjector;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing anything other than a MeFragment throws
    // ClassCastException.
    injectPresenter((MeFragment) instance);
  }

  public void injectPresenter(MeFragment instance) {
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
