package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class AdapterFactory implements Factory {
    /**
     * Returns the one shared factory; the holder class creates it on first use.
     */
    public static AdapterFactory create() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return SingletonHolder.INSTANCE;
    }

    public static CoinProductAdapter newInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new CoinProductAdapter();
    }

    public CoinProductAdapter createInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return newInstance();
    }

    /**
     * Every call builds a new CoinProductAdapter; nothing is cached or reused.
     */
    @Override
    public Object get() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return createInstance();
    }

    private static final class SingletonHolder {
        private static final AdapterFactory INSTANCE = new AdapterFactory();
    }
}
