/*
 * Hand-written injector for VipPrivilegeActivity, registering its subcomponent factory under that
 * activity class.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import waxn.VipPrivilegeActivity;

@Module(subcomponents = VipPrivilegeInjectorModule.VipPrivilegeSubcomponent.class)
public abstract class VipPrivilegeInjectorModule {

    private VipPrivilegeInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface VipPrivilegeSubcomponent extends AndroidInjector<VipPrivilegeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipPrivilegeActivity> {
        }
    }

    /**
     * Dispatch matches this key against the exact runtime class of the activity, so a subclass of
     * VipPrivilegeActivity would find no factory.
     */
    @ClassKey(VipPrivilegeActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VipPrivilegeSubcomponent.Factory builder);
}
