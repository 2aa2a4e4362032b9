/*
 * Lists audio in two ways and publishes the results through shared state flows. getList asks
 * MediaStore for audio rows and sets `songs` once, at the end. searchFileInFlow watches
 * `searchTitle` and, for each keyword, walks external storage for audio files whose names match.
 * `searchState` is true while a search runs. setSelectedSongs and setSearchSongs store only the
 * items that are selected in lists passed in from outside.
 */
package com.example.module_lzq_yinpin.other

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fwlst.lib_base.BaseApp

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class AudioFilePickerViewModel : ViewModel() {

    /**
     * 多选的音频列表
     */
    val selectedSongs = MutableStateFlow(mutableListOf<Song>())

    /**
     * 多选的音频(搜索)列表
     */
    val searchSongs = MutableStateFlow(mutableListOf<Song>())

    /**
     * 搜索状态
     */
    val searchState = MutableStateFlow(true)

    val songs = MutableStateFlow(mutableListOf<Song>())

    val searchTitle = MutableStateFlow("")

    /**
     * Shared by both timestamp formatters, so MediaStore rows and walked files show the same
     * day-only text, with no time of day.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Replaces the flow's value with a new list of only the songs whose isSelected is true; if
     * none are selected, the value is an empty list.
     */
    fun setSelectedSongs(songs: MutableList<Song>) {
        this.selectedSongs.value = songs.filter {
            it.isSelected
        }.toMutableList()
    }

    /**
     * Works like setSelectedSongs, but stores the filtered list in searchSongs.
     */
    fun setSearchSongs(songs: MutableList<Song>) {
        this.searchSongs.value = songs.filter {
            it.isSelected
        }.toMutableList()
    }

    /**
     * Runs synchronously on the calling thread and sets `songs` once at the end, so collectors
     * never see a partly built list.
     */
    fun getList() {
        val songs = mutableListOf<Song>()
        // The selection keeps rows whose duration is zero or more, and rows come newest-modified
        // first; the query may return null, which leaves an empty list.
        val cursor = BaseApp.application!!.applicationContext.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_MODIFIED
            ),
            MediaStore.Audio.Media.DURATION + " >= ?",
            arrayOf("0"),
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        )
        cursor?.let { cur ->
            while (cur.moveToNext()) {
                // If reading one row throws, that row is logged and skipped, and the scan moves on
                // to the next row.
                try {
                    val title =
                        cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                    val artist = cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                    val size = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.SIZE))
                    // Duration is in milliseconds; the Int overload turns 185000 into 185 seconds,
                    // shown as "03:05".
                    val duration =
                        cur.getInt(cur.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val data = cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.DATA))
                    // MediaStore gives DATE_MODIFIED in seconds, so this Long overload multiplies
                    // by 1000 before formatting.
                    val dateModified =
                        cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED))
                    songs.add(
                        Song(
                            title, artist, size, transformTime(duration), data,
                            transformTime(dateModified)
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.e("音频扫描失败:$e")
                }
            }
            // The cursor is closed only when the query returned one; with a null cursor, `songs`
            // is set to an empty list.
            cur.close()
        }
        this.songs.value = songs
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchFileInFlow(): Flow<MutableList<Song>> {
        // transformLatest cancels the previous search when a new title arrives, so results for an
        // outdated keyword are dropped; flowOn moves the file walk onto the IO dispatcher.
        return searchTitle.transformLatest {
            searchState.value = true
            emitAll(flow {
                val songs = searchFile(
                    BaseApp.application!!.applicationContext,
                    it,
                    Environment.getExternalStorageDirectory()
                )
                emit(songs)
                // Set false only after results are emitted, so a cancelled search leaves the state
                // true until a later search finishes.
                searchState.value = false
            })
        }.flowOn(Dispatchers.IO)
    }

    private fun searchFile(
        context: Context,
        keyword: String,
        filepath: File
    ): MutableList<Song> {
        val songs = mutableListOf<Song>()
        // If external storage is not mounted, the search returns an empty list.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val files = filepath.listFiles()
            // listFiles gives null for a path it cannot list, which is treated like an empty
            // folder.
            if (files.isNullOrEmpty()) {
                return songs
            }
            for (file in files) {
                // Only readable folders are searched, and their results are merged in; `continue`
                // keeps folder names out of the name check.
                if (file.isDirectory) {
                    file.takeIf {
                        file.canRead()
                    }?.let {
                        songs.addAll(searchFile(context, keyword, file))
                    }
                    continue
                }
                try {
                    // Both checks ignore case, so "Song.MP3" matches the keyword "song"; an empty
                    // keyword matches every file with one of these extensions.
                    if (file.name.contains(keyword, true) && (file.name.endsWith(
                            ".mp3",
                            true
                        )
                                || file.name.endsWith(".wav", true)
                                || file.name.endsWith(".flac", true)
                                || file.name.endsWith(".m4a", true)
                                || file.name.endsWith(".amr", true)
                                || file.name.endsWith(".pcm", true))
                    ) {
                        // artist keeps its default value
                        songs.add(
                            Song(
                                title = file.name,
                                size = file.length(),
                                duration = "未知",
                                path = file.absolutePath,
                                dateModified = transformFileTime(file.lastModified())
                            )
                        )
                    }
                } catch (e: Exception) {
                    // If one file fails, a toast is shown and the walk goes on with the next file.
                    ToastUtils.showShort("查找发生错误!")
                }
            }
        }
        return songs
    }

    private fun transformTime(time: Int): String {
        return DateUtils.formatElapsedTime(time / 1000L)
    }

    private fun transformTime(time: Long): String {
        return simpleDateFormat.format(Date(time * 1000))
    }

    /**
     * Takes milliseconds, as File.lastModified returns them, so no multiplication is needed.
     */
    private fun transformFileTime(time: Long): String {
        return simpleDateFormat.format(Date(time))
    }
}
