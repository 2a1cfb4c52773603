package app.promo;

import app.di.ContributesInjector;

import app.ui.base.BasePresenter;

import app.injection.Binds;
import app.injection.Module;

/**
 * Binds TurntableGamePresenter wherever a BasePresenter is injected.
 */
@Module
public abstract class TurntableGameModule {

    @ContributesInjector
    @Binds
    abstract BasePresenter providePresenter(TurntableGamePresenter turntableGamePresenter);
}
