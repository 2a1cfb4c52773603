/*
 * Registers a subcomponent that injects ObreNorFragment and binds its factory into the map that
 * Dagger-Android uses to find injectors by class. When a ObreNorFragment is injected, the
 * dispatching injector finds this factory under ObreNorFragment.class and builds a FragmentScope
 * subcomponent for it.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.female.task.task_chat.ObreNorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ObreNorFragmentModule.ObreNorFragmentSubcomponent.class
})
public abstract class ObreNorFragmentModule {

    // The private constructor keeps the module from being instantiated, since it is used only for
    // its abstract binding.
    private ObreNorFragmentModule() {
    }

    @Subcomponent
    @FragmentScope
    public interface ObreNorFragmentSubcomponent extends AndroidInjector<ObreNorFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ObreNorFragment> {

        }

    }

    @Binds
    @ClassKey(ObreNorFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindObreNorFragmentInjectorFactory(ObreNorFragmentSubcomponent.Builder builder);

}
