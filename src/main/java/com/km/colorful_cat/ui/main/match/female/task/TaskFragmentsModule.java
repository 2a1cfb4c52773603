/*
 * Declares that ObreNorFragment, TaskNewFragment and TaskMatchFragment are injected through
 * Dagger-Android. Each fragment gets its own FragmentScope subcomponent, so scoped bindings are
 * shared only within a single fragment's injection.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.di.FragmentScope;
import com.km.colorful_cat.ui.main.match.female.task.task_chat.ObreNorFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_match.TaskMatchFragment;
import com.km.colorful_cat.ui.main.match.female.task.task_new.TaskNewFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TaskFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract ObreNorFragment bindObreNorFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TaskNewFragment bindTaskNewFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TaskMatchFragment bindTaskMatchFragment();
}
