/*
 * Builds one shared Room database for extract and production rows, opened with the application
 * context from BaseApp. fallbackToDestructiveMigration means any version mismatch, such as the
 * current 3, deletes all stored rows instead of migrating them.
 */
package com.example.module_lzq_yinpin

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fwlst.lib_base.BaseApp

//tables 就是数据表，其值就是你写的那个bean 类类名 ，version 是数据库版本号
@Database(entities = [ExtractDbEntity::class, ProductionDbEntity::class], version = 3, exportSchema = false)
abstract class ExtraDatabase : RoomDatabase() {

    abstract fun extraDao(): ExtraDao

    companion object {
        @Volatile
        private var instance: ExtraDatabase? = null
        fun getInstance(): ExtraDatabase {
            return instance ?: synchronized(this) {
                // Throws a NullPointerException if BaseApp.application has not been set before the
                // first call.
                instance ?: Room.databaseBuilder(
                    BaseApp.application!!.applicationContext,
                    ExtraDatabase::class.java,
                    BaseApp.application!!.applicationContext.packageName + "GridMemory"
                ).fallbackToDestructiveMigration()//新版本号不匹配时删除数据库并新建
                    .addCallback(object : Callback() {
                        // Adds nothing beyond Room's default creation step.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    })
                    .build().also { instance = it }
            }
        }
    }
}
