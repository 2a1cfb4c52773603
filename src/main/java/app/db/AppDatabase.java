package app.db;

import app.listener.BoundedListener;
import app.runtime.RuntimeState;
import app.sqlite.UiEvent;
import app.upload2.FilePartInfo;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = FilePartInfo.class, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PartInfoDao partInfoDao();

    public static final BoundedListener MIGRATION_1_2 = new BoundedListener(1, 2) {
        @Override
        public void dispatch(UiEvent database) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            database.execSQL("ALTER TABLE purchasebean ADD COLUMN type TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `filepartinfo` (" +
                    "`md5` TEXT PRIMARY KEY NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT,  " +
                    "`keyName` TEXT,  `init` TEXT,  `part` TEXT,  `finish` TEXT,  `host` TEXT,  " +
                    "`createTime` INTEGER NOT NULL,  `partSize` INTEGER NOT NULL,  " +
                    "`taskFinish` INTEGER NOT NULL,  `filePath` TEXT, `eTag` TEXT)");
        }
    };

    public static final BoundedListener MIGRATION_2_3 = new BoundedListener(2, 3) {
        @Override
        public void dispatch(UiEvent database) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            database.execSQL("DROP TABLE if exists GTAccount");
            database.execSQL("DROP TABLE if exists PurchaseBean");
        }
    };
}
