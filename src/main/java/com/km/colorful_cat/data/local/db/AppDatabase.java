/*
 * Declares the Room database over three entities at schema version 2 and exposes one DAO accessor
 * for each store, with AppDatabase_Impl supplying the open helper and DAO instances. MIGRATION_1_2
 * upgrades version 1 files in place when it is registered with the database builder. exportSchema
 * is off, so no schema file is written.
 */
package com.km.colorful_cat.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.km.colorful_cat.data.model.db.GTAccount;
import com.km.colorful_cat.data.model.db.PurchaseBean;
import com.km.colorful_cat.upload.ucloud.model.UploadPartRecord;

@Database(entities = {GTAccount.class, PurchaseBean.class, UploadPartRecord.class},version = 2,exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PurchaseDao purchaseDao();
    public abstract AccountDao accountDao();
    public abstract FilePartDao filePartDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the nullable type column that PurchaseBean now expects; existing rows get null
            // in it.
            database.execSQL("ALTER TABLE purchasebean ADD COLUMN type TEXT");
            // Creates the upload-part table. Its columns must match, by name, type, nullability
            // and key, what AppDatabase_Impl validates on open, or the upgraded file fails
            // validation; column order may differ because validation compares by name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FilePartInfo` (`md5` TEXT PRIMARY KEY NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT,  `keyName` TEXT,  `init` TEXT,  `part` TEXT,  `finish` TEXT,  `host` TEXT,  `createTime` INTEGER NOT NULL,  `partSize` INTEGER NOT NULL,  `taskFinish` INTEGER NOT NULL,  `filePath` TEXT, `eTag` TEXT)");
        }
    };
}
