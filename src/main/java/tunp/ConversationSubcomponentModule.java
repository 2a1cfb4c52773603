package tunp;

import dagger.android.AndroidInjector;
import inject.Binds;
import inject.Module;
import inject.Subcomponent;
import messaging.Conversation;
import annotations2.ClassValue;
import annotations2.Flagged;
import app.di.ProvidesKey;

/**
 * Declares the subcomponent that injects messaging.Conversation.
 */
@Module(subcomponents = {ConversationSubcomponentModule.ConversationSubcomponent.class})
public abstract class ConversationSubcomponentModule {
    // Exposes the Builder as the AndroidInjector.Factory tagged with Conversation.class.
    @Binds
    @ClassValue({Conversation.class})
    @Flagged
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ConversationSubcomponent.Builder builder);

    // Never called, because this module holds only abstract bindings.
    private ConversationSubcomponentModule() {
    }

    @ProvidesKey
    @Subcomponent
    public interface ConversationSubcomponent extends AndroidInjector<Conversation> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<Conversation> {
        }
    }
}
