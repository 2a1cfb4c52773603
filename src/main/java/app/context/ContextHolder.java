/*
 * Process-wide lazily created singleton that forwards getStore and getContext to a replaceable
 * ContextSource, returning null from both until setSource supplies one.
 */
package app.context;

import android.content.Context;

import imageloader.ImageEngineProvider;

public class ContextHolder implements ContextSource {
    private static ContextHolder instance;
    private ContextSource source;

    private ContextHolder() {}

    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public ImageEngineProvider getStore() {
        return source == null ? null : source.getStore();
    }

    @Override
    public Context getContext() {
        return source == null ? null : source.getContext();
    }

    public ContextSource getSource() {
        return source;
    }

    /**
     * Swapping the delegate changes what every caller of getInstance sees; passing null makes both
     * getters return null again.
     */
    public void setSource(ContextSource source) {
        this.source = source;
    }
}
