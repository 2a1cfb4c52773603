/*
 * Adds an injector factory keyed by app.match3.MatchFragment to the dagger.android map. That class
 * differs from the app.match.MatchFragment used as the key in MaleFragmentModule, so the two map
 * entries do not collide.
 */
package tunp;

import dagger.android.AndroidInjector;
import app.match3.MatchFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {FemaleFragmentModule.FemaleFragmentSubcomponent.class})
public abstract class FemaleFragmentModule {
    // Injection requests for app.match3.MatchFragment are sent to
    // FemaleFragmentSubcomponent.Builder.
    @Binds
    @ClassKey(MatchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FemaleFragmentSubcomponent.Builder builder);

    private FemaleFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface FemaleFragmentSubcomponent extends AndroidInjector<MatchFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MatchFragment> {
        }
    }
}
