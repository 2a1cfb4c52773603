package app.videorecord;

import app.di.ContributesInjector;

import dagger.Binds;
import dagger.Module;

import tunp.HomePresenter;

import app.ui.base.BasePresenter;

@Module
public abstract class TokenPresenterModule {

    /**
     * This binds HomePresenter as the BasePresenter this module contributes.
     */
    @ContributesInjector
    @Binds
    abstract BasePresenter provideTokenPresenter(HomePresenter presenter);
}
