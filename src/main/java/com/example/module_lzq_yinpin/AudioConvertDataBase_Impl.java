/*
 * Creates and checks the on-disk schema for audio conversion records, and hands out the DAO that
 * reads and writes them. The open delegate builds the table and the room_master_table identity row
 * on first open, and on every open compares the live table with the expected column set. onOpen
 * starts the invalidation tracker, which watches audio_convert_db so observers learn of writes.
 * audioConvertDao builds one DAO per database instance on first use and reuses it afterwards.
 */
package com.example.module_lzq_yinpin;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the single table audio_convert_db at schema version 2.
 */
public final class AudioConvertDataBase_Impl extends AudioConvertDataBase {
    /**
     * volatile so the unlocked read in audioConvertDao sees a DAO fully constructed by another
     * thread.
     */
    private volatile AudioConvertDao _audioConvertDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 2 and the identity hash go together; the same hash is written into
        // room_master_table below, and Room compares the stored hash with this one when it opens
        // an existing file.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "4b8cacf00721fffade9fae5675eff473", "4b8cacf00721fffade9fae5675eff473") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // db_id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. task_id and
                // content may be null; all other columns are NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `audio_convert_db` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `task_id` TEXT, `content` TEXT, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `status` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master table holds a single row with id 42; INSERT OR REPLACE keeps it at
                // one row however often this runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b8cacf00721fffade9fae5675eff473')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the entity table is dropped here; createAllTables recreates it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `audio_convert_db`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Attaches change tracking to the newly opened connection so observers of
                // audio_convert_db are notified.
                AudioConvertDataBase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes full-text sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Capacity 8 matches the eight columns of the table.
                final Map<String, TableInfo.Column> _columnsAudioConvertDbEntity = new HashMap<String, TableInfo.Column>(8);
                // Arguments: name, SQL type, not-null, primary-key position (1 for db_id, 0 for the
                // rest), default value, origin flag.
                _columnsAudioConvertDbEntity.put("db_id", new TableInfo.Column("db_id", "INTEGER", false, 1, null, 1));
                _columnsAudioConvertDbEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsAudioConvertDbEntity.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, 1));
                _columnsAudioConvertDbEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsAudioConvertDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsAudioConvertDbEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsAudioConvertDbEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsAudioConvertDbEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so a live table that has one also fails
                // the comparison.
                final Set<TableInfo.ForeignKey> _foreignKeysAudioConvertDbEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAudioConvertDbEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAudioConvertDbEntity = new TableInfo("audio_convert_db", _columnsAudioConvertDbEntity, _foreignKeysAudioConvertDbEntity, _indicesAudioConvertDbEntity);
                // TableInfo.read pulls the live schema from SQLite for comparison with the
                // expected one built above.
                final TableInfo _existingAudioConvertDbEntity = TableInfo.read(connection, "audio_convert_db");
                // A mismatch is returned with both schemas in the message rather than thrown here;
                // Room acts on the failed result.
                if (!_infoAudioConvertDbEntity.equals(_existingAudioConvertDbEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "audio_convert_db(com.example.module_lzq_yinpin.other.AudioConvertDbEntity).\n Expected:\n" + _infoAudioConvertDbEntity + "\n Found:\n" + _existingAudioConvertDbEntity);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only audio_convert_db is observed; there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "audio_convert_db");
    }

    @Override
    public void clearAllTables() {
        // false tells performClear the schema has no foreign keys, so no constraint handling is
        // needed while the table is emptied.
        super.performClear(false, "audio_convert_db");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO's required type converters are listed so Room can check that each one was
        // supplied when the database was built.
        typeConvertersMap.put(AudioConvertDao.class, AudioConvertDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, like the list in getAutoMigrations, so no automatic migration is declared for any
        // version step.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AudioConvertDao audioConvertDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside stops two threads from each building one.
        if (this._audioConvertDao != null) {
            return this._audioConvertDao;
        }
        synchronized (this) {
            if (this._audioConvertDao == null) {
                this._audioConvertDao = new AudioConvertDao_Impl(this);
            }
            return this._audioConvertDao;
        }
    }
}
