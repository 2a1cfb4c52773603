/*
 * Registers IncomingCallFragment with Android injection. Dagger generates the declared
 * subcomponent, and the @Binds method puts its factory into the injector-factory map under the
 * fragment's class.
 */
package app.purchase;

import joic.IncomingCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.di.ProvidesKey;

@Module(subcomponents = IncomingCallFragmentModule.IncomingCallFragmentSubcomponent.class)
public abstract class IncomingCallFragmentModule {
    private IncomingCallFragmentModule() {
    }

    /**
     * Binding the Factory type lets Dagger supply the generated subcomponent factory without a
     * module instance, which the private constructor rules out anyway.
     */
    @Binds
    @ClassKey(IncomingCallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IncomingCallFragmentSubcomponent.Factory factory);

    @ProvidesKey
    @Subcomponent
    public interface IncomingCallFragmentSubcomponent extends AndroidInjector<IncomingCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomingCallFragment> {
        }
    }
}
