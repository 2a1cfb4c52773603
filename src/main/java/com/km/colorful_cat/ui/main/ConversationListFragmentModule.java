/*
 * Provides the injection path for ConversationListFragment. A subcomponent with no extra modules
 * is reachable through the class-keyed injector map.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.message.ConversationListFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConversationListFragmentModule.ConversationListFragmentSubcomponent.class)
public abstract class ConversationListFragmentModule {
    private ConversationListFragmentModule() {
    }

    /**
     * The entry is looked up by ConversationListFragment.class, so the key must match the
     * fragment's exact class; a subclass would not find it.
     */
    @Binds
    @ClassKey(ConversationListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ConversationListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties any scoped bindings inside this subcomponent to one injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConversationListFragment> {
        }
    }
}
