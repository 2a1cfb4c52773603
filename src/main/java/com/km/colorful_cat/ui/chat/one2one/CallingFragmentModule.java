/*
 * Declares a subcomponent for injecting CallingFragment and binds its factory into the
 * dagger-android injector map under the CallingFragment class key. Injecting the fragment looks up
 * this factory by its class.
 */
package com.km.colorful_cat.ui.chat.one2one;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.chat.one2one.calling.task.CallingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CallingFragmentModule.CallingFragmentSubcomponent.class})
public abstract class CallingFragmentModule {

    // Each injected CallingFragment gets its own FragmentScope subcomponent.
    @FragmentScope
    @Subcomponent
    public interface CallingFragmentSubcomponent extends AndroidInjector<CallingFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CallingFragment> {
        }
    }

    // The module carries only abstract bindings, so it is never instantiated.
    private CallingFragmentModule() {
    }

    @Binds
    @ClassKey(CallingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCallingFragmentInjectorFactory(CallingFragmentSubcomponent.Builder builder);
}
