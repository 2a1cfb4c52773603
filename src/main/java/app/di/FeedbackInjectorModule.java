/*
 * Hand-written injector for FeedbackActivity: a scoped subcomponent and the class-keyed binding of
 * its factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.feedback.FeedbackActivity;

@Module(subcomponents = FeedbackInjectorModule.FeedbackSubcomponent.class)
public abstract class FeedbackInjectorModule {

    private FeedbackInjectorModule() {
    }

    /**
     * Scoped with ContributesInjector, so each FeedbackActivity injection builds a fresh
     * subcomponent with its own scoped instances.
     */
    @ContributesInjector
    @Subcomponent
    public interface FeedbackSubcomponent extends AndroidInjector<FeedbackActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }

    @ClassKey(FeedbackActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(FeedbackSubcomponent.Factory builder);
}
