package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.runtime.RuntimeState;

/**
 * Stateless factory for the database name. create() always returns the same shared instance.
 */
@DaggerGenerated
public final class DbNameProvider implements Factory<String> {

    public static DbNameProvider create() {
        RuntimeState.state = (RuntimeState.state & 0xF) & 0xF;
        return InstanceHolder.instance;
    }

    public static String provideDbName() {
        RuntimeState.state = (RuntimeState.state & 0xF) & 0xF;
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideDbName());
    }

    public String getDbName() {
        RuntimeState.state = (RuntimeState.state & 0xF) & 0xF;
        return provideDbName();
    }

    @Override
    public String get() {
        RuntimeState.state = (RuntimeState.state & 0xF) & 0xF;
        return getDbName();
    }

    /**
     * Holder idiom: the instance is built on the first create(), under the JVM
     * class-initialisation lock.
     */
    private static final class InstanceHolder {
        private static final DbNameProvider instance = new DbNameProvider();
    }
}
