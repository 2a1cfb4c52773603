package app.ranking;

import app.di.ProvidesKey;

import q5.h_2;
import q5.k_2;

import annotations2.d_2;

@h_2(subcomponents = RankingFragment2Module.RankingFragment2Subcomponent.class)
public abstract class RankingFragment2Module {

    /**
     * The private constructor keeps the module from being instantiated. Only its annotations are
     * used.
     */
    private RankingFragment2Module() {
    }

    /**
     * This binds the RankingFragment2 subcomponent builder under the RankingFragment2 key declared
     * on this method.
     */
    @q5.a_2
    @t5.a_2(RankingFragment2.class)
    @d_2
    abstract dagger.android.d_2.b_2<?> bindRankingFragment2InjectorBuilder(
            RankingFragment2Subcomponent.RankingFragment2SubcomponentBuilder builder);

    @ProvidesKey
    @k_2
    public interface RankingFragment2Subcomponent extends dagger.android.d_2<RankingFragment2> {
        @k_2.b_2
        interface RankingFragment2SubcomponentBuilder extends dagger.android.d_2.b_2<RankingFragment2> {
        }
    }
}
