/*
 * Lets FemaleFragment2 be injected through its own FragmentScope subcomponent, found by class in
 * the injector map.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.female2.FemaleFragment2;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FemaleFragmentModule.FemaleFragmentSubcomponent.class)
public abstract class FemaleFragmentModule {

    private FemaleFragmentModule() {
    }

    /**
     * Binds the subcomponent's factory as the general AndroidInjector.Factory stored under
     * FemaleFragment2.class.
     */
    @Binds
    @ClassKey(FemaleFragment2.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FemaleFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface FemaleFragmentSubcomponent extends AndroidInjector<FemaleFragment2> {
        /**
         * Has no body, since the inherited create method is enough to start the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FemaleFragment2> {
        }
    }
}
