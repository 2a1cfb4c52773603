package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

//ItemAdapter 的 Dagger 工厂
@DaggerGenerated
public final class ObjectFactory implements Factory {
    /**
     * The holder class is loaded on the first getInstance call, so the factory is built once and
     * only when needed.
     */
    private static final class SingletonHolder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    public static ObjectFactory getInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return SingletonHolder.INSTANCE;
    }

    public static ItemAdapter newInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new ItemAdapter();
    }

    @Override
    public Object get() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // Each call returns a new ItemAdapter; only the factory itself is shared.
        return provideInstance();
    }

    public ItemAdapter provideInstance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return newInstance();
    }
}
