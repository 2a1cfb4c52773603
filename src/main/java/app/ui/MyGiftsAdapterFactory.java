package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class MyGiftsAdapterFactory implements Factory {
    /**
     * Returns the one shared factory; the holder class creates it on first use.
     */
    public static MyGiftsAdapterFactory create() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return SingletonHolder.INSTANCE;
    }

    public static MyGiftsAdapter newInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new MyGiftsAdapter();
    }

    public MyGiftsAdapter createInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return newInstance();
    }

    /**
     * Every call builds a new MyGiftsAdapter; nothing is cached or reused.
     */
    @Override
    public Object get() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return createInstance();
    }

    private static final class SingletonHolder {
        private static final MyGiftsAdapterFactory INSTANCE = new MyGiftsAdapterFactory();
    }
}
