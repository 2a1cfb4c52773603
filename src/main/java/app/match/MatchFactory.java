/*
 * Builds a MatchFragment with the default constructor and then hands it a TurntablePresenter taken
 * from the provider. get() and provideInstance() both return a new, fully injected fragment on
 * each call.
 */
package app.match;

import javax.inject.Provider;
import app.ui.base.MvpFragmentMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MatchFactory implements Factory<MatchFragment>
{
	private final Provider<TurntablePresenter> presenterProvider;

	public MatchFactory(Provider<TurntablePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MatchFactory create(Provider<TurntablePresenter> presenterProvider)
	{
		return new MatchFactory(presenterProvider);
	}

	public static MatchFragment newInstance()
	{
		return new MatchFragment();
	}

	public MatchFragment provideInstance()
	{
		MatchFragment instance = newInstance();
		// The presenter is fetched from the provider on every call, so each fragment receives
		// whatever instance that provider hands out.
		MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}

	@Override
	public MatchFragment get()
	{
		return provideInstance();
	}
}
