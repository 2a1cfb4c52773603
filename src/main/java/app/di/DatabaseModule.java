/*
 * Supplies the root graph's single Room database, single Gson and a Context aliased to the
 * Application instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.db.AppDatabase;

import javax.inject.Singleton;


@Module
public abstract class DatabaseModule {

    /**
     * Room keeps the registered migrations and runs the chain that matches the on-disk version
     * when the database is first opened; if a version step has no migration, Room throws at that
     * point.
     */
    @Provides
    @Singleton
    static AppDatabase provideDatabase(@ComponentKey String dbName,
                                       Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, dbName)
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .addMigrations(AppDatabase.MIGRATION_3_4)
                .build();
    }

    @Provides
    @ComponentKey
    static String provideDbName() {
        return "colorful_cat.db";
    }

    @Provides
    @Singleton
    static Gson provideGson() {
        return new Gson();
    }

    @Binds
    abstract Context provideContext(Application application);
}
