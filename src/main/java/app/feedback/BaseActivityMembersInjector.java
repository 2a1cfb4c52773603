/*
 * Dagger members injector that fills a FeedbackActivity's Android injector and API service from
 * two providers.
 */
package app.feedback;


import app.api.ServerApi;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivityMembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ServerApi> dataManagerProvider;

    public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ServerApi> dataManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Returns a new injector over the given providers; nothing is resolved until injection.
     */
    public static MembersInjector<FeedbackActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ServerApi> dataManagerProvider) {
        return new BaseActivityMembersInjector(androidInjectorProvider, dataManagerProvider);
    }

    @InjectedFieldSignature("ljjx.HSNU.dataManager")
    public static void injectDataManager(FeedbackActivity instance, ServerApi dataManager) {
        instance.apiService = dataManager;
    }

    /**
     * Each call fetches fresh values from both providers. The Android injector goes in first,
     * through DaggerAppCompatActivity's injector, and the API service goes into apiService after
     * it.
     */
    public void injectFields(FeedbackActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Casts to FeedbackActivity, so any other instance throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectFields((FeedbackActivity) instance);
    }
}
