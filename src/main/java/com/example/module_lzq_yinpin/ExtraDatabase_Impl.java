/*
 * Implements the Room database ExtraDatabase. An open delegate creates, drops and checks the two
 * entity tables and the room_master_table row that holds the identity hash. The invalidation
 * tracker watches the same two tables. On open, Room uses the delegate either to build the schema
 * in a new file or to compare the stored hash and table layout, then starts the tracker from
 * onOpen. The table names must stay identical across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables.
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
 * Room database with the tables ExtractDbEntity and ProductionDbEntity at schema version 3 (written
 * in the shape room-compiler gives it; this build runs no annotation processor).
 */
public final class ExtraDatabase_Impl extends ExtraDatabase {
    /**
     * The DAO is cached in a volatile field, so the unlocked read in extraDao() sees an instance
     * that another thread has fully built.
     */
    private volatile ExtraDao _extraDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The arguments are the schema version and the identity hash, given as both current and
        // legacy hash. The hash must match the value written into room_master_table below, or Room
        // treats the file as a different schema.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "2ee69a07c04ce2720235a4a2e05c9b19", "2ee69a07c04ce2720235a4a2e05c9b19") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExtractDbEntity` (`title` TEXT NOT NULL, `duration` TEXT NOT NULL, `path` TEXT NOT NULL, `dateModified` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProductionDbEntity` (`title` TEXT NOT NULL, `duration` TEXT NOT NULL, `url` TEXT NOT NULL, `date_modified` TEXT NOT NULL, `label` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running
                // createAllTables again overwrites the hash instead of adding a row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ee69a07c04ce2720235a4a2e05c9b19')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the entity tables are dropped; room_master_table stays, and its row is
                // rewritten when createAllTables runs again.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExtractDbEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProductionDbEntity`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts change tracking on this connection; without it, observers of the two
                // tables would not hear of writes.
                ExtraDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Expected layout of ExtractDbEntity: each column is NOT NULL (true) with no
                // default (null). The fourth argument is the primary-key position: 0 for plain
                // columns, 1 for id.
                final Map<String, TableInfo.Column> _columnsExtractDbEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsExtractDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsExtractDbEntity.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                _columnsExtractDbEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsExtractDbEntity.put("dateModified", new TableInfo.Column("dateModified", "TEXT", true, 0, null, 1));
                _columnsExtractDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final TableInfo _infoExtractDbEntity = new TableInfo("ExtractDbEntity", _columnsExtractDbEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the columns as SQLite reports them. equals then compares names, types,
                // nullability and key positions; no foreign keys or indices are expected.
                final TableInfo _existingExtractDbEntity = TableInfo.read(connection, "ExtractDbEntity");
                // The first table that differs ends the check, so ProductionDbEntity is not
                // examined once ExtractDbEntity fails. The message gives both the expected and the
                // found layout.
                if (!_infoExtractDbEntity.equals(_existingExtractDbEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ExtractDbEntity(com.example.module_lzq_yinpin.ExtractDbEntity).\n Expected:\n" + _infoExtractDbEntity + "\n Found:\n" + _existingExtractDbEntity);
                }
                // Same check for ProductionDbEntity, whose date column is date_modified rather
                // than dateModified.
                final Map<String, TableInfo.Column> _columnsProductionDbEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsProductionDbEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsProductionDbEntity.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                _columnsProductionDbEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsProductionDbEntity.put("date_modified", new TableInfo.Column("date_modified", "TEXT", true, 0, null, 1));
                _columnsProductionDbEntity.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsProductionDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final TableInfo _infoProductionDbEntity = new TableInfo("ProductionDbEntity", _columnsProductionDbEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingProductionDbEntity = TableInfo.read(connection, "ProductionDbEntity");
                if (!_infoProductionDbEntity.equals(_existingProductionDbEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ProductionDbEntity(com.example.module_lzq_yinpin.ProductionDbEntity).\n Expected:\n" + _infoProductionDbEntity + "\n Found:\n" + _existingProductionDbEntity);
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
        // A write to either table invalidates the queries that observe it; no shadow tables or
        // views are involved.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ExtractDbEntity", "ProductionDbEntity");
    }

    @Override
    public void clearAllTables() {
        // false means the schema has no foreign keys. Both entity tables are emptied and the
        // schema is kept.
        super.performClear(false, "ExtractDbEntity", "ProductionDbEntity");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters its implementation reports needing.
        final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(ExtraDao.class, ExtraDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both the spec set and the migration list are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public ExtraDao extraDao() {
        if (this._extraDao != null) {
            return this._extraDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // create only one ExtraDao_Impl.
            if (this._extraDao == null) {
                this._extraDao = new ExtraDao_Impl(this);
            }
            return this._extraDao;
        }
    }
}
