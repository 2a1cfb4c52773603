package app.media2;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import app.di.ContributesInjector;
import app.di.ProvidesKey;

import app.ui.base.BasePresenter;

/**
 * Binds MediaPresenter where a BasePresenter is requested. Also contributes injectors for
 * MediaActivity and UserMediaActivity.
 */
@Module
public abstract class MediaActivityModule {

    @ContributesInjector
    @Binds
    abstract BasePresenter bindPresenter(MediaPresenter presenter);

    @ContributesAndroidInjector
    @ProvidesKey
    abstract MediaActivity bindMediaActivityInjector();

    @ContributesAndroidInjector
    @ProvidesKey
    abstract UserMediaActivity bindUserMediaActivityInjector();
}
