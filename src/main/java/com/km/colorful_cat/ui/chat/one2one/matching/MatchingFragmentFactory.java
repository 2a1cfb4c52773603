/*
 * Creates MatchingFragment instances: one factory is kept in a lazily loaded holder class, and
 * get() returns a new fragment with no arguments on every call.
 */
package com.km.colorful_cat.ui.chat.one2one.matching;

import g.m.h_2;

@g.m.e_2
public final class MatchingFragmentFactory implements h_2<MatchingFragment> {

    @Override
    public MatchingFragment get() {
        return newFragment();
    }

    private static final class InstanceHolder {
        private static final MatchingFragmentFactory instance = new MatchingFragmentFactory();
    }

    public static MatchingFragmentFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static MatchingFragment newFragment() {
        return new MatchingFragment();
    }
}
