/*
 * Registers a dagger-android subcomponent for RankingFragment, binding its factory into the
 * class-keyed injector map under RankingFragment.class for dagger-android to look up.
 */
package app.ranking;

import app.di.ProvidesKey;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = RankingFragmentModule.RankingFragmentSubcomponent.class)
public abstract class RankingFragmentModule {

    private RankingFragmentModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(RankingFragment.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindRankingFragmentInjectorBuilder(
            RankingFragmentSubcomponent.RankingFragmentSubcomponentBuilder builder);

    /**
     * Lists no modules of its own, so injection uses only bindings reachable from the parent
     * component.
     */
    @ProvidesKey
    @Subcomponent
    public interface RankingFragmentSubcomponent extends dagger.android.AndroidInjector<RankingFragment> {
        @Subcomponent.Factory
        interface RankingFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<RankingFragment> {
        }
    }
}
