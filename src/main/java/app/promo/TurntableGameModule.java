/*
 * Dagger module that supplies TurntableGamePresenter wherever this graph asks for a BasePresenter.
 */
package app.promo;

import app.di.ContributesInjector;

import app.ui.base.BasePresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TurntableGameModule {

    @ContributesInjector
    @Binds
    abstract BasePresenter providePresenter(TurntableGamePresenter turntableGamePresenter);
}
