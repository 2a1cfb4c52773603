/*
 * Has Dagger generate, for each of the three task fragments, a fragment-scoped subcomponent and a
 * factory entry keyed by the fragment class, so each fragment can be injected through
 * dagger.android.
 */
package app.ixteren;

import dagger.android.ContributesAndroidInjector;

import di.FragmentScope;

import dagger.Module;

import tosu.OnlineListFragment;

import obrenor.ObreNorFragment;

import taskmatch.TaskMatchFragment;

@Module
public abstract class TaskFragmentsModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract ObreNorFragment obreNorFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract TaskMatchFragment taskMatchFragment();

    @ContributesAndroidInjector
    @FragmentScope
    abstract OnlineListFragment taskNewFragment();
}
