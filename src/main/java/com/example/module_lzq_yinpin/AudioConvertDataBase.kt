/*
 * Room database holding only AudioConvertDbEntity rows at schema version 2. getInstance hands out
 * one shared instance per process, and callers reach AudioConvertDao through it.
 */
package com.example.module_lzq_yinpin

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.module_lzq_yinpin.other.AudioConvertDbEntity

@Database(
    entities = [AudioConvertDbEntity::class],
    version = 2,
    exportSchema = false
)
abstract class AudioConvertDataBase : RoomDatabase() {

    abstract fun audioConvertDao(): AudioConvertDao

    //单例模式getInstance
    companion object {
        @Volatile
        private var instance: AudioConvertDataBase? = null
        fun getInstance(context: Context): AudioConvertDataBase {
            // Double-checked locking: the volatile read skips the lock once the instance exists.
            // The second check inside synchronized stops two racing threads from both building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    AudioConvertDataBase::class.java,
                    context.packageName + "childMaterial"
                ).build().also { instance = it }
            }
        }
    }
}
