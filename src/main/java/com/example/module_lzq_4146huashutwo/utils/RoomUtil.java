/*
 * Stores records of output files in a Room database that is built lazily, once per process.
 * insertItem queues each insert on one shared thread, so inserts never overlap and run in the
 * order they were called, and reports the outcome through DatabaseCallback.
 */
package com.example.module_lzq_4146huashutwo.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The records of the tools' outputs, in a Room table. Work runs on a background thread and the
 * callback is called there.
 */
public class RoomUtil {
    /**
     * A single thread, so inserts are serialized in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * volatile, so the double-checked creation below publishes a fully built database to other
     * threads.
     */
    private static volatile AppDatabase database;

    public interface DatabaseCallback<T> {
        void onSuccess(T result);

        void onError(String error);
    }

    @Entity
    public static class Item {
        /**
         * An id of 0 lets SQLite choose the next id, because the DAO binds it through nullif(?,
         * 0).
         */
        @PrimaryKey(autoGenerate = true)
        public int id;
        public String path;
        public String name;
        public String time;
        public String remark;

        public Item(int id, String path, String name, String time, String remark) {
            this.id = id;
            this.path = path;
            this.name = name;
            this.time = time;
            this.remark = remark;
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        void insert(Item item);
    }

    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    private static AppDatabase getDatabase(Context context) {
        // The lock is taken only while the database is still null, and the second check stops two
        // threads from both building one.
        if (database == null) {
            synchronized (RoomUtil.class) {
                if (database == null) {
                    // The application context keeps the database from holding on to an activity.
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "huashutwo_records.db").build();
                }
            }
        }
        return database;
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        EXECUTOR.execute(() -> {
            // Any runtime failure, such as a constraint violation, is reported through onError,
            // whose message may be null.
            try {
                getDatabase(context).itemDao().insert(item);
            } catch (RuntimeException e) {
                callback.onError(e.getMessage());
                return;
            }
            // onSuccess is outside the try, so an exception thrown by the callback itself is not
            // reported as an insert error.
            callback.onSuccess(null);
        });
    }
}
