/*
 * Sets up the main screen's dependency graph: the presenter binding, one injector subcomponent for
 * each fragment it shows, and the pager adapter built from the activity.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.adapter.FragmentListAdapter;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.di.ActivityScope;
import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryFragment;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryModule;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.main.match.container.ContainerFragment;
import com.km.colorful_cat.ui.main.match.female2.FemaleFragment2;
import com.km.colorful_cat.ui.main.match.male.MaleFragment;
import com.km.colorful_cat.ui.main.me.MeFragment;
import com.km.colorful_cat.ui.main.me.MeFragmentModule;
import com.km.colorful_cat.ui.main.message.ConversationListFragment;
import com.km.colorful_cat.ui.main.navigation.NavFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    /**
     * This binding is scoped, so inside one activity component every request for BasePresenter
     * yields the same MainPresenter.
     */
    @ActivityScope
    @Binds
    abstract BasePresenter bindPresenter(MainPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector()
    abstract MaleFragment bindMaleFragment();

    @FragmentScope
    @ContributesAndroidInjector()
    abstract FemaleFragment2 bindFemaleFragment();

    /**
     * This entry and bindMeFragment also install an extra module into their fragment's
     * subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = ChatHistoryModule.class)
    abstract ChatHistoryFragment bindChatHistoryFragment();

    @FragmentScope
    @ContributesAndroidInjector()
    abstract DiscoverFragment bindDiscoverFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = MeFragmentModule.class)
    abstract MeFragment bindMeFragment();

    @FragmentScope
    @ContributesAndroidInjector()
    abstract ContainerFragment bindContainerFragment();

    @FragmentScope
    @ContributesAndroidInjector()
    abstract ConversationListFragment bindConversationListFragment();

    /**
     * Registers an injector for NavFragment, under the method name bindProfileFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract NavFragment bindProfileFragment();

    /**
     * The method is unscoped, so each request builds a new adapter over the activity's support
     * FragmentManager. It needs MainActivity to be bound in the graph.
     */
    @Provides
    static FragmentListAdapter provideAdapter(MainActivity activity) {
        return new FragmentListAdapter(activity.getSupportFragmentManager());
    }
}
