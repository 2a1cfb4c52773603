/*
 * Hand-written injector for RankingActivity: a scoped subcomponent whose factory is bound into the
 * class-keyed injector map.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ranking.RankingActivity;

@Module(subcomponents = RankingInjectorModule.RankingSubcomponent.class)
public abstract class RankingInjectorModule {

    private RankingInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface RankingSubcomponent extends AndroidInjector<RankingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RankingActivity> {
        }
    }

    @ClassKey(RankingActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(RankingSubcomponent.Factory builder);
}
