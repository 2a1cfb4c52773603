/*
 * Dagger factory for ObreNorFragment: get() builds a new fragment on each call, while create()
 * returns one shared factory held in InstanceHolder, which is created lazily on first use.
 */
package com.km.colorful_cat.ui.main.match.female.task.task_chat;

import dagger.internal.Factory;

import g.m.e_2;

@e_2
public final class ObreNorFragment_Factory implements Factory<ObreNorFragment> {
    @Override
    public ObreNorFragment get() {
        return newInstance();
    }

    public static ObreNorFragment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ObreNorFragment newInstance() {
        return new ObreNorFragment();
    }

    private static final class InstanceHolder {
        private static final ObreNorFragment_Factory INSTANCE = new ObreNorFragment_Factory();
    }
}
