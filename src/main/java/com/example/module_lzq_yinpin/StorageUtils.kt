/*
 * Process-wide holder for the export folder and the extract cache folder, which also builds file
 * names and paths under them. The extract path stays empty until init sets it from the app's
 * external files directory.
 */
package com.example.module_lzq_yinpin

import android.app.Application
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import java.io.File
import kotlin.io.nameWithoutExtension

object StorageUtils {

    /**
     * The default export folder is Music/AudioEdit/. scanProduction finds exports by that folder
     * name.
     */
    private var EXPORT_PARENT_PATH = "${Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_MUSIC
    ).path}/AudioEdit/"
    private var EXTRACT_TEMP_PATH = ""

    fun getEXPORT_PARENT_PATH(): String {
        return EXPORT_PARENT_PATH
    }

    /**
     * Changes the folder used by every later getExportPath call in the process; nothing here
     * checks the value.
     */
    fun setEXPORT_PARENT_PATH(EXPORT_PARENT_PATH: String) {
        StorageUtils.EXPORT_PARENT_PATH = EXPORT_PARENT_PATH
    }

    fun getEXTRACT_TEMP_PATH(): String {
        return EXTRACT_TEMP_PATH
    }

    fun setEXTRACT_TEMP_PATH(EXTRACT_TEMP_PATH: String) {
        StorageUtils.EXTRACT_TEMP_PATH = EXTRACT_TEMP_PATH
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var mApplication: Application

    fun init(application: Application) {
        mApplication = application
        //以应用外部文件目录作为提取缓存目录
        application.getExternalFilesDir(null)?.let {
            EXTRACT_TEMP_PATH = it.path
        }
        LogUtils.d("导出根路径为：${EXPORT_PARENT_PATH}   ${EXTRACT_TEMP_PATH}")

    }

    fun getExportPath(audioName: String, suffix: String): String {
        return "$EXPORT_PARENT_PATH${File.separator}$audioName.${suffix}"
    }
    fun getExportName(audioName: String, suffix: String): String {
        return "$audioName.${suffix}"
    }

    /**
     * Only the base name is used, so /sdcard/a/clip.mp4 and /sdcard/b/clip.mkv share the cache
     * file <EXTRACT_TEMP_PATH>/clip.wav. Before init, the path checked is /clip.wav.
     */
    fun checkExtractHasCache(videoPath: String): Boolean {
        val fileName = File(videoPath).nameWithoutExtension
        return File("${EXTRACT_TEMP_PATH}${File.separator}${fileName}.wav").exists()
    }
}
