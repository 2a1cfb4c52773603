/*
 * Dagger factory that hands out a new CoinProductAdapter on every get call, while the factory
 * itself is a single shared instance returned by create.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class AdapterFactory implements Factory {
    public static AdapterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CoinProductAdapter newInstance() {
        return new CoinProductAdapter();
    }

    public CoinProductAdapter createInstance() {
        return newInstance();
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * The JVM initializes this holder class only when create first reads INSTANCE, so the factory
     * object is built lazily and only once.
     */
    private static final class SingletonHolder {
        private static final AdapterFactory INSTANCE = new AdapterFactory();
    }
}
