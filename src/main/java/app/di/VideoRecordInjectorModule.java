/*
 * Hand-written injector for VideoRecordActivity: a scoped subcomponent and the map entry that
 * exposes its factory.
 */
package app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import app.videorecord.VideoRecordActivity;

@Module(subcomponents = VideoRecordInjectorModule.VideoRecordSubcomponent.class)
public abstract class VideoRecordInjectorModule {

    private VideoRecordInjectorModule() {
    }

    /**
     * Scoped with ContributesInjector, so each VideoRecordActivity injection gets a new
     * subcomponent and new scoped instances.
     */
    @ContributesInjector
    @Subcomponent
    public interface VideoRecordSubcomponent extends AndroidInjector<VideoRecordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoRecordActivity> {
        }
    }

    @ClassKey(VideoRecordActivity.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VideoRecordSubcomponent.Factory builder);
}
