/*
 * Rounding works on the float's string form, so 2.455f gives 2.46f.
 */
package com.zenvatro.lib_audio_track.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumsUtils {
    /** Rounds half up to two decimals: 2.456f gives 2.46f. */
    @JvmStatic
    fun formatTwoDecimal(value: Float): Float =
        BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toFloat()
}
