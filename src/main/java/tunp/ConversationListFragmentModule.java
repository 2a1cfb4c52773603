/*
 * Adds a subcomponent factory for ConversationFragment to the dagger.android injector map.
 * Injecting that fragment through AndroidInjection therefore goes through
 * ConversationListFragmentSubcomponent.
 */
package tunp;

import app.conversation.ConversationFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {ConversationListFragmentModule.ConversationListFragmentSubcomponent.class})
public abstract class ConversationListFragmentModule {
    // The key is ConversationFragment.class. A second module binding the same class key into this
    // map would clash.
    @Binds
    @ClassKey(ConversationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ConversationListFragmentSubcomponent.Builder builder);

    private ConversationListFragmentModule() {
    }

    // The subcomponent lists no modules of its own, so the fragment gets only bindings from the
    // parent graph.
    @ProvidesKey
    @Subcomponent
    public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ConversationFragment> {
        }
    }
}
