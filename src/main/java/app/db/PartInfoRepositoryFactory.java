/*
 * Factory that builds the part repository from the database its provider supplies.
 */
package app.db;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PartInfoRepositoryFactory implements Factory {

    private final Provider<AppDatabase> databaseProvider;

    public PartInfoRepositoryFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static PartInfoRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
        return new PartInfoRepositoryFactory(databaseProvider);
    }

    public static PartInfoRepositoryImpl newInstance(AppDatabase database) {
        return new PartInfoRepositoryImpl(database);
    }

    public PartInfoRepositoryImpl createRepository() {
        return newInstance(databaseProvider.get());
    }

    /**
     * Each call asks the provider for the database and builds a new repository. No instance is
     * cached here.
     */
    @Override
    public Object get() {
        return createRepository();
    }

}
