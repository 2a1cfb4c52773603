/*
 * Supplies a presenter to a MatchFragment that already exists. injectMembers() forwards to
 * injectFields(), which asks the stored provider for a presenter and passes it to the shared MVP
 * fragment injector. Unlike the factory, it never constructs the fragment itself.
 */
package app.match3;


import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.base.MvpFragmentMembersInjector;

@DaggerGenerated
public final class MatchFragmentMembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<MatchPresenter> presenterProvider;

  public MatchFragmentMembersInjector(Provider<MatchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchFragment> create(
      Provider<MatchPresenter> presenterProvider) {
    return new MatchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    injectFields(instance);
  }

  public void injectFields(MatchFragment instance) {
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
