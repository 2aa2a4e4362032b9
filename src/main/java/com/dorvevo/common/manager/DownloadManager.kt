/*
 * Downloads a URL into a given file with FileDownloader and reports the outcome through a
 * (success, path) callback. The constructor sets up the library, and downLoadFile builds the task.
 * When the task completes, a zip file goes to unzipDataToFolder on a new thread, and any other
 * file is reported directly.
 */
package com.dorvevo.common.manager

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import kotlin.concurrent.thread

class DownloadManager(context: Context) {
    init {
        //注意：设置此库之前调用
        FileDownloader.setup(context)
    }

    /**
     * The task is only configured and returned here. Nothing in this method starts it, so the
     * caller must start the returned task before any callback can fire.
     */
    fun downLoadFile(
        downloadUrl: String,
        saveFile: File,
        downloadCallback: (Boolean, String) -> Unit
    ): BaseDownloadTask {
        return FileDownloader.getImpl().create(downloadUrl)
            .setPath(saveFile.path)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun completed(task: BaseDownloadTask) {
                    // The suffix test ignores case, so .ZIP also goes through extraction. In that
                    // case the callback runs on the new worker thread.
                    if (saveFile.path.endsWith("zip", true)) {
                        thread {
                            unzipDataToFolder(saveFile, downloadCallback)
                        }

                    } else {
                        downloadCallback.invoke(true, saveFile.path)
                    }

                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                }

                // Errors report false with an empty path. The paused and warn handlers report
                // nothing, so for those events the callback never fires.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.e(e)
                    downloadCallback.invoke(false, "")
                }

                override fun warn(task: BaseDownloadTask) {}
            })
    }


    //解压文件
    fun unzipDataToFolder(saveFile: File, downloadCallback: (Boolean, String) -> Unit) {
        try {
            // Extraction goes into the zip's own folder. The first file ZipUtils returns becomes
            // the reported path. A null or empty result, or any exception, yields (false, "").
            val unzipFile = ZipUtils.unzipFile(saveFile, saveFile.parentFile)
            if (unzipFile != null && unzipFile.size > 0) {
                downloadCallback.invoke(true, unzipFile[0].absolutePath)
            } else {
                downloadCallback.invoke(false, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            downloadCallback.invoke(false, "")
        }
    }

}
