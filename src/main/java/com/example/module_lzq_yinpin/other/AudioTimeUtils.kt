/*
 * Uses truncating division and does not wrap minutes into hours, so 3725000 gives "62:05".
 */
package com.example.module_lzq_yinpin.other

import java.util.Locale

object AudioTimeUtils {
    /** Milliseconds as minutes and seconds: 65000 gives "01:05". */
    fun msecToTime(msec: Long): String {
        val seconds = msec / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
