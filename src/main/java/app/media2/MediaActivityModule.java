package app.media2;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import app.di.ContributesInjector;
import app.di.ProvidesKey;

import app.ui.base.BasePresenter;

/**
 * Binds MediaPresenter where a BasePresenter is requested. Also contributes injectors for
 * PhotoListFragment and VideoListFragment.
 */
@Module
public abstract class MediaActivityModule {

    @ContributesInjector
    @Binds
    abstract BasePresenter bindPresenter(MediaPresenter presenter);

    @ContributesAndroidInjector
    @ProvidesKey
    abstract PhotoListFragment bindMediaActivityInjector();

    @ContributesAndroidInjector
    @ProvidesKey
    abstract VideoListFragment bindUserMediaActivityInjector();
}
