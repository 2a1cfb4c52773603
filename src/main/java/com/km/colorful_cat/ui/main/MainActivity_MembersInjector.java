/*
 * Fills MainActivity's injected fields from a set of providers, one per field, which are held for
 * the injector's whole life. injectMembers fills the superclass fields first, the Android injector
 * and then the presenter. After that it fills the adapter and the fragment fields. The
 * chat-history, discover, container and conversation-list fragments are resolved at once through
 * Provider.get. The Me, Male and Female fragments are wrapped in Lazy, so none of them is built
 * until the activity first asks for it, and after that each Lazy returns the same instance. Each
 * static inject method writes one field and can also be called on its own.
 */
package com.km.colorful_cat.ui.main;

import com.km.colorful_cat.adapter.FragmentListAdapter;
import com.km.colorful_cat.base.BaseActivityMembersInjector;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryFragment;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.main.match.container.ContainerFragment;
import com.km.colorful_cat.ui.main.match.female2.FemaleFragment2;
import com.km.colorful_cat.ui.main.match.male.MaleFragment;
import com.km.colorful_cat.ui.main.me.MeFragment;
import com.km.colorful_cat.ui.main.message.ConversationListFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so values are requested only when injectMembers runs.
 */
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<FragmentListAdapter> adapterProvider;

  private final Provider<MeFragment> meFragmentProvider;

  private final Provider<ChatHistoryFragment> chatHistoryFragmentProvider;

  private final Provider<DiscoverFragment> discoverFragmentProvider;

  private final Provider<ContainerFragment> containerFragmentProvider_;

  private final Provider<MaleFragment> maleFragmentProvider;

  private final Provider<FemaleFragment2> femaleFragmentProvider;

  private final Provider<ConversationListFragment> conversationListFragmentProvider;

  /**
   * Stores the providers without calling any of them; nothing is created before injectMembers. The
   * parameter order must match the one create passes.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<FragmentListAdapter> adapterProvider,
      Provider<MeFragment> meFragmentProvider,
      Provider<ChatHistoryFragment> chatHistoryFragmentProvider,
      Provider<DiscoverFragment> discoverFragmentProvider,
      Provider<ContainerFragment> containerFragmentProvider_,
      Provider<MaleFragment> maleFragmentProvider,
      Provider<FemaleFragment2> femaleFragmentProvider,
      Provider<ConversationListFragment> conversationListFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.meFragmentProvider = meFragmentProvider;
    this.chatHistoryFragmentProvider = chatHistoryFragmentProvider;
    this.discoverFragmentProvider = discoverFragmentProvider;
    this.containerFragmentProvider_ = containerFragmentProvider_;
    this.maleFragmentProvider = maleFragmentProvider;
    this.femaleFragmentProvider = femaleFragmentProvider;
    this.conversationListFragmentProvider = conversationListFragmentProvider;
  }

  /**
   * The static entry point that components call. It forwards every provider to the constructor in
   * the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<FragmentListAdapter> adapterProvider,
      Provider<MeFragment> meFragmentProvider,
      Provider<ChatHistoryFragment> chatHistoryFragmentProvider,
      Provider<DiscoverFragment> discoverFragmentProvider,
      Provider<ContainerFragment> containerFragmentProvider_,
      Provider<MaleFragment> maleFragmentProvider,
      Provider<FemaleFragment2> femaleFragmentProvider,
      Provider<ConversationListFragment> conversationListFragmentProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider, meFragmentProvider, chatHistoryFragmentProvider, discoverFragmentProvider, containerFragmentProvider_, maleFragmentProvider, femaleFragmentProvider, conversationListFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass members come first: the dispatching injector that later serves the activity's own
    // injection requests, then the presenter through the base activity's injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each get() here runs during injection, so the adapter and the eagerly resolved fragments
    // exist as soon as injection finishes.
    injectAdapter(instance, adapterProvider.get());
    // DoubleCheck.lazy delays the provider call until the first Lazy.get and caches that result,
    // so repeated gets return one MeFragment.
    injectMeFragmentLazy(instance, DoubleCheck.lazy(meFragmentProvider));
    injectChatHistoryFragment(instance, chatHistoryFragmentProvider.get());
    injectDiscoverFragment(instance, discoverFragmentProvider.get());
    injectContainerFragment(instance, containerFragmentProvider_.get());
    // The male and female match fragments are wrapped the same way; neither is built unless the
    // activity calls get on its Lazy.
    injectMaleFragmentLazy(instance, DoubleCheck.lazy(maleFragmentProvider));
    injectFemaleFragmentLazy(instance, DoubleCheck.lazy(femaleFragmentProvider));
    injectConversationListFragment(instance, conversationListFragmentProvider.get());
  }

  /**
   * The value is stored in the activity's pagerAdapter field.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.adapter")
  public static void injectAdapter(MainActivity instance, FragmentListAdapter adapter) {
    instance.pagerAdapter = adapter;
  }

  /**
   * Stored in meFragmentProvider. The field holds a Lazy, so reading it does not create the
   * fragment.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.meFragmentLazy")
  public static void injectMeFragmentLazy(MainActivity instance,
      Lazy<MeFragment> meFragmentLazy) {
    instance.meFragmentProvider = meFragmentLazy;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.chatHistoryFragment")
  public static void injectChatHistoryFragment(MainActivity instance,
      ChatHistoryFragment chatHistoryFragment) {
    instance.chatHistoryFragment = chatHistoryFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.discoverFragment")
  public static void injectDiscoverFragment(MainActivity instance,
      DiscoverFragment discoverFragment) {
    instance.discoverFragment = discoverFragment;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.containerFragment")
  public static void injectContainerFragment(MainActivity instance,
      ContainerFragment containerFragment) {
    instance.containerFragment = containerFragment;
  }

  /**
   * Stored in maleFragmentProvider, again as an unresolved Lazy.
   */
  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.maleFragmentLazy")
  public static void injectMaleFragmentLazy(MainActivity instance,
      Lazy<MaleFragment> maleFragmentLazy) {
    instance.maleFragmentProvider = maleFragmentLazy;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.femaleFragmentLazy")
  public static void injectFemaleFragmentLazy(MainActivity instance,
      Lazy<FemaleFragment2> femaleFragmentLazy) {
    instance.femaleFragmentProvider = femaleFragmentLazy;
  }

  @InjectedFieldSignature("com.km.colorful_cat.ui.main.MainActivity.conversationListFragment")
  public static void injectConversationListFragment(MainActivity instance,
      ConversationListFragment conversationListFragment) {
    instance.conversationListFragment = conversationListFragment;
  }
}
