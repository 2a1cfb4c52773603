package lnjw;

import app.runtime.RuntimeState;
import app.discovernew.DiscoverNewFragment;

import dagger.internal.Factory;

/**
 * Provider whose get() builds a new DiscoverNewFragment on every call; nothing is cached.
 */
@dagger.internal.DaggerGenerated
public final class DiscoverNewFactory implements Factory {
    public static DiscoverNewFactory getInstance() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return DiscoverNewFactory.SingletonHolder.instance;
    }

    public DiscoverNewFragment createDiscoverNew() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return newInstance();
    }

    public static DiscoverNewFragment newInstance() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return new DiscoverNewFragment();
    }

    @Override
    public Object get() {
       RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
       return this.createDiscoverNew();
    }

    /**
     * The JVM initialises this holder once, on the first getInstance call, so the singleton is
     * created lazily without locking.
     */
    private static final class SingletonHolder {
        private static final DiscoverNewFactory instance = new DiscoverNewFactory();
    }
}
