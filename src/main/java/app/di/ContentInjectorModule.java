/*
 * Hand-written injector for ContentActivity: a subcomponent scoped with ContributesInjector and a
 * map entry that binds its factory under that activity's class.
 */
package app.di;

import content.ContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches ContentSubcomponent to whichever component installs this
 * module.
 */
@Module(subcomponents = ContentInjectorModule.ContentSubcomponent.class)
public abstract class ContentInjectorModule {

    private ContentInjectorModule() {
    }

    @ContributesInjector
    @Subcomponent
    public interface ContentSubcomponent extends AndroidInjector<ContentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContentActivity> {
        }
    }

    @ClassKey(ContentActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ContentSubcomponent.Factory builder);
}
