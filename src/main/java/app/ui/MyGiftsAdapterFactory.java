/*
 * Dagger factory that returns a new MyGiftsAdapter on every get call, while create always returns
 * the same factory instance.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class MyGiftsAdapterFactory implements Factory {
    public static MyGiftsAdapterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static MyGiftsAdapter newInstance() {
        return new MyGiftsAdapter();
    }

    public MyGiftsAdapter createInstance() {
        return newInstance();
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * The JVM initializes this holder only when create first touches it, so the single factory is
     * built lazily and only once.
     */
    private static final class SingletonHolder {
        private static final MyGiftsAdapterFactory INSTANCE = new MyGiftsAdapterFactory();
    }
}
