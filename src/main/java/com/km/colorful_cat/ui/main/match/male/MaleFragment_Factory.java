/*
 * Creates a MaleFragment and fills in its presenter in one step. get builds the fragment with its
 * no-argument constructor, then takes a MalePresenter from the provider and passes it to the
 * shared base-fragment injector.
 */
package com.km.colorful_cat.ui.main.match.male;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.internal.Factory;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class MaleFragment_Factory implements Factory<MaleFragment> {
    private final Provider<MalePresenter> presenterProvider;

    public MaleFragment_Factory(final Provider<MalePresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MaleFragment_Factory create(final Provider<MalePresenter> presenterProvider) {
        return new MaleFragment_Factory(presenterProvider);
    }

    public static MaleFragment newMaleFragment() {
        return new MaleFragment();
    }

    /**
     * Each call yields a new fragment and asks the provider for a presenter again.
     */
    @Override
    public MaleFragment get() {
        MaleFragment instance = newMaleFragment();
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }
}
