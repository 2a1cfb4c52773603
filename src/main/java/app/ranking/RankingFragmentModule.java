package app.ranking;

import app.di.ProvidesKey;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = RankingFragmentModule.RankingFragmentSubcomponent.class)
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
    @dagger.Binds
    @dagger.multibindings.ClassKey(RankingFragment.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.b_2<?> bindRankingFragmentInjectorBuilder(
            RankingFragmentSubcomponent.RankingFragmentSubcomponentBuilder builder);

    @ProvidesKey
    @Subcomponent
    public interface RankingFragmentSubcomponent extends dagger.android.AndroidInjector<RankingFragment> {
        @Subcomponent.b_2
        interface RankingFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.b_2<RankingFragment> {
        }
    }
}
