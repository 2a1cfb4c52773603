package app.ranking;

import app.di.ProvidesKey;

import q5.h_2;
import q5.k_2;

import annotations2.d_2;

@h_2(subcomponents = RankingCountdownFragmentModule.RankingCountdownFragmentSubcomponent.class)
public abstract class RankingCountdownFragmentModule {

    /**
     * The private constructor means this module is never instantiated directly.
     */
    private RankingCountdownFragmentModule() {
    }

    /**
     * This binds the RankingCountdownFragment subcomponent builder, keyed by the class named in
     * the annotation above it.
     */
    @q5.a_2
    @t5.a_2(RankingCountdownFragment.class)
    @d_2
    abstract dagger.android.d_2.b_2<?> bindRankingCountdownFragmentInjectorBuilder(
            RankingCountdownFragmentSubcomponent.RankingCountdownFragmentSubcomponentBuilder builder);

    @ProvidesKey
    @k_2
    public interface RankingCountdownFragmentSubcomponent extends dagger.android.d_2<RankingCountdownFragment> {
        @k_2.b_2
        interface RankingCountdownFragmentSubcomponentBuilder extends dagger.android.d_2.b_2<RankingCountdownFragment> {
        }
    }
}
