package tunp;

import app.conversation.ConversationFragment;
import dagger.android.AndroidInjector;
import inject.Binds;
import inject.Module;
import inject.Subcomponent;
import annotations2.ClassValue;
import annotations2.Flagged;
import app.di.ProvidesKey;

/**
 * The subcomponent is named for a conversation list, but the class it injects is
 * ConversationFragment.
 */
@Module(subcomponents = {ConversationListFragmentModule.ConversationListFragmentSubcomponent.class})
public abstract class ConversationListFragmentModule {
    // Exposes the Builder as the AndroidInjector.Factory tagged with ConversationFragment.class.
    @Binds
    @ClassValue({ConversationFragment.class})
    @Flagged
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ConversationListFragmentSubcomponent.Builder builder);

    // Never called, because this module holds only abstract bindings.
    private ConversationListFragmentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ConversationFragment> {
        }
    }
}
