/*
 * Reads the device's audio catalogue from MediaStore and publishes the results through state flows
 * that the UI can collect. Every query asks for the same six columns, keeps only rows whose
 * duration is zero or more, and sorts them newest-modified first. The two getList overloads fill
 * songs. scanProduction fills production and writes each match to the database. setSelectedSongs
 * copies the ticked subset into selectedSongs. Each scan builds a new list and assigns it once at
 * the end, so collectors see whole results rather than rows arriving one by one.
 */
package com.example.module_lzq_yinpin

import android.annotation.SuppressLint
import android.content.Context
import android.provider.MediaStore
import android.provider.MediaStore.Audio.AudioColumns.DURATION
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.example.module_lzq_yinpin.other.Song
import com.fwlst.lib_base.BaseApp
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class HwFileViewModel : ViewModel(){
    /**
     * Read once at construction; the !! throws if BaseApp.application is still null, so this view
     * model can only be created after that field is set.
     */
    val application: Context? = BaseApp.application!!.applicationContext
    val selectedSongs = MutableStateFlow<MutableList<Song>>(mutableListOf())
    val songs = MutableStateFlow<MutableList<Song>>(mutableListOf())
    val production = MutableStateFlow<MutableList<ProductionDbEntity>>(mutableListOf())
    /**
     * Formats in the device's default time zone, so the same timestamp can show a different day on
     * devices in other zones.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("Range")
    fun getList() {
        val list = mutableListOf<Song>()
        val resolver = application!!.contentResolver
        val cursor = resolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf( DISPLAY_NAME, DATA, DURATION,MediaStore.Audio.AudioColumns.ARTIST,MediaStore.Audio.AudioColumns.SIZE,MediaStore.Audio.AudioColumns.DATE_MODIFIED),
            MediaStore.Audio.AudioColumns.DURATION+ " >= ?",
            arrayOf("0"),
            MediaStore.Audio.AudioColumns.DATE_MODIFIED+" DESC"
        )

        // When the query returns null, the run block is skipped and songs is set to an empty list.
        cursor?.run {
            while (moveToNext()){
                // A bad row is logged and skipped, and the loop goes on with the next row. For
                // example, a null DISPLAY_NAME throws when it is assigned to the non-null iTitle.
                try {
                    val iTitle: String = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME))
                    val iArtist = getString(getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
                    val iSize = getLong(getColumnIndex(MediaStore.Audio.AudioColumns.SIZE))
                    // The Int overload of transformTime handles this value, for example 185000 ms
                    // becomes "03:05".
                    val iDuration = getInt(getColumnIndex(MediaStore.Audio.AudioColumns.DURATION))
                    val iPath = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                    // DATE_MODIFIED is in seconds, and because it is a Long, the date overload of
                    // transformTime is chosen.
                    val iDateModified = getLong(getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED))
                    list.add(
                        Song(
                            title = iTitle,
                            artist = iArtist,
                            size = iSize,
                            duration = transformTime(iDuration),
                            path = iPath,
                            dateModified = transformTime(iDateModified),
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.e("音频扫描失败:$e")
                }
            }
            close()
        }
        // StateFlow compares the old and new values with equals, so a rescan that yields the same
        // songs in the same order does not emit again.
        songs.value = list
    }

    /**
     * With dropOldData true, collectors first see an empty list while the query runs. With false,
     * the old list stays visible until the new one replaces it. In both cases the result replaces
     * the old list and is never merged into it.
     */
    fun getList(context: Context, dropOldData: Boolean = true) {
        if(dropOldData){
            songs.value = mutableListOf()
        }
        val resolver = context.contentResolver
        val list = mutableListOf<Song>()
        val cursor = resolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf( DISPLAY_NAME, DATA, DURATION,MediaStore.Audio.AudioColumns.ARTIST,MediaStore.Audio.AudioColumns.SIZE,MediaStore.Audio.AudioColumns.DATE_MODIFIED),
            MediaStore.Audio.AudioColumns.DURATION+ " >= ?",
            arrayOf("0"),
            MediaStore.Audio.AudioColumns.DATE_MODIFIED+" DESC"
        )

        cursor?.run {
            while (moveToNext()){
                try {
                    // A null DATA path makes the later path = iPath!! throw, and the catch skips
                    // that row.
                    val iPath = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                    val iTitle: String = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME))
                    val iArtist = getString(getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
                    val iSize = getLong(getColumnIndex(MediaStore.Audio.AudioColumns.SIZE))
                    val iDuration = getInt(getColumnIndex(MediaStore.Audio.AudioColumns.DURATION))
                    val iDateModified = getLong(getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED))
                    list.add(
                        Song(
                            title = iTitle,
                            artist = iArtist,
                            size = iSize,
                            duration = transformTime(iDuration),
                            path = iPath!!,
                            dateModified = transformTime(iDateModified),
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.e("音频扫描失败:$e")
                }
            }
            close()
        }
        songs.value  = list
    }

    /**
     * Scans only files under an "/AudioEdit/" folder and writes each match to the database as it
     * goes, replacing the row already saved for its path (whose label it keeps). Those reads and
     * writes run on the calling thread.
     */
    fun scanProduction() {
        val list = mutableListOf<ProductionDbEntity>()
        // Blocks the calling thread until the first emission of the saved-production flow.
        // associateBy keeps the last row when two saved rows share a path.
        val saved = runBlocking { ExtraDatabase.getInstance().extraDao().loadProduction().first() }.associateBy { it.path }
        val resolver = application!!.contentResolver
        val cursor = resolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf( DISPLAY_NAME, DATA, DURATION,MediaStore.Audio.AudioColumns.ARTIST,MediaStore.Audio.AudioColumns.SIZE,MediaStore.Audio.AudioColumns.DATE_MODIFIED),
            MediaStore.Audio.AudioColumns.DURATION+ " >= ?",
            arrayOf("0"),
            MediaStore.Audio.AudioColumns.DATE_MODIFIED+" DESC"
        )

        cursor?.run {
            while (moveToNext()){
                try {
                    val iPath: String = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                    // This is a substring test, so a folder named AudioEdit anywhere in the path
                    // matches, for example /storage/emulated/0/Download/AudioEdit/a.mp3.
                    if(iPath.contains("/AudioEdit/")){
                        val iTitle: String = getString(getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME))
                        val iDuration = getInt(getColumnIndex(MediaStore.Audio.AudioColumns.DURATION))
                        val iDateModified = getLong(getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED))
                        // A path with no saved row gets an empty label and id 0, and Room's
                        // autoGenerate treats 0 as unset.
                        val productionDbEntity = ProductionDbEntity(
                            title = iTitle,
                            duration = transformTime(iDuration),
                            path = iPath,
                            dateModified = transformTime(iDateModified),
                            label = saved[iPath]?.label ?: "",
                            id = saved[iPath]?.id ?: 0,
                        )
                        list.add(productionDbEntity)
                        // The entity is added to the list before the insert, so if the insert
                        // throws, the file still appears in production.
                        ExtraDatabase.getInstance().extraDao().insertProduction(productionDbEntity)
                    }
                } catch (e: Exception) {
                    LogUtils.e("音频扫描失败:$e")
                }
            }
            close()
        }
        // production holds only the files found by this scan. Saved rows whose files have
        // disappeared are left out of it, and this method does not delete them.
        production.value  = list
    }

    /**
     * The parameter shadows the songs flow, so the filter reads the list passed in and not the
     * flow. An empty or unticked input clears selectedSongs.
     */
    fun setSelectedSongs(songs: List<Song>) {
        songs.filter {
            it.isSelected
        }.let {
            selectedSongs.value = it.toMutableList()
        }

    }

    /**
     * 毫秒时长转为 时:分:秒 格式
     */
    private fun transformTime(time: Int): String {
        // Integer division drops the leftover milliseconds, for example 1999 ms becomes 1 s and
        // shows as "00:01".
        return DateUtils.formatElapsedTime((time / 1000).toLong())
    }
    /**
     * 秒级时间戳转日期
     */
    private fun transformTime(time: Long): String {
        // Multiplies by 1000 because Date expects milliseconds and the stored value is in seconds.
        return simpleDateFormat.format(Date(time*1000L))
    }

}
