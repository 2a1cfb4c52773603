/*
 * Hand-written injector for WebActivity: a scoped subcomponent plus the class-keyed entry for its
 * factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dego.WebActivity;

@Module(subcomponents = WebInjectorModule.WebSubcomponent.class)
public abstract class WebInjectorModule {

    private WebInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface WebSubcomponent extends AndroidInjector<WebActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebActivity> {
        }
    }

    /**
     * Installing this module next to AppComponent's webInjector gives a duplicate ClassKey, which
     * Dagger rejects.
     */
    @ClassKey(WebActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WebSubcomponent.Factory builder);
}
