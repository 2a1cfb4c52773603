/*
 * Creates ConversationListPresenter instances for injection. get() takes a ServerApi and an
 * AppSchedulerProvider from the two providers and passes them to newInstance, which calls the
 * presenter's constructor. create() only wraps the providers. Each get() call builds a new
 * presenter, so any sharing must come from outside this factory.
 */
package app.conversation;

import app.api.ServerApi;

import javax.inject.Provider;

import app.scheduler.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {

    private final Provider<ServerApi> dataManagerProvider;
    private final Provider<AppSchedulerProvider> schedulerProviderProvider;

    public ConversationListPresenter_Factory(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProviderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static ConversationListPresenter_Factory create(Provider<ServerApi> dataManagerProvider, Provider<AppSchedulerProvider> schedulerProviderProvider) {
        return new ConversationListPresenter_Factory(dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * Lets callers build the presenter from ready values, without providers.
     */
    public static ConversationListPresenter newInstance(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        return new ConversationListPresenter(dataManager, schedulerProvider);
    }

    @Override
    public ConversationListPresenter get() {
        return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get());
    }

}
