/*
 * Defines the Room database over two entity tables at schema version 4. It also holds the
 * migrations that move older databases there one step at a time: 1 to 2, 2 to 3, then 3 to 4. Each
 * migration's SQL must produce tables that match what the implementation validates on open, or
 * opening fails.
 */
package app.db;

import app.translate.TransInfo;
import app.translate.TransInfoDao;
import app.upload2.FilePartInfo;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * exportSchema is false, so no schema file is written at build time. Version 4 must equal the
 * delegate version in the implementation.
 */
@Database(entities = {FilePartInfo.class, TransInfo.class}, version = 4, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PartInfoDao partInfoDao();

    public abstract TransInfoDao transInfoDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE purchasebean ADD COLUMN type TEXT");
            // The column order here differs from the create statement in the implementation. That
            // does not matter, because validation compares columns by name, type, nullability and
            // key position.
            database.execSQL("CREATE TABLE IF NOT EXISTS `filepartinfo` (" +
                    "`md5` TEXT PRIMARY KEY NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT,  " +
                    "`keyName` TEXT,  `init` TEXT,  `part` TEXT,  `finish` TEXT,  `host` TEXT,  " +
                    "`createTime` INTEGER NOT NULL,  `partSize` INTEGER NOT NULL,  " +
                    "`taskFinish` INTEGER NOT NULL,  `filePath` TEXT, `eTag` TEXT)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE if exists GTAccount");
            // IF EXISTS makes each drop do nothing when the table is absent, so this step also
            // succeeds on databases that never had those tables.
            database.execSQL("DROP TABLE if exists PurchaseBean");
        }
    };

    /** Adds the translation cache (TransInfo). */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `WNYA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `translateContent` TEXT, `timestamp` TEXT)");
        }
    };
}
