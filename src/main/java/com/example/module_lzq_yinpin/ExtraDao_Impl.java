/*
 * Stores two kinds of rows, ExtractDbEntity and ProductionDbEntity, each in a table named after
 * its class. The constructor builds the insert, update and delete adapters once. Writes run
 * synchronously in a write transaction through DBUtil.performBlocking and return either the new
 * row id or the count of rows touched. Reads return a Flow from FlowUtil.createFlow that is
 * registered on one table name; each run prepares the statement, resolves columns by name and maps
 * every row to an entity. The three ProductionDbEntity reads share __productionFlow and differ
 * only in their SQL and optional argument.
 */
package com.example.module_lzq_yinpin;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of ExtraDao (written in the shape room-compiler gives it; this build runs no annotation
 * processor). The Flow queries emit again whenever their table changes.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ExtraDao_Impl implements ExtraDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<ExtractDbEntity> __insertAdapterOfExtractDbEntity;

    private final EntityInsertAdapter<ProductionDbEntity> __insertAdapterOfProductionDbEntity;

    private final EntityDeleteOrUpdateAdapter<ExtractDbEntity> __deleteAdapterOfExtractDbEntity;

    private final EntityDeleteOrUpdateAdapter<ProductionDbEntity> __deleteAdapterOfProductionDbEntity;

    private final EntityDeleteOrUpdateAdapter<ExtractDbEntity> __updateAdapterOfExtractDbEntity;

    private final EntityDeleteOrUpdateAdapter<ProductionDbEntity> __updateAdapterOfProductionDbEntity;

    public ExtraDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfExtractDbEntity = new EntityInsertAdapter<ExtractDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a fresh
                // rowid when id is the INTEGER PRIMARY KEY. Any other id is stored as given, so id
                // 7 replaces the row that has key 7 through OR REPLACE.
                return "INSERT OR REPLACE INTO `ExtractDbEntity` (`title`,`duration`,`path`,`dateModified`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ExtractDbEntity entity) {
                __bindExtract(statement, entity);
            }
        };
        this.__insertAdapterOfProductionDbEntity = new EntityInsertAdapter<ProductionDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order is title, duration, url, date_modified, label, id. The value
                // bound for url comes from the entity's getPath().
                return "INSERT OR REPLACE INTO `ProductionDbEntity` (`title`,`duration`,`url`,`date_modified`,`label`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ProductionDbEntity entity) {
                __bindProduction(statement, entity);
            }
        };
        this.__deleteAdapterOfExtractDbEntity = new EntityDeleteOrUpdateAdapter<ExtractDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // Deletes by id alone; the other fields of the passed entity play no part.
                return "DELETE FROM `ExtractDbEntity` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ExtractDbEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__deleteAdapterOfProductionDbEntity = new EntityDeleteOrUpdateAdapter<ProductionDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `ProductionDbEntity` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ProductionDbEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfExtractDbEntity = new EntityDeleteOrUpdateAdapter<ExtractDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // id appears both in the SET list and as the WHERE key, and both are bound from
                // getId(), so this rewrites the row with that id. Unlike insert, an id of 0 is not
                // turned into NULL and matches only a row whose id is 0.
                return "UPDATE OR ABORT `ExtractDbEntity` SET `title` = ?,`duration` = ?,`path` = ?,`dateModified` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ExtractDbEntity entity) {
                __bindExtract(statement, entity);
                // Position 6 is the WHERE id, after the five SET values from __bindExtract.
                statement.bindLong(6, entity.getId());
            }
        };
        this.__updateAdapterOfProductionDbEntity = new EntityDeleteOrUpdateAdapter<ProductionDbEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `ProductionDbEntity` SET `title` = ?,`duration` = ?,`url` = ?,`date_modified` = ?,`label` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ProductionDbEntity entity) {
                __bindProduction(statement, entity);
                // Position 7 is the WHERE id, after the six SET values from __bindProduction.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @Override
    public long insert(final ExtractDbEntity data) {
        // Returns the rowid of the inserted row. For an entity with id 0, that is the id SQLite
        // just chose.
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __insertAdapterOfExtractDbEntity.insertAndReturnId(_connection, data));
    }

    @Override
    public long insertProduction(final ProductionDbEntity data) {
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __insertAdapterOfProductionDbEntity.insertAndReturnId(_connection, data));
    }

    @Override
    public int update(final ExtractDbEntity data) {
        // Returns the number of rows changed, which is 0 when no row has the entity's id.
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __updateAdapterOfExtractDbEntity.handle(_connection, data));
    }

    @Override
    public int updateProduction(final ProductionDbEntity data) {
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __updateAdapterOfProductionDbEntity.handle(_connection, data));
    }

    @Override
    public int delete(final ExtractDbEntity data) {
        // Returns how many rows were deleted, which is 0 when the id is absent.
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __deleteAdapterOfExtractDbEntity.handle(_connection, data));
    }

    @Override
    public int deleteProduction(final ProductionDbEntity data) {
        return DBUtil.performBlocking(__db, false, true, (_connection) ->
                __deleteAdapterOfProductionDbEntity.handle(_connection, data));
    }

    @Override
    public Flow<List<ExtractDbEntity>> loadAll() {
        final String _sql = "select * from ExtractDbEntity";
        // false means the query runs without a transaction. The table array decides which writes
        // cause a re-query, so writes to ProductionDbEntity never refresh this Flow.
        return FlowUtil.createFlow(__db, false, new String[] {"ExtractDbEntity"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
                final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateModified");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final List<ExtractDbEntity> _result = new ArrayList<ExtractDbEntity>();
                while (_stmt.step()) {
                    // id is read as a long and narrowed to int. Every other column is read with
                    // getText and no null check.
                    _result.add(new ExtractDbEntity(_stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDuration),
                            _stmt.getText(_columnIndexOfPath), _stmt.getText(_columnIndexOfDateModified),
                            (int) _stmt.getLong(_columnIndexOfId)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Flow<List<ProductionDbEntity>> loadProduction() {
        return __productionFlow("select * from ProductionDbEntity", null);
    }

    @Override
    public Flow<List<ProductionDbEntity>> loadLabel(final String label) {
        // label is bound as is, with no % added, so callers must supply wildcards. "rock" matches
        // only a label equal to rock in any ASCII case, while "%rock%" matches any label
        // containing it.
        return __productionFlow("select * from ProductionDbEntity where label like ?", label);
    }

    @Override
    public Flow<List<ProductionDbEntity>> loadTitle(final String title) {
        // Follows the same matching rules as loadLabel, applied to the title column.
        return __productionFlow("select * from ProductionDbEntity where title like ?", title);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static void __bindExtract(final SQLiteStatement statement, final ExtractDbEntity entity) {
        // Positions 1 to 5 match the column list of both ExtractDbEntity queries. id goes last, so
        // the insert's nullif and the update's SET id both take position 5.
        statement.bindText(1, entity.getTitle());
        statement.bindText(2, entity.getDuration());
        statement.bindText(3, entity.getPath());
        statement.bindText(4, entity.getDateModified());
        statement.bindLong(5, entity.getId());
    }

    private static void __bindProduction(final SQLiteStatement statement, final ProductionDbEntity entity) {
        statement.bindText(1, entity.getTitle());
        statement.bindText(2, entity.getDuration());
        // getPath() goes to position 3, which both ProductionDbEntity queries name url. id goes
        // last, at position 6.
        statement.bindText(3, entity.getPath());
        statement.bindText(4, entity.getDateModified());
        statement.bindText(5, entity.getLabel());
        statement.bindLong(6, entity.getId());
    }

    /** Rows of ProductionDbEntity for [_sql], whose one parameter (if not null) is [arg]. */
    private Flow<List<ProductionDbEntity>> __productionFlow(final String _sql, final String arg) {
        return FlowUtil.createFlow(__db, false, new String[] {"ProductionDbEntity"}, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Binding is skipped for null because the query without arguments has no
                // parameter. A null label or title from loadLabel or loadTitle therefore leaves ?
                // unbound, which SQLite treats as NULL, and LIKE NULL matches nothing, so the list
                // is empty.
                if (arg != null) {
                    _stmt.bindText(1, arg);
                }
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                // The url column fills the entity's path argument, the same pairing
                // __bindProduction uses when writing.
                final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_modified");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final List<ProductionDbEntity> _result = new ArrayList<ProductionDbEntity>();
                while (_stmt.step()) {
                    _result.add(new ProductionDbEntity(_stmt.getText(_columnIndexOfTitle),
                            _stmt.getText(_columnIndexOfDuration), _stmt.getText(_columnIndexOfPath),
                            _stmt.getText(_columnIndexOfDateModified), _stmt.getText(_columnIndexOfLabel),
                            (int) _stmt.getLong(_columnIndexOfId)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
