/*
 * Shared factory object reached through getInstance. Its get, createDiscoverNew and static
 * newInstance calls all end in the same no-argument constructor call.
 */
package lnjw;

import app.discovernew.DiscoverNewFragment;

import dagger.internal.Factory;

/**
 * Provider whose get() builds a new DiscoverNewFragment on every call; nothing is cached.
 */
@dagger.internal.DaggerGenerated
public final class DiscoverNewFactory implements Factory {
    public static DiscoverNewFactory getInstance() {
        return DiscoverNewFactory.SingletonHolder.instance;
    }

    public DiscoverNewFragment createDiscoverNew() {
        return newInstance();
    }

    public static DiscoverNewFragment newInstance() {
        return new DiscoverNewFragment();
    }

    @Override
    public Object get() {
       return this.createDiscoverNew();
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * runs once, so every caller receives the same factory instance.
     */
    private static final class SingletonHolder {
        private static final DiscoverNewFactory instance = new DiscoverNewFactory();
    }
}
