/*
 * Listeners are called on the main thread, once per decode of a path.
 */
package com.zenvatro.lib_audio_track.interfaces

interface AudioWaveDataListener {
    /** The wave of [path] is decoded; [waveData] is null when the file could not be read. */
    fun onWaveData(path: String, waveData: MutableList<Float>?)
}
