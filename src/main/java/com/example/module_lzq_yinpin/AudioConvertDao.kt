/*
 * Room data access for the audio_convert_db table, where the type column splits rows into tasks
 * (1) and records (2). Every query names its type, except the two deletes, which act on both kinds
 * of row. All calls block, so they must run off the main thread.
 */
package com.example.module_lzq_yinpin

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.module_lzq_yinpin.other.AudioConvertDbEntity

@Dao
interface AudioConvertDao {

    // 添加数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entity: AudioConvertDbEntity)

    // 修改
    @Update
    fun update(childMaterialData: AudioConvertDbEntity)

    /**
     * Matches on the key alone, so this removes a row of either type.
     */
    @Query("DELETE FROM audio_convert_db where db_id = :dbId")
    fun delete(dbId: Long)

    /**
     * Empties the whole table, tasks and records alike.
     */
    @Query("DELETE FROM audio_convert_db")
    fun deleteAll()

    // 获取所有数据
    @Query("SELECT * FROM audio_convert_db where status != :filterStatus AND type = 1")
    fun loadAll(filterStatus: String): List<AudioConvertDbEntity>?

    @Query("SELECT * FROM audio_convert_db where status = :status AND type = 1")
    fun queryStatus(status: String): List<AudioConvertDbEntity>

    /**
     * Returns null when no task row has this id.
     */
    @Query("SELECT * FROM audio_convert_db where task_id = :taskId AND type = 1")
    fun queryTaskId(taskId: String): AudioConvertDbEntity?

    @Query("SELECT * FROM audio_convert_db where db_id = :dbId AND type = 1")
    fun queryDbId(dbId: Long): AudioConvertDbEntity?

    @Query("SELECT * FROM audio_convert_db where status = :status AND type = 2")
    fun queryRecordStatus(status: String): List<AudioConvertDbEntity>

    /**
     * Substring match: the title is wrapped in % wildcards. Any % or _ the caller passes also acts
     * as a wildcard, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM audio_convert_db where title like '%' || :title || '%' AND type = 1")
    fun queryTitle(title: String): List<AudioConvertDbEntity>

    @Query("SELECT * FROM audio_convert_db where title like '%' || :title || '%' AND type = 2")
    fun queryRecordTitle(title: String): List<AudioConvertDbEntity>

    /**
     * Lists every record row, whatever its status.
     */
    @Query("SELECT * FROM audio_convert_db where type = 2")
    fun loadRecordAll(): List<AudioConvertDbEntity>?

    @Query("SELECT * FROM audio_convert_db where task_id = :taskId AND type = 2")
    fun queryRecordTaskId(taskId: String): AudioConvertDbEntity?

}
