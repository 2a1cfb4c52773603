/*
 * Lets ContainerFragment be injected through a subcomponent of its own that adds no modules,
 * registered in the injector map by class.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.container.ContainerFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ContainerFragmentModule.ContainerFragmentSubcomponent.class)
public abstract class ContainerFragmentModule {
    private ContainerFragmentModule() {
    }

    /**
     * The map key is ContainerFragment.class; a second entry under the same key would fail when
     * the graph is built.
     */
    @Binds
    @ClassKey(ContainerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ContainerFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ContainerFragmentSubcomponent extends AndroidInjector<ContainerFragment> {
        /**
         * Has an empty body because it inherits create, which binds the given fragment instance
         * into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContainerFragment> {
        }
    }
}
