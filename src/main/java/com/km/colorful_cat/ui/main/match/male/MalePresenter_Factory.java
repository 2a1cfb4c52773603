/*
 * Builds MalePresenter instances for the dependency graph. create stores the two providers, and
 * get pulls an ApiRepository and a SchedulerProvider from them and passes both to the presenter's
 * constructor. The static newMalePresenter builds a presenter directly from values that are
 * already at hand.
 */
package com.km.colorful_cat.ui.main.match.male;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class MalePresenter_Factory implements Factory<MalePresenter> {
    /**
     * Supplies the ApiRepository, which becomes the presenter's first constructor argument.
     */
    private final Provider<ApiRepository> contextProvider;

    /**
     * Supplies the SchedulerProvider, which becomes the presenter's second constructor argument.
     */
    private final Provider<SchedulerProvider> dataProvider;

    public MalePresenter_Factory(final Provider<ApiRepository> contextProvider,
                                 final Provider<SchedulerProvider> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static MalePresenter_Factory create(final Provider<ApiRepository> contextProvider,
                                               final Provider<SchedulerProvider> dataProvider) {
        return new MalePresenter_Factory(contextProvider, dataProvider);
    }

    public static MalePresenter newMalePresenter(ApiRepository apiRepository,
                                                 SchedulerProvider commonHelper) {
        return new MalePresenter(apiRepository, commonHelper);
    }

    @Override
    public MalePresenter get() {
        // Nothing is cached here: each call asks both providers again, in argument order, and
        // creates a new presenter.
        return newMalePresenter(contextProvider.get(), dataProvider.get());
    }
}
