/*
 * Binds an injector factory keyed by messaging.Conversation into the dagger.android map. Injecting
 * a Conversation instance then builds ConversationSubcomponent through its Factory.
 */
package tunp;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import messaging.Conversation;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import app.di.ProvidesKey;

@Module(subcomponents = {ConversationSubcomponentModule.ConversationSubcomponent.class})
public abstract class ConversationSubcomponentModule {
    // The @Binds method has no body; Dagger maps the Builder to the map entry under
    // Conversation.class.
    @Binds
    @ClassKey(Conversation.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ConversationSubcomponent.Builder builder);

    private ConversationSubcomponentModule() {
    }

    // Declares no modules, so a Conversation sees only what the enclosing component provides.
    @ProvidesKey
    @Subcomponent
    public interface ConversationSubcomponent extends AndroidInjector<Conversation> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<Conversation> {
        }
    }
}
