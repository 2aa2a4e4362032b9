/*
 * Plays one audio file at a time through a single shared MediaPlayer, reads a file's name, size
 * and duration, and extracts a video's audio track to MP3 with FFmpeg. initMediaPlayer must run
 * before togglePlayback or seekTo, because those act only on the player it stores, and
 * releaseMediaPlayer clears that player again. During playback, progress is polled once a second
 * on the main looper for as long as the player reports that it is playing. Extraction runs inside
 * the getVideo callback as a pipeline: resolve a readable input path, prepare an output location,
 * run FFmpeg, and on API 29+ copy the result from the cache into MediaStore, posting each FFmpeg
 * outcome to the main handler.
 */
package com.dorvevo.module_audio_tools.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import com.fwlst.lib_base.utils.JtFileUtils
import com.hjq.toast.Toaster
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AudioUtils {
    /**
     * All playback methods share this field. It is null before initMediaPlayer, after
     * releaseMediaPlayer, or when MediaPlayer.create returns null, and in each of those cases
     * togglePlayback and seekTo do nothing.
     */
    private var currentMediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper, so progress polling and the posted extraction callbacks run on the
     * UI thread whichever thread FFmpeg reports from.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Position and duration passed to onProgressChanged are in milliseconds, as MediaPlayer
     * reports them.
     */
    interface AudioPlaybackListener {
        fun onPlaybackStateChanged(isPlaying: Boolean)
        fun onCompletion()
        fun onProgressChanged(position: Int, duration: Int)
    }

    /**
     * 初始化媒体播放器
     */
    fun initMediaPlayer(context: Context, filePath: String, listener: AudioPlaybackListener) {
        try {
            // 释放旧的播放器
            currentMediaPlayer?.release()
            
            // 创建新的播放器
            currentMediaPlayer = MediaPlayer.create(context, Uri.parse(filePath))?.apply {
                // Completion fires once at the end. A later togglePlayback calls start on the
                // completed player, which plays again from the beginning.
                isLooping = false
                setOnCompletionListener {
                    listener.onCompletion()
                }
                setOnPreparedListener { mp ->
                    listener.onProgressChanged(0, mp.duration)
                }
                // create() has already prepared the player, so the listener above won't fire.
                listener.onProgressChanged(0, duration)
            }
        } catch (e: Exception) {
            Log.e("AudioUtils", "初始化播放器失败: ${e.message}", e)
            Toaster.show("初始化播放器失败")
        }
    }

    /**
     * 播放/暂停控制
     */
    fun togglePlayback(listener: AudioPlaybackListener) {
        // The playing state is read from the player itself, so the reported state follows the real
        // player. Pausing needs no cancel step, because the polling loop stops on its next tick
        // once isPlaying is false.
        currentMediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
                listener.onPlaybackStateChanged(false)
            } else {
                player.start()
                listener.onPlaybackStateChanged(true)
                startProgressUpdates(listener)
            }
        }
    }

    /**
     * 跳转到指定位置
     */
    fun seekTo(position: Int) {
        currentMediaPlayer?.let { player ->
            try {
                // position is in milliseconds, and failures are only logged. No progress is
                // reported here; the next one-second tick reports the new position if the player
                // is playing.
                player.seekTo(position)
            } catch (e: Exception) {
                Log.e("AudioUtils", "跳转失败: ${e.message}", e)
            }
        }
    }

    /**
     * 开始更新进度
     */
    private fun startProgressUpdates(listener: AudioPlaybackListener) {
        // The first tick runs one second after start, and each tick re-posts itself while playing,
        // so a 5000 ms file gives about five updates. Once the player is paused, finished, or
        // released and nulled, the tick finds it not playing or null and does not re-post.
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                currentMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        listener.onProgressChanged(
                            player.currentPosition,
                            player.duration
                        )
                        mainHandler.postDelayed(this, 1000)
                    }
                }
            }
        }, 1000)
    }

    /**
     * 释放媒体播放器资源
     */
    fun releaseMediaPlayer() {
        // stop is called only while playing, but release runs either way, and the field is nulled
        // so later calls become no-ops.
        currentMediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        currentMediaPlayer = null
    }

    /**
     * 获取音频文件信息
     */
    fun getAudioFileInfo(context: Context, path: String): AudioFileInfo {
        return try {
            if (path.startsWith("content://")) {
                // 处理 content URI
                val uri = Uri.parse(path)
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the provider lacks a column, so each
                        // field falls back to its placeholder on its own.
                        val nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                        val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                        val durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                        
                        AudioFileInfo(
                            fileName = if (nameIndex != -1) cursor.getString(nameIndex) else "未知文件",
                            fileSize = if (sizeIndex != -1) {
                                // Bytes are converted to mebibytes with two decimals, so 5,242,880
                                // bytes gives 5.00 MB. String.format uses the default locale, so
                                // the decimal separator may be a comma.
                                String.format("%.2f MB", cursor.getLong(sizeIndex) / (1024.0 * 1024.0))
                            } else {
                                "未知大小"
                            },
                            duration = if (durationIndex != -1) cursor.getInt(durationIndex) else 0
                        )
                    } else {
                        AudioFileInfo("未知文件", "未知大小", 0)
                    }
                } ?: AudioFileInfo("未知文件", "未知大小", 0)
            } else {
                // 处理文件路径
                val file = File(path)
                // For a missing file, File.length is 0, but prepare below then throws, so the
                // outer catch returns the placeholder instead.
                AudioFileInfo(
                    fileName = file.name,
                    fileSize = String.format("%.2f MB", file.length() / (1024.0 * 1024.0)),
                    duration = MediaPlayer().run {
                        // A throwaway player is prepared synchronously only to read the duration
                        // in milliseconds, and finally releases it even when setDataSource or
                        // prepare throws.
                        try {
                            setDataSource(path)
                            prepare()
                            duration
                        } finally {
                            release()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Log.e("AudioUtils", "获取音频文件信息失败: ${e.message}", e)
            AudioFileInfo("未知文件", "未知大小", 0)
        }
    }

    /**
     * fileSize is already a formatted display string, and duration is in milliseconds.
     */
    data class AudioFileInfo(
        val fileName: String,
        val fileSize: String,
        val duration: Int
    )

    /**
     * 从视频中提取音频
     */
    fun extractAudioAsMP3(
        context: Context,
        onFailure: () -> Unit,
        onSuccess: (outputPath: String) -> Unit,
        onProgress: (progress: Int, progressTime: Long) -> Unit
    ) {

        // 选择视频文件
        JtFileUtils.getVideo(context, 1, { result ->
            val inputMedia = result.firstOrNull()
            // Only the first returned item is used. The early exits in this callback call
            // onFailure directly on the current thread, unlike the FFmpeg outcomes, which are
            // posted to mainHandler.
            if (inputMedia == null) {
                Log.e("AudioUtils", "未选择视频文件")
                Toaster.show("未选择视频文件")
                onFailure()
                return@getVideo
            }

            // On API 29+ the item's path is treated as a content Uri and copied into cacheDir,
            // because FFmpeg is given a file path. Below 29, realPath is passed on directly.
            val inputPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uri = Uri.parse(inputMedia.path)
                Log.d("AudioUtils", "视频文件 URI: $uri")
                // A null stream leads to the run branch below. A return@getVideo inside use still
                // closes the stream before leaving the whole callback.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val tempFileName = "temp_video_${System.currentTimeMillis()}.mp4"
                    val tempFile = File(context.cacheDir, tempFileName)
                    Log.d("AudioUtils", "创建临时视频文件: ${tempFile.absolutePath}")
                    try {
                        FileOutputStream(tempFile).use { outputStream ->
                            val bytesCopied = inputStream.copyTo(outputStream)
                            Log.d("AudioUtils", "复制视频文件完成，大小: $bytesCopied bytes")
                        }
                        // The copy is checked afterwards so that an empty source never reaches
                        // FFmpeg.
                        if (!tempFile.exists() || tempFile.length() == 0L) {
                            Log.e("AudioUtils", "临时文件不存在或为空: ${tempFile.absolutePath}")
                            Toaster.show("视频文件处理失败")
                            onFailure()
                            return@getVideo
                        }
                        Log.d("AudioUtils", "临时视频文件创建成功: ${tempFile.absolutePath}, 大小: ${tempFile.length()} bytes")
                        tempFile.absolutePath
                    } catch (e: Exception) {
                        Log.e("AudioUtils", "复制文件失败: ${e.message}", e)
                        Toaster.show("视频文件处理失败")
                        onFailure()
                        return@getVideo
                    }
                } ?: run {
                    Log.e("AudioUtils", "无法打开输入流")
                    Toaster.show("无法访问视频文件")
                    onFailure()
                    return@getVideo
                }
            } else {
                inputMedia.realPath
            }

            // 生成输出文件名
            val outputFileName = "Audio_${SimpleDateFormat(
                "yyyy-MM-dd_HH:mm:ss",
                Locale.getDefault()
            ).format(Date())}.mp3"

            // 准备输出文件
            var mediaUri: Uri? = null
            // On API 29+ a MediaStore row under Music is inserted first, so its Uri is known
            // before FFmpeg runs. mediaUri keeps it for the copy in onFinish and for deletion on
            // error or cancel. Below 29, the file goes straight into the public Music directory.
            val outputFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Audio.Media.DISPLAY_NAME, outputFileName)
                    put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
                    put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
                }
                val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                mediaUri = uri
                if (uri == null) {
                    Log.e("AudioUtils", "无法创建输出文件")
                    Toaster.show("无法创建输出文件")
                    onFailure()
                    return@getVideo
                }
                // Only a cache path is returned here. onFinish copies it into this MediaStore entry.
                File(context.cacheDir, outputFileName).also {
                    Log.d("AudioUtils", "创建临时输出文件: ${it.absolutePath}")
                }
            } else {
                val musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                if (!musicDir.exists() && !musicDir.mkdirs()) {
                    Log.e("AudioUtils", "无法创建音乐输出目录")
                    Toaster.show("无法创建音乐输出目录")
                    onFailure()
                    return@getVideo
                }
                File(musicDir, outputFileName)
            }

            // 确保输出目录存在
            val outputDir = outputFile.parentFile
            // parentFile can be null, and then this check passes without creating anything.
            if (outputDir != null && !outputDir.exists() && !outputDir.mkdirs()) {
                Log.e("AudioUtils", "无法创建输出目录: ${outputDir.absolutePath}")
                Toaster.show("无法创建输出目录")
                onFailure()
                return@getVideo
            }

            // 构建 FFmpeg 命令
            val commands = arrayOf(
                "-y",                    // 覆盖输出文件
                "-loglevel", "error",    // 只显示错误信息
                "-i", inputPath,         // 输入文件
                "-vn",                   // 不处理视频
                "-ar", "44100",          // 采样率
                "-ac", "2",              // 声道数
                "-ab", "192k",           // 比特率
                "-f", "mp3",             // 输出格式
                "-movflags", "faststart", // 使用快速启动模式
                outputFile.absolutePath
            )

            // These checks are for logging only. They read File(inputPath) before doFinally
            // deletes the cache copy.
            Log.d("AudioUtils", "执行命令: ffmpeg ${commands.joinToString(" ")}")
            Log.d("AudioUtils", "输入文件存在: ${File(inputPath).exists()}")
            Log.d("AudioUtils", "输出目录可写: ${outputDir?.canWrite()}")
            Log.d("AudioUtils", "输入文件大小: ${File(inputPath).length()} bytes")
            Log.d("AudioUtils", "输入文件权限: ${File(inputPath).canRead()}")

            // 使用 RxFFmpeg 执行处理
            // The cache copy of the video is deleted once FFmpeg ends, whatever the outcome.
            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .doFinally { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) File(inputPath).delete() }
                .subscribe(object : RxFFmpegSubscriber() {
                    override fun onError(message: String?) {
                        Log.e("AudioUtils", "处理视频失败: $message")
                        Toaster.show("提取失败")
                        // The empty MediaStore entry made for the output is removed again.
                        mediaUri?.let { context.contentResolver.delete(it, null, null) }
                        mainHandler.post { onFailure() }
                    }

                    // On API 29+ the MP3 is written to cacheDir first, then copied into a
                    // MediaStore entry under Music. If the copy or lookup fails, onSuccess still
                    // fires but with an empty string, so callers must treat "" as success with no
                    // usable path. onSuccess and onFailure are posted to mainHandler, as the
                    // progress updates are, so no progress update runs after them.
                    override fun onFinish() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 将临时文件复制到 MediaStore
                            try {
                                // mediaUri is a var captured by the lambdas, so it is copied to a
                                // local val before use.
                                val uri = mediaUri
                                uri?.let {
                                    context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                                        outputFile.inputStream().use { inputStream ->
                                            val bytesCopied = inputStream.copyTo(outputStream)
                                            Log.d("AudioUtils", "复制音频文件完成，大小: $bytesCopied bytes")
                                        }
                                    }
                                    // 删除临时文件
                                    outputFile.delete()
                                    
                                    // 获取实际文件路径
                                    val projection = arrayOf(MediaStore.Audio.Media._ID)
                                    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                                        if (cursor.moveToFirst()) {
                                            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                                            val audioId = cursor.getLong(columnIndex)
                                            val realPath = "content://media/external/audio/media/$audioId"
                                            Log.d("AudioUtils", "音频提取完成，实际路径: $realPath")
                                            mainHandler.post { onSuccess(realPath) }
                                            // return leaves onFinish, so the fallback
                                            // onSuccess("") below runs only when the query found
                                            // no row.
                                            return
                                        }
                                    }
                                }
                                Log.e("AudioUtils", "无法获取实际文件路径")
                                Toaster.show("提取成功，但无法获取文件路径")
                                mainHandler.post { onSuccess("") }
                            } catch (e: Exception) {
                                Log.e("AudioUtils", "保存文件失败: ${e.message}", e)
                                Toaster.show("提取成功，但保存文件失败")
                                mainHandler.post { onSuccess("") }
                            }
                        } else {
                            // Below API 29 the FFmpeg output is already in Music, so its absolute
                            // path is reported as it is.
                            val finalPath = outputFile.absolutePath
                            Log.d("AudioUtils", "音频提取完成，实际路径: $finalPath")
                            mainHandler.post { onSuccess(finalPath) }
                        }
                    }

                    // FFmpeg calls this from its own thread, so each update is posted to the main
                    // looper before reaching the caller.
                    override fun onProgress(progress: Int, progressTime: Long) {
                        Log.d("AudioUtils", "进度: $progress 时间： $progressTime")
                        mainHandler.post {
                            // 调用外层回调，而非本对象的 onProgress
                            onProgress.invoke(progress, progressTime)
                        }
                    }

                    // Cancellation reaches the caller as onFailure, after the MediaStore row
                    // inserted on API 29+ is deleted.
                    override fun onCancel() {
                        Log.d("AudioUtils", "音频提取已取消")
                        Toaster.show("提取已取消")
                        mediaUri?.let { context.contentResolver.delete(it, null, null) }
                        mainHandler.post { onFailure() }
                    }
                })
        })
    }
}
