/*
 * Declares a Dagger subcomponent that injects SupporterPagerFragment and enters its factory into
 * the map of injector factories under that fragment's class, so a lookup by the class finds it.
 */
package reward.ui;

import dagger.android.AndroidInjector;

import app.di.ProvidesKey;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SupportSubcomponentModule.SupportSubcomponent.class)
public abstract class SupportSubcomponentModule {
  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private SupportSubcomponentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(SupporterPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      SupportSubcomponent.SupportSubcomponentBuilder builder);

  @Subcomponent
  @ProvidesKey
  public interface SupportSubcomponent extends AndroidInjector<SupporterPagerFragment> {

    @Subcomponent.Factory
    public interface SupportSubcomponentBuilder extends AndroidInjector.Factory<SupporterPagerFragment> {
    }
  }
}
