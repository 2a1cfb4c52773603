/*
 * Makes NavFragment injectable through a subcomponent whose factory sits in the injector map under
 * NavFragment.class.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.navigation.NavFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileFragmentModule.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentModule {

    private ProfileFragmentModule() {
    }

    /**
     * The key is NavFragment.class even though the module and subcomponent are named Profile; the
     * key alone decides the lookup.
     */
    @Binds
    @ClassKey(NavFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<NavFragment> {
        /**
         * The inherited create binds the NavFragment instance being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavFragment> {
        }
    }
}
