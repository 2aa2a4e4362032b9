/*
 * Reads and writes rows of audio_convert_db, whose type column splits the table into two sets.
 * Methods without Record in their name filter on type = 1, the Record ones filter on type = 2, and
 * delete and deleteAll ignore type. Writes run through DBUtil.performBlocking inside a write
 * transaction, while reads use read-only connections with no transaction. The insert and update
 * adapters share __bindEntity for positions 1 to 8. The ad hoc statements share __bindArgs,
 * __execute and __readAll, so every query maps columns to AudioConvertDbEntity the same way.
 */
package com.example.module_lzq_yinpin;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.example.module_lzq_yinpin.other.AudioConvertDbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO of AudioConvertDao on the table audio_convert_db (written in the shape room-compiler
 * gives it; this build runs no annotation processor).
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AudioConvertDao_Impl implements AudioConvertDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<AudioConvertDbEntity> __insertAdapterOfAudioConvertDbEntity;

    private final EntityDeleteOrUpdateAdapter<AudioConvertDbEntity> __updateAdapterOfAudioConvertDbEntity;

    public AudioConvertDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAudioConvertDbEntity = new EntityInsertAdapter<AudioConvertDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing unique key is
                // removed and replaced, instead of failing.
                return "INSERT OR REPLACE INTO `audio_convert_db` (`db_id`,`type`,`task_id`,`content`,`title`,`path`,`status`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AudioConvertDbEntity entity) {
                __bindEntity(statement, entity);
            }
        };
        this.__updateAdapterOfAudioConvertDbEntity = new EntityDeleteOrUpdateAdapter<AudioConvertDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // db_id is written back with the same value it is matched on, so the update
                // rewrites all eight columns of the matching row. OR ABORT rolls back this
                // statement on a constraint error.
                return "UPDATE OR ABORT `audio_convert_db` SET `db_id` = ?,`type` = ?,`task_id` = ?,`content` = ?,`title` = ?,`path` = ?,`status` = ?,`createTime` = ? WHERE `db_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AudioConvertDbEntity entity) {
                __bindEntity(statement, entity);
                // Position 9 is the WHERE key. If getDbId() is null, db_id = NULL is never true,
                // so no row changes.
                __bindNullableLong(statement, 9, entity.getDbId());
            }
        };
    }

    @Override
    public void save(final AudioConvertDbEntity entity) {
        // The arguments mean not read-only and inside a transaction, so the write commits as one
        // unit.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfAudioConvertDbEntity.insert(_connection, entity);
            return null;
        });
    }

    @Override
    public void update(final AudioConvertDbEntity childMaterialData) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // handle returns the changed-row count, which this void method drops. An entity whose
            // db_id matches no row leaves the table unchanged without error.
            __updateAdapterOfAudioConvertDbEntity.handle(_connection, childMaterialData);
            return null;
        });
    }

    @Override
    public void delete(final long dbId) {
        // dbId is boxed to Long by the varargs call, so __bindArgs binds it with bindLong.
        __execute("DELETE FROM audio_convert_db where db_id = ?", dbId);
    }

    @Override
    public void deleteAll() {
        // Removes rows of both type values, unlike every read in this class.
        __execute("DELETE FROM audio_convert_db");
    }

    @Override
    public List<AudioConvertDbEntity> loadAll(final String filterStatus) {
        // status != NULL is never true in SQL, so a null filterStatus returns an empty list rather
        // than every row.
        return __queryList("SELECT * FROM audio_convert_db where status != ? AND type = 1", filterStatus);
    }

    @Override
    public List<AudioConvertDbEntity> queryStatus(final String status) {
        // Exact match on status. A null status likewise yields no rows.
        return __queryList("SELECT * FROM audio_convert_db where status = ? AND type = 1", status);
    }

    @Override
    public AudioConvertDbEntity queryTaskId(final String taskId) {
        // If several type 1 rows share taskId, __queryOne keeps whichever row SQLite returns first
        // and drops the rest.
        return __queryOne("SELECT * FROM audio_convert_db where task_id = ? AND type = 1", taskId);
    }

    @Override
    public AudioConvertDbEntity queryDbId(final long dbId) {
        return __queryOne("SELECT * FROM audio_convert_db where db_id = ? AND type = 1", dbId);
    }

    @Override
    public List<AudioConvertDbEntity> queryRecordStatus(final String status) {
        return __queryList("SELECT * FROM audio_convert_db where status = ? AND type = 2", status);
    }

    @Override
    public List<AudioConvertDbEntity> queryTitle(final String title) {
        // The pattern is built in SQL, so title "mix" becomes '%mix%' and matches "Remix 2". LIKE
        // ignores ASCII case by default, and a % or _ inside title acts as a wildcard. A null
        // title makes the whole pattern NULL and the result empty.
        return __queryList("SELECT * FROM audio_convert_db where title like '%' || ? || '%' AND type = 1", title);
    }

    @Override
    public List<AudioConvertDbEntity> queryRecordTitle(final String title) {
        return __queryList("SELECT * FROM audio_convert_db where title like '%' || ? || '%' AND type = 2", title);
    }

    @Override
    public List<AudioConvertDbEntity> loadRecordAll() {
        // Neither this query nor the other list queries has an ORDER BY, so row order is whatever
        // SQLite produces.
        return __queryList("SELECT * FROM audio_convert_db where type = 2");
    }

    @Override
    public AudioConvertDbEntity queryRecordTaskId(final String taskId) {
        return __queryOne("SELECT * FROM audio_convert_db where task_id = ? AND type = 2", taskId);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Positions follow the column list of both adapter queries, from 1 db_id through 8 createTime.
    // db_id, task_id and content may be null and become SQL NULL. title, path and status go
    // straight to bindText, and type and createTime are primitives.
    private static void __bindEntity(final SQLiteStatement statement, final AudioConvertDbEntity entity) {
        __bindNullableLong(statement, 1, entity.getDbId());
        statement.bindLong(2, entity.getType());
        __bindNullableText(statement, 3, entity.getTaskId());
        __bindNullableText(statement, 4, entity.getContent());
        statement.bindText(5, entity.getTitle());
        statement.bindText(6, entity.getPath());
        statement.bindText(7, entity.getStatus());
        statement.bindLong(8, entity.getCreateTime());
    }

    private static void __bindNullableLong(final SQLiteStatement statement, final int index, final Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void __bindNullableText(final SQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    // Only Long and String (or null) arguments work. A Long uses bindLong, and anything else is
    // cast to String, so an Integer argument would throw ClassCastException. SQL parameters are
    // 1-based, hence i + 1.
    private static void __bindArgs(final SQLiteStatement _stmt, final Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                _stmt.bindLong(i + 1, (Long) args[i]);
            } else {
                __bindNullableText(_stmt, i + 1, (String) args[i]);
            }
        }
    }

    private void __execute(final String _sql, final Object... args) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // Prepares the statement and runs it once with step. The finally block closes it even
            // when binding or execution throws.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                __bindArgs(_stmt, args);
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    private List<AudioConvertDbEntity> __queryList(final String _sql, final Object... args) {
        // Read-only and outside a transaction, the opposite of the writes above.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> __readAll(_connection, _sql, args));
    }

    private AudioConvertDbEntity __queryOne(final String _sql, final Object... args) {
        final List<AudioConvertDbEntity> _result = __queryList(_sql, args);
        // Returns null when no row matches. All matching rows are still read and mapped before the
        // first is taken.
        return _result.isEmpty() ? null : _result.get(0);
    }

    private static List<AudioConvertDbEntity> __readAll(final SQLiteConnection _connection, final String _sql,
            final Object... args) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            __bindArgs(_stmt, args);
            // Column positions are looked up by name once, before the loop, so SELECT * works
            // whatever the column order in the table. A missing column throws.
            final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "db_id");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "task_id");
            final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
            final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
            final List<AudioConvertDbEntity> _result = new ArrayList<AudioConvertDbEntity>();
            while (_stmt.step()) {
                // Only db_id, task_id and content are null-checked. The other columns are read as
                // non-null values, and type is narrowed from long to int.
                final Long _tmpDbId = _stmt.isNull(_columnIndexOfDbId) ? null : _stmt.getLong(_columnIndexOfDbId);
                final String _tmpTaskId = _stmt.isNull(_columnIndexOfTaskId) ? null : _stmt.getText(_columnIndexOfTaskId);
                final String _tmpContent = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
                _result.add(new AudioConvertDbEntity(_tmpDbId, (int) _stmt.getLong(_columnIndexOfType), _tmpTaskId,
                        _tmpContent, _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfPath),
                        _stmt.getText(_columnIndexOfStatus), _stmt.getLong(_columnIndexOfCreateTime)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
