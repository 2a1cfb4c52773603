/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ObreNorFragment and
 * binds that subcomponent's factory into the class-keyed map of AndroidInjector factories, so
 * dagger.android can find the injector by the fragment's class.
 */
package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import obrenor.ObreNorFragment;

@Module(subcomponents = ObreNorFragmentModule.ObreNorFragmentSubcomponent.class)
public abstract class ObreNorFragmentModule {
    /**
     * Private constructor: every member is abstract or nested, so nothing creates this class.
     */
    private ObreNorFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ObreNorFragmentSubcomponent extends AndroidInjector<ObreNorFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ObreNorFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ObreNorFragment.class)
    abstract AndroidInjector.Factory<?> bindObreNorFragmentInjector(ObreNorFragmentSubcomponent.Builder builder);
}
