package app.discover;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

/**
 * create() always returns one shared factory instance, built on first access through the holder
 * class. get(), createFragment() and newInstance() return a new fragment on every call.
 */
@dagger.internal.DaggerGenerated
public final class DiscoverAllFragmentFactory implements Factory {
    public DiscoverAllFragment createFragment() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return newInstance();
    }
    
    public static DiscoverAllFragmentFactory create() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return SingletonHolder.INSTANCE;
    }
    
    public static DiscoverAllFragment newInstance() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return new DiscoverAllFragment();
    }
    
    @Override
    public Object get() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return createFragment();
    }
    
    private static final class SingletonHolder {
        
        private static final DiscoverAllFragmentFactory INSTANCE = new DiscoverAllFragmentFactory();
    }
}
