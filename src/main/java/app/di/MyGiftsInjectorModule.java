/*
 * Hand-written injector for MyGiftsActivity, bound into dagger.android's class-keyed factory map.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gifts.MyGiftsActivity;

@Module(subcomponents = MyGiftsInjectorModule.MyGiftsSubcomponent.class)
public abstract class MyGiftsInjectorModule {

    private MyGiftsInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface MyGiftsSubcomponent extends AndroidInjector<MyGiftsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyGiftsActivity> {
        }
    }

    /**
     * When a MyGiftsActivity is injected, dagger.android finds this factory by class, calls create
     * with the activity, then injects it.
     */
    @ClassKey(MyGiftsActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MyGiftsSubcomponent.Factory builder);
}
