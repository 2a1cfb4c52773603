/*
 * Lets MeFragment be injected through a subcomponent that pulls in the module of the same simple
 * name from the me package.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.me.MeFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MeFragmentModule.MeFragmentSubcomponent.class)
public abstract class MeFragmentModule {

    private MeFragmentModule() {
    }

    /**
     * Keyed by MeFragment.class, so the dispatching injector finds this factory when that fragment
     * requests injection.
     */
    @Binds
    @ClassKey(MeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MeFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = com.km.colorful_cat.ui.main.me.MeFragmentModule.class)
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeFragment> {
        }
    }
}
