/*
 * Keeps integers by key in the private SharedPreferences file "mmkv", fetched anew on each access;
 * save writes through apply(), which updates memory at once and disk later.
 */
package com.fwlst.lib_base.utils

import android.content.Context
import com.fwlst.lib_base.BaseApp

/** The app's key-value store; SharedPreferences does the work. */
object MmkvUtils {
    private val preferences
        get() = BaseApp.application.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun save(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
