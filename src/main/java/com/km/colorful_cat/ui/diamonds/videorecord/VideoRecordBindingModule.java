/*
 * Dagger module that, in activity scope, provides a MainPresenter wherever a BasePresenter is
 * requested.
 */
package com.km.colorful_cat.ui.diamonds.videorecord;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.di.ActivityScope;
import com.km.colorful_cat.ui.main.MainPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoRecordBindingModule {
    @ActivityScope
    @Binds
     abstract BasePresenter bindActivity(MainPresenter MainPresenter);
}
