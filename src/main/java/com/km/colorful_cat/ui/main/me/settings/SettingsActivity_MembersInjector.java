/*
 * Fills SettingsActivity's injected members from two providers. On each injectMembers call it
 * takes a value from each provider and hands it to the activity: the androidInjector value goes
 * through c_2.b first, then dataManager is written directly into the activity's field.
 */
package com.km.colorful_cat.ui.main.me.settings;

import com.km.colorful_cat.network.ApiRepository;

import dagger.MembersInjector;
import dagger.android.j_2;
import dagger.android.support.c_2;
import dagger.internal.InjectedFieldSignature;

import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<j_2<Object>> androidInjectorProvider;

    private final Provider<ApiRepository> dataManagerProvider;

    public SettingsActivity_MembersInjector(
            Provider<j_2<Object>> androidInjectorProvider,
            Provider<ApiRepository> dataManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<j_2<Object>> androidInjectorProvider,
            Provider<ApiRepository> dataManagerProvider) {
        return new SettingsActivity_MembersInjector(androidInjectorProvider, dataManagerProvider);
    }

    /**
     * This static setter lets other code assign dataManager without an instance of this class; the
     * field must be reachable from this package.
     */
    @InjectedFieldSignature("com.km.colorful_cat.ui.main.me.settings.SettingsActivity.dataManager")
    public static void injectDataManager(SettingsActivity instance, ApiRepository dataManager) {
        instance.dataManager = dataManager;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // Each call asks the providers again, so whether activities share instances depends on how
        // the providers are scoped.
        c_2.b(instance, androidInjectorProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }
}
