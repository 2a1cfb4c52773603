/*
 * Dagger factory for ConversationListPresenter. Each get() pulls an ApiRepository and a
 * SchedulerProvider from their providers and passes them to the presenter's constructor. create
 * wraps two providers in a new factory, while newInstance builds a presenter from given values
 * directly.
 */
package com.km.colorful_cat.ui.main.message;

import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.rx.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
	private final Provider<ApiRepository> apiServiceProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	public ConversationListPresenter_Factory(Provider<ApiRepository> apiServiceProvider,
											 Provider<SchedulerProvider> schedulerProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public ConversationListPresenter get() {
		return newInstance(apiServiceProvider.get(), schedulerProvider.get());
	}

	public static ConversationListPresenter_Factory create(
			Provider<ApiRepository> apiServiceProvider,
			Provider<SchedulerProvider> schedulerProvider) {
		return new ConversationListPresenter_Factory(apiServiceProvider, schedulerProvider);
	}

	public static ConversationListPresenter newInstance(ApiRepository apiService,
														SchedulerProvider schedulerProvider) {
		return new ConversationListPresenter(apiService, schedulerProvider);
	}
}
