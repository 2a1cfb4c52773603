/*
 * Dagger module that binds ActivityRankPresenter as the BasePresenter and has dagger-android
 * generate an injector for each of four fragment types.
 */
package app.ranking;

import app.di.ContributesInjector;
import app.di.ProvidesKey;
import app.ui.base.BasePresenter;

import dagger.android.ContributesAndroidInjector;

import dagger.Binds;
import dagger.Module;

@Module
public
abstract class ActivityBindingModule {
    @ContributesInjector
    @Binds
    abstract BasePresenter bindRankPresenter(ActivityRankPresenter rankPresenter);

    @ProvidesKey
    @ContributesAndroidInjector
    abstract
    AnchorWelfareFragment bindAnchorWelfareFragment();

    @ProvidesKey
    @ContributesAndroidInjector
    abstract
    RankingFragment bindRankingFragment();

    @ProvidesKey
    @ContributesAndroidInjector
    abstract
    RankingFragment2 bindRankingFragment2();

    /**
     * The method name says countdown, but the type it binds is ActivityRankFragment, the same type
     * RankingCountdownFragmentModule keys.
     */
    @ProvidesKey
    @ContributesAndroidInjector
    abstract
    ActivityRankFragment bindRankingCountdownFragment();
}
