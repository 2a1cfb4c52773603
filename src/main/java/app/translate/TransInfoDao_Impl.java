/*
 * Stores and looks up cached translations in the `WNYA` table through Room. The constructor builds
 * one insert adapter, and insert runs it inside a transaction. findByContent runs a pooled
 * one-argument query and maps the first row onto a new TransInfo. It returns null when no row
 * matches.
 */
package app.translate;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the `WNYA` table (TransInfo, the translation cache), in the form of
 * app.db.PartInfoDao_Impl.
 */
public final class TransInfoDao_Impl implements TransInfoDao {
    /**
     * The database that runs both the adapter's statement and the lookup query; the constructor's
     * caller supplies it.
     */
    private final RoomDatabase database;

    /**
     * Compiled once per DAO; each insert call binds one TransInfo into the statement's four
     * placeholders.
     */
    private final EntityInsertionAdapter<TransInfo> insertAdapter;

    public TransInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        // An id of 0 is sent as null, so the table assigns the key (autoGenerate).
        this.insertAdapter = new EntityInsertionAdapter<TransInfo>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a key overwrite the stored row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `WNYA` (`id`,`content`,`translateContent`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransInfo info) {
                stmt.bindLong(1, info.getId());
                // Each nullable text field is bound as SQL NULL when absent, because bindString
                // cannot take null.
                if (info.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, info.getContent());
                }
                if (info.getTranslateContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, info.getTranslateContent());
                }
                if (info.getTimestamp() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, info.getTimestamp());
                }
            }
        };
    }

    @Override
    public void insert(TransInfo info) {
        // The single insert still runs in its own transaction, so it commits as a unit or rolls
        // back when the adapter throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(info);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public TransInfo findByContent(String content) {
        // The pooled statement is sized for one argument, which the lines below bind; the finally
        // block must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WNYA WHERE content =? LIMIT 1", 1);
        // A null argument binds NULL, and in SQL `content = NULL` matches no row, so such a call
        // returns null.
        if (content == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, content);
        }
        this.database.assertNotSuspendingTransaction();
        // The false asks Room for no in-memory cursor copy, and the null passes no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Each column is looked up by name, so an absent column throws instead of reading the
            // wrong index.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTranslateContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translateContent");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final TransInfo _result;
            // Only the first row is read, because the query's LIMIT 1 yields at most one.
            if (_cursor.moveToFirst()) {
                _result = new TransInfo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _result.setTranslateContent(_cursor.isNull(_cursorIndexOfTranslateContent) ? null : _cursor.getString(_cursorIndexOfTranslateContent));
                _result.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, on success and on
            // failure alike.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The entity uses no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
