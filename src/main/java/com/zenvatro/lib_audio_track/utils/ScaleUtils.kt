/*
 * The two functions are inverses at speed 1, up to truncation toward zero.
 */
package com.zenvatro.lib_audio_track.utils

import com.blankj.utilcode.util.ConvertUtils

/** The timeline's scale: one second of audio at speed 1 is 50dp wide. */
object ScaleUtils {
    /**
     * At density 3 this is 150 px, so 301 px maps back to 2006 ms.
     */
    private val pxPerSecond = ConvertUtils.dp2px(50f)

    /** Width in px of [duration] ms played at [speed]. */
    @JvmStatic
    fun calculationWidth(duration: Long, speed: Float): Int = (duration / speed * pxPerSecond / 1000f).toInt()

    /** The timeline time in ms at [width] px from its start. */
    @JvmStatic
    fun calculationTime(width: Int): Long = width * 1000L / pxPerSecond
}
