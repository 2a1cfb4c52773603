/*
 * Dagger factory that returns a new DiscoverAllFragment on every call, while the factory itself is
 * one shared instance.
 */
package app.discover;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class DiscoverAllFragmentFactory implements Factory {
    public DiscoverAllFragment createFragment() {
        return newInstance();
    }
    
    public static DiscoverAllFragmentFactory create() {
        return SingletonHolder.INSTANCE;
    }
    
    public static DiscoverAllFragment newInstance() {
        return new DiscoverAllFragment();
    }
    
    @Override
    public Object get() {
        return createFragment();
    }
    
    /**
     * Holder-class idiom: INSTANCE is created on the first call to create() and shared after that.
     */
    private static final class SingletonHolder {
        
        private static final DiscoverAllFragmentFactory INSTANCE = new DiscoverAllFragmentFactory();
    }
}
