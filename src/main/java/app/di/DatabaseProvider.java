/*
 * Factory for AppDatabase. On each get(), it pulls the name and Context from its two providers and
 * hands them to DatabaseModule.provideDatabase.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.db.AppDatabase;

import javax.inject.Provider;


@DaggerGenerated
public final class DatabaseProvider implements Factory<AppDatabase> {

    private final Provider<String> dbNameProvider;
    private final Provider<Context> contextProvider;

    public DatabaseProvider(Provider<String> dbNameProvider, Provider<Context> contextProvider) {
        this.dbNameProvider = dbNameProvider;
        this.contextProvider = contextProvider;
    }

    public static DatabaseProvider create(Provider<String> dbNameProvider,
                                          Provider<Context> contextProvider) {
        return new DatabaseProvider(dbNameProvider, contextProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so a null database never
     * reaches an injection site.
     */
    public static AppDatabase provideDatabase(String dbName, Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.provideDatabase(dbName, context));
    }

    public AppDatabase getDatabase() {
        return provideDatabase(dbNameProvider.get(), contextProvider.get());
    }

    /**
     * Caches nothing: every call runs the Room builder again, so a single shared database depends
     * on whatever wraps this factory.
     */
    @Override
    public AppDatabase get() {
        return getDatabase();
    }
}
