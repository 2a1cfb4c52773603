package app.ranking;

import app.di.ProvidesKey;

import q5.h_2;
import q5.k_2;

import annotations2.d_2;

@h_2(subcomponents = RankingFragmentModule.RankingFragmentSubcomponent.class)
public abstract class RankingFragmentModule {

    /**
     * The private constructor means the module is used only through its annotations.
     */
    private RankingFragmentModule() {
    }

    /**
     * This binds the RankingFragment subcomponent builder under the key that names
     * RankingFragment.
     */
    @q5.a_2
    @t5.a_2(RankingFragment.class)
    @d_2
    abstract dagger.android.d_2.b_2<?> bindRankingFragmentInjectorBuilder(
            RankingFragmentSubcomponent.RankingFragmentSubcomponentBuilder builder);

    @ProvidesKey
    @k_2
    public interface RankingFragmentSubcomponent extends dagger.android.d_2<RankingFragment> {
        @k_2.b_2
        interface RankingFragmentSubcomponentBuilder extends dagger.android.d_2.b_2<RankingFragment> {
        }
    }
}
