/*
 * Fills the presenter of a MaleFragment that already exists, using the same base-fragment
 * injection call that the factory uses after it constructs a fragment.
 */
package com.km.colorful_cat.ui.main.match.male;

import com.km.colorful_cat.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import g.m.e_2;

import javax.inject.Provider;

@e_2
public final class MaleFragment_MembersInjector implements MembersInjector<MaleFragment> {
    private final Provider<MalePresenter> presenterProvider;

    public MaleFragment_MembersInjector(final Provider<MalePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MaleFragment> create(final Provider<MalePresenter> presenterProvider) {
        return new MaleFragment_MembersInjector(presenterProvider);
    }

    /**
     * Takes a presenter from the provider on every call, so injecting the same fragment twice sets
     * its presenter again.
     */
    @Override
    public void injectMembers(final MaleFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
