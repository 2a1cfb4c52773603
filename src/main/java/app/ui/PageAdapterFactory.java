/*
 * Dagger factory that returns a new ChatMessageAdapter on every get call, while create always
 * returns the same factory instance.
 */
package app.ui;


import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class PageAdapterFactory implements Factory {
    public static PageAdapterFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatMessageAdapter newInstance() {
        return new ChatMessageAdapter();
    }

    public ChatMessageAdapter createInstance() {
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
        private static final PageAdapterFactory INSTANCE = new PageAdapterFactory();
    }
}
