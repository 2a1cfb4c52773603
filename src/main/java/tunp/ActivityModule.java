package tunp;

import app.chat.ui.ChatHistoryFragment;
import app.chat.ui.PresenterModule;
import app.di.ProvidesKey;
import reward.ui.FragmentListPagerAdapter;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * HomeActivity's bindings: one injector for each fragment its five tabs show, and the pager
 * adapter over the activity's fragment manager.
 */
@Module(includes = {MaleFragmentModule.class, FemaleFragmentModule.class, MeFragmentModule.class,
        DiscoverFragmentModule.class, ContainerFragmentModule.class, ConversationListFragmentModule.class})
public abstract class ActivityModule {

    @ProvidesKey
    @ContributesAndroidInjector(modules = PresenterModule.class)
    abstract ChatHistoryFragment chatHistoryInjector();

    /**
     * Unscoped: each request builds a new adapter.
     */
    @Provides
    static FragmentListPagerAdapter provideFragmentManager(HomeActivity activity) {
        return new FragmentListPagerAdapter(activity.getSupportFragmentManager());
    }
}
