/*
 * Dagger factory that builds a new TaskPresenter on every get(), taking the ApiRepository from
 * contextProvider and the SchedulerProvider from utilsProvider. create wraps the two providers,
 * and newInstance builds a presenter from values that are already resolved.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@g.m.e_2
public final class TaskPresenterFactory implements Factory<TaskPresenter> {
    private final Provider<SchedulerProvider> utilsProvider;
    private final Provider<ApiRepository> contextProvider;

    public TaskPresenterFactory(Provider<ApiRepository> contextProvider, Provider<SchedulerProvider> utilsProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public TaskPresenter get() {
        // Both providers are queried on each call, so every presenter gets whatever instances they
        // supply at that moment.
        return newInstance(contextProvider.get(), utilsProvider.get());
    }

    public static TaskPresenterFactory create(Provider<ApiRepository> contextProvider, Provider<SchedulerProvider> utilsProvider) {
        return new TaskPresenterFactory(contextProvider, utilsProvider);
    }

    public static TaskPresenter newInstance(ApiRepository context, SchedulerProvider utils) {
        return new TaskPresenter(context, utils);
    }
}
