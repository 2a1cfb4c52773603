package ifla;

import dagger.Module;

/**
 * Module of MeFragment's subcomponent (tunp.MeFragmentModule). MeFragment needs nothing beyond its
 * ProfilePresenter, which Dagger builds from its @Inject constructor, so it binds nothing.
 */
@Module
public abstract class ProfileViewFactory {
}
