/*
 * Room implementation of the abstract database. It creates each DAO lazily, builds the open helper
 * whose delegate creates, drops, migrates and validates the tables filepartinfo and WNYA, and
 * registers both tables with the invalidation tracker. Each table definition appears in
 * createAllTables, clearAllTables and onValidateSchema, and must also agree with the migrations in
 * the abstract class.
 */
package app.db;


import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.translate.TransInfoDao;
import app.translate.TransInfoDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Both DAO fields are volatile, so the unlocked null check in each getter sees a fully built
   * instance published by another thread.
   */
  private volatile PartInfoDao _partInfoDao;

  private volatile TransInfoDao _transInfoDao;

  @Override
  public TransInfoDao transInfoDao() {
    if (_transInfoDao != null) {
      return _transInfoDao;
    } else {
      synchronized(this) {
        if(_transInfoDao == null) {
          _transInfoDao = new TransInfoDao_Impl(this);
        }
        return _transInfoDao;
      }
    }
  }

  @Override
  public PartInfoDao partInfoDao() {
    if (_partInfoDao != null) {
      return _partInfoDao;
    } else {
      synchronized(this) {
        if(_partInfoDao == null) {
          _partInfoDao = new PartInfoDao_Impl(this);
        }
        return _partInfoDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the steps below are blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure in either statement leaves both tables
      // untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filepartinfo`");
      _db.execSQL("DELETE FROM `WNYA`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletions into the main
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to exactly the two entity tables. No FTS shadow tables or views need mapping.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filepartinfo","WNYA");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 4 must equal the @Database version. The first hash is stored in
    // room_master_table and compared on open to catch a schema that changed without a version
    // bump. The second hash is accepted as a legacy identity.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fresh installs get the version 4 tables directly, and no migration runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filepartinfo` (`md5` TEXT NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT, `taskFinish` INTEGER NOT NULL, `filePath` TEXT, `eTag` TEXT, `keyName` TEXT, `createTime` INTEGER NOT NULL, `partSize` INTEGER NOT NULL, `init` TEXT, `part` TEXT, `finish` TEXT, `host` TEXT, PRIMARY KEY(`md5`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WNYA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `translateContent` TEXT, `timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07c68fa34e30b0d6caca2beca9173753')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: both tables are dropped and every registered callback
        // is notified before the tables are recreated empty.
        _db.execSQL("DROP TABLE IF EXISTS `filepartinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `WNYA`");
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking started before user onOpen callbacks run,
        // so those callbacks see tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers once migrations have run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, SQL type, not-null flag, primary-key position (1 makes md5 the
        // only key, 0 means not a key), default value and origin flag. TableInfo.read loads the
        // real table, and any difference in columns, foreign keys or indices fails validation.
        final HashMap<String, TableInfo.Column> _columnsFilepartinfo = new HashMap<String, TableInfo.Column>(13);
        _columnsFilepartinfo.put("md5", new TableInfo.Column("md5", "TEXT", true, 1, null, 1));
        _columnsFilepartinfo.put("partNumber", new TableInfo.Column("partNumber", "INTEGER", true, 0, null, 1));
        _columnsFilepartinfo.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("taskFinish", new TableInfo.Column("taskFinish", "INTEGER", true, 0, null, 1));
        _columnsFilepartinfo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("eTag", new TableInfo.Column("eTag", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsFilepartinfo.put("partSize", new TableInfo.Column("partSize", "INTEGER", true, 0, null, 1));
        _columnsFilepartinfo.put("init", new TableInfo.Column("init", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("part", new TableInfo.Column("part", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("finish", new TableInfo.Column("finish", "TEXT", false, 0, null, 1));
        _columnsFilepartinfo.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilepartinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilepartinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilepartinfo = new TableInfo("filepartinfo", _columnsFilepartinfo, _foreignKeysFilepartinfo, _indicesFilepartinfo);
        final TableInfo _existingFilepartinfo = TableInfo.read(_db, "filepartinfo");
        // A mismatch returns a failed result listing the expected and found definitions, and Room
        // then refuses to open the database.
        if (! _infoFilepartinfo.equals(_existingFilepartinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "filepartinfo(bhkk.RLKI).\n"
                  + " Expected:\n" + _infoFilepartinfo + "\n"
                  + " Found:\n" + _existingFilepartinfo);
        }
        // WNYA is checked the same way: id is the non-null integer key and the other three columns
        // are nullable text.
        final HashMap<String, TableInfo.Column> _columnsWNYA = new HashMap<String, TableInfo.Column>(4);
        _columnsWNYA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWNYA.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsWNYA.put("translateContent", new TableInfo.Column("translateContent", "TEXT", false, 0, null, 1));
        _columnsWNYA.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        final TableInfo _infoWNYA = new TableInfo("WNYA", _columnsWNYA, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWNYA = TableInfo.read(_db, "WNYA");
        if (! _infoWNYA.equals(_existingWNYA)) {
          return new RoomOpenHelper.ValidationResult(false, "WNYA(app.translate.TransInfo).\n"
                  + " Expected:\n" + _infoWNYA + "\n"
                  + " Found:\n" + _existingWNYA);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "07c68fa34e30b0d6caca2beca9173753", "a584c642f3877abe1d62251712e76bb9");
    // The configured factory builds the helper with this delegate as its callback, so create,
    // upgrade and open events reach the methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PartInfoDao.class, PartInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransInfoDao.class, TransInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
