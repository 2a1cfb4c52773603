/*
 * Makes DiscoverFragment injectable: its subcomponent factory is contributed to the injector map
 * keyed by the fragment's class.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DiscoverFragmentModule.DiscoverFragmentSubcomponent.class)
public abstract class DiscoverFragmentModule {

    /**
     * The constructor is private because the module is only read for its annotations and has no
     * instances.
     */
    private DiscoverFragmentModule() {
    }

    @Binds
    @ClassKey(DiscoverFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DiscoverFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
        /**
         * create(fragment) is inherited, and the fragment passed to it becomes a binding inside
         * the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverFragment> {
        }
    }
}
