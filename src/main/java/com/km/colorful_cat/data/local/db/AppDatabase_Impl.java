/*
 * Concrete AppDatabase that builds the SQLite open helper, checks the on-disk schema and hands out
 * DAOs. createOpenHelper wraps a RoomOpenHelper delegate. On a new file the delegate creates the
 * three tables and records an identity hash; on open it checks that hash and the table layouts; on
 * a version change it runs migrations or falls back to dropAllTables. The invalidation tracker
 * watches the same three tables so observers learn of writes. Each DAO getter creates one instance
 * per database on first use, and clearAllTables empties every table off the main thread.
 */
package com.km.colorful_cat.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FilePartDao filePartDao;
  private volatile PurchaseDao purchaseDao;
  private volatile AccountDao accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 here matches the version declared on AppDatabase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These CREATE statements define exactly the layouts onValidateSchema expects. GTAccount
        // and PurchaseBean have integer keys, and FilePartInfo has a text md5 key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GTAccount` (`id` INTEGER NOT NULL, `loginType` INTEGER NOT NULL, `countryCode` INTEGER NOT NULL, `account` TEXT, `loginTimestamp` INTEGER NOT NULL, `password` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseBean` (`orderId` INTEGER NOT NULL, `app` TEXT, `product_id` TEXT, `signture_data` TEXT, `signture` TEXT, `transaction_id` TEXT, `type` TEXT, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FilePartInfo` (`md5` TEXT NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT, `taskFinish` INTEGER NOT NULL, `filePath` TEXT, `eTag` TEXT, `keyName` TEXT, `createTime` INTEGER NOT NULL, `partSize` INTEGER NOT NULL, `init` TEXT, `part` TEXT, `finish` TEXT, `host` TEXT, PRIMARY KEY(`md5`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that RoomOpenHelper compares, on later opens, with the
        // hash passed below. A mismatch means the file was written for a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dd8d9111ed8951a7e431463ab00ff91')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs on destructive fallback when no migration path exists; registered callbacks are
        // told only after the tables are dropped.
        db.execSQL("DROP TABLE IF EXISTS `GTAccount`");
        db.execSQL("DROP TABLE IF EXISTS `PurchaseBean`");
        db.execSQL("DROP TABLE IF EXISTS `FilePartInfo`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialized before user callbacks run, so
        // those callbacks can already query and observe tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, not-null flag, primary-key position (0 means not
        // part of the key), default and origin; for example, id is INTEGER, not null, key column
        // 1.
        final HashMap<String, TableInfo.Column> _columnsGTAccount = new HashMap<String, TableInfo.Column>(6);
        _columnsGTAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGTAccount.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, 1));
        _columnsGTAccount.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", true, 0, null, 1));
        _columnsGTAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsGTAccount.put("loginTimestamp", new TableInfo.Column("loginTimestamp", "INTEGER", true, 0, null, 1));
        _columnsGTAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGTAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGTAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGTAccount = new TableInfo("GTAccount", _columnsGTAccount, _foreignKeysGTAccount, _indicesGTAccount);
        // TableInfo.read loads the live layout. Any difference in columns, foreign keys or indices
        // fails validation with both layouts in the message, and checking stops at the first
        // failing table.
        final TableInfo _existingGTAccount = TableInfo.read(db, "GTAccount");
        if (!_infoGTAccount.equals(_existingGTAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "GTAccount(com.km.colorful_cat.data.model.db.GTAccount).\n"
                  + " Expected:\n" + _infoGTAccount + "\n"
                  + " Found:\n" + _existingGTAccount);
        }
        // Includes the type column added by MIGRATION_1_2, so an upgraded file that lacks it fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsPurchaseBean = new HashMap<String, TableInfo.Column>(7);
        _columnsPurchaseBean.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, 1));
        _columnsPurchaseBean.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, 1));
        _columnsPurchaseBean.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsPurchaseBean.put("signture_data", new TableInfo.Column("signture_data", "TEXT", false, 0, null, 1));
        _columnsPurchaseBean.put("signture", new TableInfo.Column("signture", "TEXT", false, 0, null, 1));
        _columnsPurchaseBean.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, 1));
        _columnsPurchaseBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseBean = new TableInfo("PurchaseBean", _columnsPurchaseBean, _foreignKeysPurchaseBean, _indicesPurchaseBean);
        final TableInfo _existingPurchaseBean = TableInfo.read(db, "PurchaseBean");
        if (!_infoPurchaseBean.equals(_existingPurchaseBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchaseBean(com.km.colorful_cat.data.model.db.PurchaseBean).\n"
                  + " Expected:\n" + _infoPurchaseBean + "\n"
                  + " Found:\n" + _existingPurchaseBean);
        }
        // Validated under the table name that MIGRATION_1_2 creates, with md5 as its only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsFilePartInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsFilePartInfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 1, null, 1));
        _columnsFilePartInfo.put("partNumber", new TableInfo.Column("partNumber", "INTEGER", true, 0, null, 1));
        _columnsFilePartInfo.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("taskFinish", new TableInfo.Column("taskFinish", "INTEGER", true, 0, null, 1));
        _columnsFilePartInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("eTag", new TableInfo.Column("eTag", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFilePartInfo.put("partSize", new TableInfo.Column("partSize", "INTEGER", true, 0, null, 1));
        _columnsFilePartInfo.put("init", new TableInfo.Column("init", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("part", new TableInfo.Column("part", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("finish", new TableInfo.Column("finish", "TEXT", false, 0, null, 1));
        _columnsFilePartInfo.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilePartInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilePartInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilePartInfo = new TableInfo("FilePartInfo", _columnsFilePartInfo, _foreignKeysFilePartInfo, _indicesFilePartInfo);
        final TableInfo _existingFilePartInfo = TableInfo.read(db, "FilePartInfo");
        if (!_infoFilePartInfo.equals(_existingFilePartInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "FilePartInfo(com.km.colorful_cat.third_part.ucloud.bean.FilePartInfo).\n"
                  + " Expected:\n" + _infoFilePartInfo + "\n"
                  + " Found:\n" + _existingFilePartInfo);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3dd8d9111ed8951a7e431463ab00ff91", "b1585e747a682b95eafeae7094449f6f");
    // The helper uses the configured file name and this callback; the factory taken from the
    // configuration picks the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow or view tables, writes to these three table names are what notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GTAccount","PurchaseBean","FilePartInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the work below blocks on disk writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GTAccount`");
      _db.execSQL("DELETE FROM `PurchaseBean`");
      _db.execSQL("DELETE FROM `FilePartInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM reclaims space.
      // VACUUM runs only when no outer transaction is open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }


  @Override
  public AccountDao accountDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock stops two threads from creating separate AccountDaoImpl instances.
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }
  @Override
  public PurchaseDao purchaseDao() {
    // Same lazy single-instance pattern as accountDao.
    if (purchaseDao != null) {
      return purchaseDao;
    } else {
      synchronized(this) {
        if(purchaseDao == null) {
          purchaseDao = new PurchaseDaoImpl(this);
        }
        return purchaseDao;
      }
    }
  }
  @Override
  public FilePartDao filePartDao() {
    // Same lazy single-instance pattern as accountDao.
    if (filePartDao != null) {
      return filePartDao;
    } else {
      synchronized(this) {
        if(filePartDao == null) {
          filePartDao = new FilePartDaoImpl(this);
        }
        return filePartDao;
      }
    }
  }
}
