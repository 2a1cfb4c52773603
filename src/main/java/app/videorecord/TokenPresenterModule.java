package app.videorecord;

import app.di.ContributesInjector;

import q5.a_2;
import q5.h_2;

import tunp.HomePresenter;

import app.ui.base.BasePresenter;

@h_2
public abstract class TokenPresenterModule {

    /**
     * This binds HomePresenter as the BasePresenter this module contributes.
     */
    @ContributesInjector
    @a_2
    abstract BasePresenter provideTokenPresenter(HomePresenter presenter);
}
