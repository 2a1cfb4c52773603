/*
 * Registers a dagger-android subcomponent for RankingFragment2 by binding its factory into the
 * injector map under RankingFragment2.class, so dagger-android can inject that fragment.
 */
package app.ranking;

import app.di.ProvidesKey;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = RankingFragment2Module.RankingFragment2Subcomponent.class)
public abstract class RankingFragment2Module {

    private RankingFragment2Module() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(RankingFragment2.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindRankingFragment2InjectorBuilder(
            RankingFragment2Subcomponent.RankingFragment2SubcomponentBuilder builder);

    @ProvidesKey
    @Subcomponent
    public interface RankingFragment2Subcomponent extends dagger.android.AndroidInjector<RankingFragment2> {
        /**
         * Declares nothing itself; create(instance) comes from AndroidInjector.Factory, and Dagger
         * generates the implementation.
         */
        @Subcomponent.Factory
        interface RankingFragment2SubcomponentBuilder extends dagger.android.AndroidInjector.Factory<RankingFragment2> {
        }
    }
}
