/*
 * Concrete database for RoomUtil.AppDatabase. It creates, drops and checks the Item table, sets up
 * change tracking for it, and hands out one shared ItemDao. When the file is opened, the delegate
 * from createOpenDelegate creates the tables on a fresh file and compares the live Item table with
 * the expected columns; a mismatch fails the open with both descriptions.
 */
package com.example.module_lzq_4146huashutwo.utils;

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
 * Room database with the single table Item at schema version 1.
 */
public final class RoomUtil_AppDatabase_Impl extends RoomUtil.AppDatabase {
    /**
     * volatile, so the double-checked itemDao below sees a fully constructed DAO.
     */
    private volatile RoomUtil.ItemDao _itemDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The version must equal version 1 from the @Database annotation. The first string is the
        // same value written into room_master_table below.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c3cd82bec995bf938eeb250c7496ab59", "0b59414be11d78864761687baf616db1") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // AUTOINCREMENT means SQLite never reuses the id of a deleted row. The four text
                // columns allow NULL, matching the nullable String fields.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `name` TEXT, `time` TEXT, `remark` TEXT)");
                // room_master_table keeps one row holding the same identity string passed to the
                // delegate, so a later open can check that the file matches this schema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3cd82bec995bf938eeb250c7496ab59')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only Item is dropped; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Item`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Change tracking for Item has to start on the opened connection before any change
                // can be reported.
                RoomUtil_AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes full-text-search sync triggers before a migration. This schema declares
                // no such tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Each Column gives the name, SQL type, not-null flag, primary-key position and
                // default value. id is key position 1, the rest are 0 and nullable, and none has a
                // default.
                final Map<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(5);
                _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsItem.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsItem.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                _columnsItem.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
                final Set<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
                // Reads the table as it exists on disk. Any difference, such as a missing column
                // or a changed type, fails validation, and the message shows both the expected and
                // the found descriptions.
                final TableInfo _existingItem = TableInfo.read(connection, "Item");
                if (!_infoItem.equals(_existingItem)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Item(com.example.module_lzq_4146huashutwo.utils.RoomUtil.Item).\n Expected:\n" + _infoItem + "\n Found:\n" + _existingItem);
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
        // There are no shadow tables or views, so Item is the only table watched.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Item");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row of Item. False tells it the schema has no foreign keys, which matches
        // the empty key set above.
        super.performClear(false, "Item");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so the list is empty.
        typeConvertersMap.put(RoomUtil.ItemDao.class, RoomUtil_ItemDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // There are no auto-migrations at version 1, so this set and the list below stay empty.
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public RoomUtil.ItemDao itemDao() {
        // Once the DAO exists it is returned without taking the lock.
        if (this._itemDao != null) {
            return this._itemDao;
        }
        // The lock and second check ensure only one RoomUtil_ItemDao_Impl is ever made per
        // database.
        synchronized (this) {
            if (this._itemDao == null) {
                this._itemDao = new RoomUtil_ItemDao_Impl(this);
            }
            return this._itemDao;
        }
    }
}
