package app.ranking;

import app.di.ContributesInjector;
import app.di.ProvidesKey;
import app.ui.base.BasePresenter;

import dagger.android.e_2;

import q5.a_2;
import q5.h_2;

/**
 * An abstract module with only binding declarations. Nothing here is ever instantiated or called
 * directly.
 */
@h_2
public
abstract class ActivityBindingModule {
    @ContributesInjector
    @a_2
    abstract BasePresenter bindRankPresenter(ActivityRankPresenter rankPresenter);

    @ProvidesKey
    @e_2
    abstract
    AnchorWelfareFragment bindAnchorWelfareFragment();

    @ProvidesKey
    @e_2
    abstract
    RankingFragment bindRankingFragment();

    @ProvidesKey
    @e_2
    abstract
    RankingFragment2 bindRankingFragment2();

    @ProvidesKey
    @e_2
    abstract
    RankingCountdownFragment bindRankingCountdownFragment();
}
