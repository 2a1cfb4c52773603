/*
 * Dagger module that binds SupportPresenter wherever a BasePresenter is requested and generates
 * Android injectors for SupporterPagerFragment and SupporterListFragment, each marked with the
 * app's own key annotation.
 */
package reward.ui;

import dagger.android.ContributesAndroidInjector;

import app.di.ContributesInjector;
import app.di.ProvidesKey;

import dagger.Binds;
import dagger.Module;

import app.ui.base.BasePresenter;

@Module
public abstract class SupportBindingModule {
    @ContributesInjector
    @Binds
    abstract BasePresenter bindPresenter(SupportPresenter presenter);

    @ProvidesKey
    @ContributesAndroidInjector
    abstract SupporterPagerFragment contributeTaskInjector();

    @ProvidesKey
    @ContributesAndroidInjector
    abstract SupporterListFragment contributeSupportInjector();

}
