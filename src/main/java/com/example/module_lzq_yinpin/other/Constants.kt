/*
 * Holds the voice-change presets and the Data Binding adapters used by layouts. The image adapters
 * send requests to Coil's shared loader, which loads them asynchronously, so the view changes
 * after the call returns. The playback adapters open an AudioPlayerDialog for a Song.
 * MoveFileToAudio copies a finished audio file into the device's music collection and then has the
 * media scanner index it.
 */
package com.example.module_lzq_yinpin.other

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.example.module_lzq_yinpin.R
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption.VoiceType

import java.io.File

/**
 * Each Triple holds the SDK voice type, the label text and the icon resource, in that order.
 */
val changeSounds: MutableList<Triple<VoiceType, String, Int>> = mutableListOf(
    Triple(VoiceType.CUTE, "萝莉音", R.mipmap.icon_littlegirl),
    Triple(VoiceType.SEASONED, "大叔类型", R.mipmap.icon_uncle),
    Triple(VoiceType.FEMALE, "女声", R.mipmap.icon_girl),
    Triple(VoiceType.MALE, "男声", R.mipmap.icon_goy),
    Triple(VoiceType.MONSTER, "怪物", R.mipmap.icon_monster),
)
@BindingAdapter("hwLoadImg")
fun ImageView.hwLoadImg(img: Int) {
    val request = ImageRequest.Builder(context)
        .data(img)
        .target(this)
        .build()
    SingletonImageLoader.get(context).enqueue(request)
}

@BindingAdapter("selectFile")
fun ImageView.loadSelectFile(selected: Boolean) {
    val img = if (selected)
        R.mipmap.icon_choose_02
    else
        R.mipmap.icon_choose_01
    val request = ImageRequest.Builder(context)
        .data(img)
        .target(this)
        .build()
    SingletonImageLoader.get(context).enqueue(request)

}

@BindingAdapter("selectMyFile")
fun ImageView.loadSelectMyFile(song: Song) {
    setImageResource(R.mipmap.icon_draftmore)
    setOnClickListener {
    }
}

@BindingAdapter("playSong")
fun TextView.playSong(song: Song) {
    setOnClickListener {
        // A new dialog is built on every tap, using the bound song and the view's context.
        AudioPlayerDialog(song, context).show()
    }
}

/**
 * This has no binding annotation, so code calls it directly, and it opens the dialog at once
 * rather than setting a click listener.
 */
fun ImageView.playsSong(song: Song) {
    AudioPlayerDialog(song, context).show()
}

/**
 * On Android 10 and later, the file is copied into MediaStore under Music. On every version, the
 * media scanner is then asked to index the original path.
 */
fun Context.MoveFileToAudio(path: String) {
    // 文件保存到系统媒体库
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val fileName = path.substringAfterLast("/")
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
            put(MediaStore.MediaColumns.TITLE, fileName)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
            // IS_PENDING set to 1 keeps the new row hidden from other apps until the bytes are
            // written and the flag is reset to 0 below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // insert returns null on failure, and then nothing is copied, but the scan below still
        // runs.
        val uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let { uri2 ->
            // 将文件内容写入到目标Uri
            val outputStream = contentResolver.openOutputStream(uri2)
            outputStream?.use {
                // Reads the whole source file into memory before writing it to the MediaStore
                // stream.
                it.write(File(path).readBytes())
                it.close()
            }
            // 如果是Android 10及以上版本，更新IS_PENDING属性
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing the values first means the update below changes only IS_PENDING.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                applicationContext.contentResolver.update(uri2, contentValues, null, null)
            }
        }
    }
    // Below Android 10 this is the only step taken, and no callback is given, so nothing waits for
    // the scan.
    MediaScannerConnection.scanFile(
        this,
        arrayOf(path),
        arrayOf("audio/*"),
        null
    )
}
