/*
 * Registers VideoCallFragment with Android injection. A generated subcomponent injects the
 * fragment, and its factory goes into the class-keyed injector-factory map.
 */
package app.purchase;

import app.di.ProvidesKey;

import olor.VideoCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoCallFragmentModule.VideoCallFragmentSubcomponent.class)
public abstract class VideoCallFragmentModule {
    private VideoCallFragmentModule() {
    }

    /**
     * The map key is VideoCallFragment.class, so injection requests for that fragment resolve to
     * this subcomponent's factory.
     */
    @Binds
    @ClassKey(VideoCallFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoCallFragmentSubcomponent.Factory factory);

    @ProvidesKey
    @Subcomponent
    public interface VideoCallFragmentSubcomponent extends AndroidInjector<VideoCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCallFragment> {
        }
    }
}
