/*
 * Resolves a Uri to a readable local path. It tries cheaper answers first and falls back to
 * copying the content into the cache folder.
 */
package com.example.module_lzq_yinpin.other

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileUtils {
    /**
     * The file path behind [uri]: a file Uri's own path, a media row's path, or else a copy of the
     * content in the cache folder under its display name.
     */
    fun getRealPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        val resolver = context.contentResolver
        // Any failure of the DATA query is swallowed, so the copy path below still runs.
        runCatching {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                // A stored path is used only when that file can be read directly.
                if (it.moveToFirst() && !it.isNull(0) && File(it.getString(0)).canRead()) return it.getString(0)
            }
        }
        var name = uri.lastPathSegment!!.substringAfterLast('/')
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        // A file of the same name already in the cache folder is overwritten.
        val copy = File(context.cacheDir, name)
        resolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }
}
