/*
 * Registers how ChatHistoryFragment gets injected: its subcomponent factory goes into the injector
 * map under the fragment's class, and the subcomponent installs ChatHistoryModule.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryFragment;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryModule;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatHistoryFragmentModule.ChatHistoryFragmentSubcomponent.class)
public abstract class ChatHistoryFragmentModule {
    /**
     * Private, because the module is only read for its annotations and is never instantiated.
     */
    private ChatHistoryFragmentModule() {
    }

    @Binds
    @ClassKey(ChatHistoryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ChatHistoryFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = ChatHistoryModule.class)
    public interface ChatHistoryFragmentSubcomponent extends AndroidInjector<ChatHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatHistoryFragment> {
        }
    }
}
