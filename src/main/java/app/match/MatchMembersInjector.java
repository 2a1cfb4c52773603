package app.match;

import app.annotations.Provider;
import app.inject.MembersInjector;
import app.runtime.RuntimeState;
import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.e_2;

/**
 * Injects the presenter into an existing MatchFragment. Each call takes a new value from
 * presenterProvider.
 */
@e_2
public final class MatchMembersInjector implements MembersInjector<MatchFragment>
{
	private final Provider<TurntablePresenter> presenterProvider;

	public MatchMembersInjector(Provider<TurntablePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<MatchFragment> create(Provider<TurntablePresenter> presenterProvider)
	{
		RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
		return new MatchMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MatchFragment instance)
	{
		RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
		// injectMembers and injectFields do the same work, and both end in
		// MvpFragmentMembersInjector.injectPresenter.
		injectFields(instance);
	}

	public void injectFields(MatchFragment instance)
	{
		RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
		MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
	}
}
