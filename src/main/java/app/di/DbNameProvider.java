/*
 * Stateless Factory for the database name. create() hands out one shared instance, and get() calls
 * DatabaseModule.provideDbName each time.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


@DaggerGenerated
public final class DbNameProvider implements Factory<String> {

    public static DbNameProvider create() {
        return InstanceHolder.instance;
    }

    public static String provideDbName() {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideDbName());
    }

    public String getDbName() {
        return provideDbName();
    }

    @Override
    public String get() {
        return getDbName();
    }

    /**
     * Loaded on the first create() call, so class initialization creates the shared instance
     * lazily and thread-safely.
     */
    private static final class InstanceHolder {
        private static final DbNameProvider instance = new DbNameProvider();
    }
}
