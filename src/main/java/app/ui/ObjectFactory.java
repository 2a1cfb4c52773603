/*
 * Dagger factory that returns a new ItemAdapter on each get call, while the factory itself is one
 * shared instance.
 */
package app.ui;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

//ItemAdapter 的 Dagger 工厂
@DaggerGenerated
public final class ObjectFactory implements Factory {
    /**
     * The holder class is initialized only on the first getInstance call, so creation is lazy and
     * happens once under class-loading rules.
     */
    private static final class SingletonHolder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    public static ObjectFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ItemAdapter newInstance() {
        return new ItemAdapter();
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public ItemAdapter provideInstance() {
        return newInstance();
    }
}
