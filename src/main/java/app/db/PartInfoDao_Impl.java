/*
 * Maps FilePartInfo objects to and from rows of the filepartinfo table. The constructor builds
 * three statement adapters, one each for insert, delete and update, and all three share the same
 * database. The write methods hand entities to those adapters inside a transaction. findByFilePath
 * runs a raw query and rebuilds each entity column by column. Delete and update find their row by
 * md5, while insert replaces any row it conflicts with.
 */
package app.db;


import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.upload2.FilePartInfo;

/**
 * Room-style DAO for the `filepartinfo` table. Every write calls assertNotSuspendingTransaction()
 * and beginTransaction() first, setTransactionSuccessful() only after the adapter call returns
 * without throwing, and endTransaction() in a finally block so it runs on both the normal and the
 * exception path.
 */
public final class PartInfoDao_Impl implements PartInfoDao {
    /**
     * Shared by all three adapters and by findByFilePath; the adapters compile their SQL against
     * it.
     */
    private final RoomDatabase database;

    /**
     * Used only by insert(); it binds all 13 columns of an entity.
     */
    private final EntityInsertionAdapter<FilePartInfo> insertAdapter;

    /**
     * Used only by delete(); it binds md5 alone, as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<FilePartInfo> deleteAdapter;

    /**
     * Used by update() and updateAll(); it binds all 13 columns plus md5 again as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<FilePartInfo> updateAdapter;

    public PartInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        // EntityInsertionAdapter is used as a raw type here, so bind() receives an Object and has
        // to cast it.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The 13 placeholders follow the column list in order, and bindPartInfo must bind
                // index n to the nth column. With OR REPLACE, a constraint conflict deletes the
                // old row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `filepartinfo` (`md5`,`partNumber`,`uploadId`,`taskFinish`,`filePath`,`eTag`,`keyName`,`createTime`,`partSize`,`init`,`part`,`finish`,`host`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Casting to FilePartInfo throws ClassCastException if any other type reaches the
                // adapter.
                bindPartInfo(statement, (FilePartInfo) entity);
            }

            // Nullable String fields are bound with bindNull when they are null, so the column
            // stores SQL NULL rather than an empty string. Primitive fields are always bound
            // directly.
            public void bindPartInfo(SupportSQLiteStatement stmt, FilePartInfo filePartInfo) {
                if (filePartInfo.getMd5() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, filePartInfo.getMd5());
                }
                // partNumber is bound as a long here but read back with getInt in findByFilePath,
                // so only values within int range survive the round trip.
                stmt.bindLong(2, filePartInfo.getPartNumber());
                if (filePartInfo.getUploadId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, filePartInfo.getUploadId());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                // findByFilePath reads the value back as != 0.
                stmt.bindLong(4, filePartInfo.isTaskFinish() ? 1L : 0L);
                if (filePartInfo.getFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, filePartInfo.getFilePath());
                }
                if (filePartInfo.getETag() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, filePartInfo.getETag());
                }
                if (filePartInfo.getKeyName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, filePartInfo.getKeyName());
                }
                // createTime is bound as a long and read back with getLong, so its full range
                // survives the round trip.
                stmt.bindLong(8, filePartInfo.getCreateTime());
                // partSize, like partNumber, is read back with getInt.
                stmt.bindLong(9, filePartInfo.getPartSize());
                if (filePartInfo.getInit() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, filePartInfo.getInit());
                }
                if (filePartInfo.getPart() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, filePartInfo.getPart());
                }
                if (filePartInfo.getFinish() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, filePartInfo.getFinish());
                }
                if (filePartInfo.getHost() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, filePartInfo.getHost());
                }
            }
        };
        // The delete adapter only needs the key column, not the whole row.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // If md5 is null, the bound NULL makes `md5 = NULL` false for every row in SQL.
                // Nothing is deleted and handle() returns 0.
                return "DELETE FROM `filepartinfo` WHERE `md5` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindMd5(statement, (FilePartInfo) entity);
            }

            public void bindMd5(SupportSQLiteStatement stmt, FilePartInfo filePartInfo) {
                if (filePartInfo.getMd5() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, filePartInfo.getMd5());
                }
            }
        };
        // The update adapter rewrites every column of the row whose md5 matches the entity's
        // current md5.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 13 are the SET values and placeholder 14 is the WHERE key. OR
                // ABORT rolls back just this statement on a constraint violation and throws, which
                // then skips setTransactionSuccessful in the caller.
                return "UPDATE OR ABORT `filepartinfo` SET `md5` = ?,`partNumber` = ?,`uploadId` = ?,`taskFinish` = ?,`filePath` = ?,`eTag` = ?,`keyName` = ?,`createTime` = ?,`partSize` = ?,`init` = ?,`part` = ?,`finish` = ?,`host` = ? WHERE `md5` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindUpdate(statement, (FilePartInfo) entity);
            }

            public void bindUpdate(SupportSQLiteStatement stmt, FilePartInfo filePartInfo) {
                if (filePartInfo.getMd5() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, filePartInfo.getMd5());
                }
                stmt.bindLong(2, filePartInfo.getPartNumber());
                if (filePartInfo.getUploadId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, filePartInfo.getUploadId());
                }
                stmt.bindLong(4, filePartInfo.isTaskFinish() ? 1L : 0L);
                if (filePartInfo.getFilePath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, filePartInfo.getFilePath());
                }
                if (filePartInfo.getETag() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, filePartInfo.getETag());
                }
                if (filePartInfo.getKeyName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, filePartInfo.getKeyName());
                }
                stmt.bindLong(8, filePartInfo.getCreateTime());
                stmt.bindLong(9, filePartInfo.getPartSize());
                if (filePartInfo.getInit() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, filePartInfo.getInit());
                }
                if (filePartInfo.getPart() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, filePartInfo.getPart());
                }
                if (filePartInfo.getFinish() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, filePartInfo.getFinish());
                }
                if (filePartInfo.getHost() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, filePartInfo.getHost());
                }
                // Index 14 binds md5 again for the WHERE clause, so md5 serves as both the row's
                // new value and its key. A null md5 matches no row, and the update returns 0.
                if (filePartInfo.getMd5() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, filePartInfo.getMd5());
                }
            }
        };
    }

    /**
     * Returns an empty list because no column in this table needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int update(final FilePartInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle() returns the number of rows the single UPDATE changed. That is 0 when no row
            // has this md5.
            int rows = updateAdapter.handle(info) + 0;
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<FilePartInfo> infoList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs one UPDATE per list element and sums the changed-row counts. If
            // any element throws, the whole batch is rolled back because the transaction is never
            // marked successful.
            int rows = updateAdapter.handleMultiple(infoList) + 0;
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(final FilePartInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the number of rows deleted, which is 0 or more depending on how many rows
            // share this md5.
            int rows = deleteAdapter.handle(info) + 0;
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<FilePartInfo> findByFilePath(final String filePath) {
        // The second argument tells the pooled query how many arguments it holds. A null filePath
        // binds NULL, so `filePath=NULL` matches nothing and the method returns an empty list.
        // ORDER BY returns the parts with the lowest partNumber first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filepartinfo WHERE filePath=? ORDER BY partNumber ASC", 1);
        if (filePath == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, filePath);
        }
        this.database.assertNotSuspendingTransaction();
        // Passing false and null reads the cursor directly, without copying it first and without a
        // cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Each column index is looked up once before the loop. getColumnIndexOrThrow throws if
            // the result set lacks that column, so the schema and these names must stay in step.
            final int _cursorIndexOfMd5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfPartNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partNumber");
            final int _cursorIndexOfUploadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfTaskFinish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskFinish");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
            final int _cursorIndexOfKeyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyName");
            final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPartSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "partSize");
            final int _cursorIndexOfInit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "init");
            final int _cursorIndexOfPart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "part");
            final int _cursorIndexOfFinish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
            final int _cursorIndexOfHost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            // The list is sized to the row count up front, so it does not need to grow while
            // filling.
            final List<FilePartInfo> _result = new ArrayList<FilePartInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilePartInfo _item;
                _item = new FilePartInfo();
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                _item.setPartNumber(_cursor.getInt(_cursorIndexOfPartNumber));
                final String _tmpUploadId;
                if (_cursor.isNull(_cursorIndexOfUploadId)) {
                    _tmpUploadId = null;
                } else {
                    _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
                }
                _item.setUploadId(_tmpUploadId);
                final boolean _tmpTaskFinish;
                // Reverses the 1/0 encoding used by both adapters; any nonzero value reads as
                // true.
                _tmpTaskFinish = _cursor.getInt(_cursorIndexOfTaskFinish) != 0;
                _item.setTaskFinish(_tmpTaskFinish);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                final String _tmpETag;
                if (_cursor.isNull(_cursorIndexOfETag)) {
                    _tmpETag = null;
                } else {
                    _tmpETag = _cursor.getString(_cursorIndexOfETag);
                }
                _item.setETag(_tmpETag);
                final String _tmpKeyName;
                if (_cursor.isNull(_cursorIndexOfKeyName)) {
                    _tmpKeyName = null;
                } else {
                    _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
                }
                _item.setKeyName(_tmpKeyName);
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                // Read with getInt even though it was bound with bindLong.
                _item.setPartSize(_cursor.getInt(_cursorIndexOfPartSize));
                final String _tmpInit;
                if (_cursor.isNull(_cursorIndexOfInit)) {
                    _tmpInit = null;
                } else {
                    _tmpInit = _cursor.getString(_cursorIndexOfInit);
                }
                _item.setInit(_tmpInit);
                final String _tmpPart;
                if (_cursor.isNull(_cursorIndexOfPart)) {
                    _tmpPart = null;
                } else {
                    _tmpPart = _cursor.getString(_cursorIndexOfPart);
                }
                _item.setPart(_tmpPart);
                final String _tmpFinish;
                if (_cursor.isNull(_cursorIndexOfFinish)) {
                    _tmpFinish = null;
                } else {
                    _tmpFinish = _cursor.getString(_cursorIndexOfFinish);
                }
                _item.setFinish(_tmpFinish);
                final String _tmpHost;
                if (_cursor.isNull(_cursorIndexOfHost)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfHost);
                }
                _item.setHost(_tmpHost);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement both happen even if mapping a
            // row throws. After release the statement must not be reused.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final FilePartInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert's row id is not returned; callers get no confirmation beyond the absence
            // of an exception.
            this.insertAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
