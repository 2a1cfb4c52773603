package app.videorecord;

import app.di.ContributesInjector;

import dagger.Binds;
import dagger.Module;

import app.ui.base.BasePresenter;

@Module
public abstract class TokenPresenterModule {

    /**
     * This binds TokenPresenter as the BasePresenter this module contributes.
     */
    @ContributesInjector
    @Binds
    abstract BasePresenter provideTokenPresenter(TokenPresenter presenter);
}
