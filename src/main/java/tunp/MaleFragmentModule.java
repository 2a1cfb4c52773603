/*
 * Adds an injector factory keyed by app.match.MatchFragment to the dagger.android map, so
 * injecting that fragment creates MaleFragmentSubcomponent. The key differs from the app.match3
 * class used by FemaleFragmentModule.
 */
package tunp;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import app.match.MatchFragment;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {MaleFragmentModule.MaleFragmentSubcomponent.class})
public abstract class MaleFragmentModule {
    // Dagger produces this binding; the abstract method is never called.
    @Binds
    @ClassKey(MatchFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MaleFragmentSubcomponent.Builder builder);

    private MaleFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface MaleFragmentSubcomponent extends AndroidInjector<MatchFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MatchFragment> {
        }
    }
}
