/*
 * Registers a dagger-android subcomponent whose injector targets ActivityRankFragment, although
 * its names say countdown. The subcomponent's factory is bound into the class-keyed injector map
 * so that dagger-android can find it when injecting that fragment.
 */
package app.ranking;

import app.di.ProvidesKey;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = RankingCountdownFragmentModule.RankingCountdownFragmentSubcomponent.class)
public abstract class RankingCountdownFragmentModule {

    private RankingCountdownFragmentModule() {
    }

    /**
     * This binds the ActivityRankFragment subcomponent builder, keyed by the class named in
     * the annotation above it.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(ActivityRankFragment.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindRankingCountdownFragmentInjectorBuilder(
            RankingCountdownFragmentSubcomponent.RankingCountdownFragmentSubcomponentBuilder builder);

    /**
     * Lists no modules of its own, so the fragment receives only bindings visible from the parent
     * component.
     */
    @ProvidesKey
    @Subcomponent
    public interface RankingCountdownFragmentSubcomponent extends dagger.android.AndroidInjector<ActivityRankFragment> {
        /**
         * Declares nothing itself and inherits create(instance) from AndroidInjector.Factory;
         * Dagger generates the implementation that the binding above exposes.
         */
        @Subcomponent.Factory
        interface RankingCountdownFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<ActivityRankFragment> {
        }
    }
}
