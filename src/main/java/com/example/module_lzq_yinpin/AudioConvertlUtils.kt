/*
 * Static helpers that create, query and update task and record rows through the shared
 * AudioConvertDataBase DAO. Tasks are stored as type 1 and start in RUNNING. Records are stored as
 * type 2, start in INIT and get a dated, numbered title. Every call runs Room work on the calling
 * thread, so callers must stay off the main thread. Only update sends the EventDispatcher
 * notification afterwards.
 */
package com.example.module_lzq_yinpin

import android.content.Context
import com.example.module_lzq_yinpin.other.AudioConvertDbEntity
import java.text.SimpleDateFormat
import java.util.Date

object AudioConvertlUtils {

    /**
     * 新建任务处理
     */
    @JvmStatic
    fun createTask(context: Context, title: String, filePath: String,taskId:String) {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()

        // Each new task starts as RUNNING, with the task id the caller supplies.
        val entity = AudioConvertDbEntity(
            title = title,
            path = filePath,
            taskId = taskId,
            type = 1, // 1-任务, 2-记录
            status = ConvertStatus.RUNNING.value
        )

        // 添加数据
        dao.save(entity)
    }

    /**
     * 查询所有任务
     */
    @JvmStatic
    fun queryAll(context: Context): List<AudioConvertDbEntity>? {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        // Returns every task row except those whose status is INIT.
        return dao.loadAll(ConvertStatus.INIT.value)
    }

    /**
     * 根据状态查询所有任务
     */
    @JvmStatic
    fun queryStatusAll(context: Context, status: ConvertStatus): List<AudioConvertDbEntity> {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        return dao.queryStatus(status.value)
    }

    /**
     * 删除任务
     */
    @JvmStatic
    fun delete(context: Context, data: AudioConvertDbEntity) {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        // An entity with no dbId is never stored, so nothing is deleted and no error is raised.
        data.dbId?.let { dao.delete(it) }
    }

    /**
     * 更新任务
     */
    @JvmStatic
    fun update(context: Context, data: AudioConvertDbEntity) {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        // The notification fires only after the row is written, so listeners that re-query see the
        // new state.
        dao.update(data)
        EventDispatcher.notifyAudioConvert()
    }

    /**
     * 查询任务
     */
    fun queryTaskId(context: Context, taskId:String): AudioConvertDbEntity? {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        return dao.queryTaskId(taskId)
    }

    /**
     * 查询任务
     */
    fun queryDbId(context: Context, dbId:Long): AudioConvertDbEntity? {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        return dao.queryDbId(dbId)
    }

    /**
     * 新建记录处理
     */
    @JvmStatic
    fun createRecord(context: Context, title: String, filePath: String) {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        // All record rows are read so the next free number for today's title can be found.
        val recordsAll = dao.loadRecordAll()
        var index = 0
        val titleStr = "$title-"
        // 默认带上当日日期
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        // Uses the default locale and time zone, so the day stamp follows the device settings.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val formattedTime = sdf.format(date)

        // Numbers after the highest of today's records for this title; with stamp D and records
        // "memo-D(00)" and "memo-D(01)", the new title is "memo-D(02)".
        recordsAll?.forEach {
            if (it.title.startsWith("$titleStr$formattedTime(")){
                // A number that does not parse counts as -1 and only lifts index to 0. Titles from
                // earlier days fail startsWith, so numbering restarts at 00 each day.
                index = maxOf(index, (it.title.substringAfterLast("(").removeSuffix(")").toIntOrNull() ?: -1) + 1)
            }
        }
        // The literal 0 is prefixed, not padded, so index 10 gives "(010)". That still parses back
        // as 10, which keeps the sequence rising.
        val entity = AudioConvertDbEntity(
            title = "$titleStr$formattedTime" + "(0$index)",
            path = filePath,
            taskId = null,
            type = 2, // 1-任务, 2-记录
            status = ConvertStatus.INIT.value
        )

        // 添加数据
        dao.save(entity)
    }

    /**
     * 查询所有记录
     */
    @JvmStatic
    fun queryRecordAll(context: Context): List<AudioConvertDbEntity>? {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        return dao.loadRecordAll()
    }

    /**
     * 更新记录
     */
    @JvmStatic
    fun updateRecord(context: Context, entity: AudioConvertDbEntity) {
        val dao: AudioConvertDao = AudioConvertDataBase.getInstance(context).audioConvertDao()
        // Unlike update, no EventDispatcher notification is sent here.
        dao.update(entity)
    }

}
