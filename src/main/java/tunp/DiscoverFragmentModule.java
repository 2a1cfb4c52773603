/*
 * Connects DiscoverFragment to dagger.android by adding its subcomponent factory to the
 * class-keyed injector map. The subcomponent is created each time that fragment is injected.
 */
package tunp;

import dagger.android.AndroidInjector;
import app.discover2.DiscoverFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {DiscoverFragmentModule.DiscoverFragmentSubcomponent.class})
public abstract class DiscoverFragmentModule {
    // The map key is the fragment's class, so this module can be installed only once per
    // component.
    @Binds
    @ClassKey(DiscoverFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DiscoverFragmentSubcomponent.Builder builder);

    private DiscoverFragmentModule() {
    }

    // The subcomponent has no modules of its own and takes its bindings from the parent.
    @ProvidesKey
    @Subcomponent
    public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<DiscoverFragment> {
        }
    }
}
