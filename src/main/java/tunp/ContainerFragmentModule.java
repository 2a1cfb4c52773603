/*
 * Registers an injector factory for ContainerFragment in the class-keyed map that dagger.android
 * uses. A request to inject a ContainerFragment then creates the nested subcomponent through its
 * Builder.
 */
package tunp;

import app.container.ContainerFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {ContainerFragmentModule.ContainerFragmentSubcomponent.class})
public abstract class ContainerFragmentModule {
    // @IntoMap with @ClassKey puts the subcomponent's factory into the map under the fragment's
    // class.
    @Binds
    @ClassKey(ContainerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ContainerFragmentSubcomponent.Builder builder);

    // The private constructor stops anyone from creating the module; Dagger only reads its
    // annotations.
    private ContainerFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface ContainerFragmentSubcomponent extends AndroidInjector<ContainerFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ContainerFragment> {
        }
    }
}
