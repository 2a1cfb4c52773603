package app.db;

import javax.inject.Provider;
import app.runtime.RuntimeState;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PartInfoRepositoryFactory implements Factory {

    private final Provider<AppDatabase> databaseProvider;

    public PartInfoRepositoryFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static PartInfoRepositoryFactory create(Provider<AppDatabase> databaseProvider) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new PartInfoRepositoryFactory(databaseProvider);
    }

    public static PartInfoRepositoryImpl newInstance(AppDatabase database) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return new PartInfoRepositoryImpl(database);
    }

    public PartInfoRepositoryImpl createRepository() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return newInstance(databaseProvider.get());
    }

    @Override
    public Object get() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return createRepository();
    }

}
