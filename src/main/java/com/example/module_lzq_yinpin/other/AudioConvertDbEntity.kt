/*
 * Maps one audio conversion task to a row of the Room table audio_convert_db, keeping its task id,
 * type, message, title, file path, status text and creation time.
 */
package com.example.module_lzq_yinpin.other

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null dbId lets Room generate the key on insert, and createTime is set when the object is built
 * unless a value is passed.
 */
@Entity(tableName = "audio_convert_db")
data class AudioConvertDbEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "db_id")
    val dbId: Long? = null,
    var type: Int = 1, //类型
    @ColumnInfo(name = "task_id")
    var taskId: String?, //任务id
    var content: String? = null, //提示信息
    var title: String, //音频的标题
    var path: String, //音频路径
    var status: String, //音频的状态
    var createTime: Long = System.currentTimeMillis(), //创建时间，默认值为当前时间
) : Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }
}
