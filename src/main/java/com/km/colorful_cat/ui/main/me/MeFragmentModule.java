/*
 * Makes Dagger supply MePresenter wherever a BasePresenter is requested, with one instance per
 * fragment scope.
 */
package com.km.colorful_cat.ui.main.me;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.di.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeFragmentModule {
    @FragmentScope
    @Binds
    abstract BasePresenter bindPresenter(MePresenter presenter);
}
