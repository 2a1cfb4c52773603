/*
 * Registers a dagger-android subcomponent for AnchorWelfareFragment by binding its factory into
 * the injector map under AnchorWelfareFragment.class, which is the key dagger-android looks up to
 * inject that fragment.
 */
package app.ranking;

import app.di.ProvidesKey;

import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = AnchorWelfareFragmentModule.AnchorWelfareFragmentSubcomponent.class)
public abstract class AnchorWelfareFragmentModule {

    private AnchorWelfareFragmentModule() {
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(AnchorWelfareFragment.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindAnchorWelfareFragmentInjectorBuilder(
            AnchorWelfareFragmentSubcomponent.AnchorWelfareFragmentSubcomponentBuilder builder);

    @ProvidesKey
    @Subcomponent
    public interface AnchorWelfareFragmentSubcomponent extends dagger.android.AndroidInjector<AnchorWelfareFragment> {
        /**
         * Declares no methods of its own; it inherits create(instance) from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface AnchorWelfareFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<AnchorWelfareFragment> {
        }
    }
}
