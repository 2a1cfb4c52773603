package app.ui;

import app.runtime.RuntimeState;

import dagger.internal.e_2;
import dagger.internal.h_2;

//ItemAdapter 的 Dagger 工厂
@e_2
public final class ObjectFactory implements h_2 {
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
