/*
 * Root @Singleton graph that combines the database bindings, the per-activity injectors and
 * dagger.android's injection maps, and injects MainApplication.
 */
package app.di;

import android.app.Application;

import application.MainApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        DatabaseModule.class,
        AppComponent.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
@Singleton
public interface AppInjectorComponent extends AndroidInjector<MainApplication> {

    // Call application() before build(); build() fails without it. The instance becomes the
    // Application binding that DatabaseModule aliases to Context.
    @Component.Builder
    interface AppInjectorComponentBuilder {

        @BindsInstance
        AppInjectorComponentBuilder application(Application application);

        AppInjectorComponent build();
    }
}
