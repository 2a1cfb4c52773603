package ifla;

import app.di.ProvidesKey;
import app.ui.base.BasePresenter;

/**
 * MeFragment's subcomponent module: ties ProfilePresenter to the BasePresenter type under
 * ProvidesKey.
 */
@dagger.Module
public abstract class ProfileViewFactory {
    @ProvidesKey
    @dagger.Binds
    abstract BasePresenter bindPresenter(ProfilePresenter presenter);
}
