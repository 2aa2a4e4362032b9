/*
 * Implements ItemDao's insert. One EntityInsertAdapter, built in the constructor, holds the INSERT
 * statement and binds an Item's five fields to it, and insert runs that adapter on a write
 * connection of the database passed in. The database is held for the DAO's lifetime and shared
 * with every insert.
 */
package com.example.module_lzq_4146huashutwo.utils;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class RoomUtil_ItemDao_Impl implements RoomUtil.ItemDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<RoomUtil.Item> __insertAdapterOfItem;

    public RoomUtil_ItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfItem = new EntityInsertAdapter<RoomUtil.Item>() {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id, while
                // any other id is stored as given. OR ABORT makes an existing id fail the insert
                // with an exception.
                return "INSERT OR ABORT INTO `Item` (`id`,`path`,`name`,`time`,`remark`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, @NonNull final RoomUtil.Item entity) {
                // The id is always bound, even when it is 0, because the query's nullif handles
                // that case.
                statement.bindLong(1, entity.id);
                // A null String must use bindNull, and every text column accepts NULL.
                if (entity.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.path);
                }
                if (entity.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.name);
                }
                if (entity.time == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.time);
                }
                if (entity.remark == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.remark);
                }
            }
        };
    }

    @Override
    public void insert(final RoomUtil.Item item) {
        // False means not read-only, and true runs the insert in a transaction so it commits or
        // rolls back as one step.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfItem.insert(_connection, item);
            return null;
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Item uses only int and String columns, so no converters are needed.
        return Collections.emptyList();
    }
}
