/*
 * Colours shared by the audio track views.
 */
package com.zenvatro.lib_audio_track

import android.graphics.Color

object Constants {
    /** Colour of the wave lines and of the track's centre line. */
    val waveLineColor = Color.parseColor("#F04141")
}
