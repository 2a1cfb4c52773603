package app.db;

import app.listener.BoundedListener;
import app.listener.Listener;
import app.runtime.RuntimeState;
import app.sqlite.OpenHelper;
import app.sqlite.UiEvent;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile PartInfoDao _partInfoDao;

  @Override
  public PartInfoDao partInfoDao() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    super.c();
    final UiEvent _db = super.s().getWritableDatabase();
    try {
      super.e();
      _db.execSQL("DELETE FROM `filepartinfo`");
      super.O();
    } finally {
      super.k();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filepartinfo");
  }

  @Override
  protected OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filepartinfo` (`md5` TEXT NOT NULL, `partNumber` INTEGER NOT NULL, `uploadId` TEXT, `taskFinish` INTEGER NOT NULL, `filePath` TEXT, `eTag` TEXT, `keyName` TEXT, `createTime` INTEGER NOT NULL, `partSize` INTEGER NOT NULL, `init` TEXT, `part` TEXT, `finish` TEXT, `host` TEXT, PRIMARY KEY(`md5`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2180bd474cba0dac15977f1913609151')");
      }

      @Override
      public void dropAllTables(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        _db.execSQL("DROP TABLE IF EXISTS `filepartinfo`");
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void onCreate(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        AppDatabase_Impl.this.a = _db;
        D(_db);
        if (h != null) {
          int _size = h.size();
          for (int _i = 0; _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
      }

      @Override
      public void onPostMigrate(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        DBUtil.b(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(UiEvent _db) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
        final TableInfo _existingFilepartinfo = TableInfo.a(_db, "filepartinfo");
        if (! _infoFilepartinfo.equals(_existingFilepartinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "filepartinfo(bhkk.RLKI).\n"
                  + " Expected:\n" + _infoFilepartinfo + "\n"
                  + " Found:\n" + _existingFilepartinfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2180bd474cba0dac15977f1913609151", "a584c642f3877abe1d62251712e76bb9");
    final OpenHelper.Configuration _sqliteConfig = OpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final OpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<BoundedListener> getAutoMigrations(
      @NonNull Map<Class<? extends Listener>, Listener> autoMigrationSpecsMap) {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends Listener>> u() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    final Set<Class<? extends Listener>> _autoMigrationSpecsSet = new HashSet<Class<? extends Listener>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PartInfoDao.class, PartInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
