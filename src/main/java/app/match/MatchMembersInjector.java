/*
 * Injects a TurntablePresenter into an existing MatchFragment. Both injectMembers and injectFields
 * pass one presenter from the provider to MvpFragmentMembersInjector.
 */
package app.match;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MatchMembersInjector implements MembersInjector<MatchFragment>
{
	private final Provider<TurntablePresenter> presenterProvider;

	public MatchMembersInjector(Provider<TurntablePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<MatchFragment> create(Provider<TurntablePresenter> presenterProvider)
	{
		return new MatchMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MatchFragment instance)
	{
		injectFields(instance);
	}

	public void injectFields(MatchFragment instance)
	{
		// A presenter is fetched on every call, so injecting the same fragment twice replaces its
		// presenter.
		MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
	}
}
