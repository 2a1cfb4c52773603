/*
 * Hand-written injector for GetCoinsActivity, registering its subcomponent factory in
 * dagger.android's map under that class.
 */
package app.di;

import app.coins.GetCoinsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The private constructor blocks instantiation; every binding here is abstract, so Dagger needs no
 * module instance.
 */
@Module(subcomponents = GetCoinsInjectorModule.GetCoinsSubcomponent.class)
public abstract class GetCoinsInjectorModule {

    private GetCoinsInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface GetCoinsSubcomponent extends AndroidInjector<GetCoinsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GetCoinsActivity> {
        }
    }

    @ClassKey(GetCoinsActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GetCoinsSubcomponent.Factory builder);
}
