/*
 * The defaults make a new clip play its whole file once, at speed 1, from time 0.
 */
package com.zenvatro.lib_audio_track.entity

/**
 * One clip on a track: the file, its length, and where it sits (inPoint..outPoint, in ms of the
 * timeline) and which part of the file it plays (trimIn..trimOut) at which speed.
 */
class AJAudioEntity(val id: String, val filePath: String, val duration: Long) {
    var name = ""
    var speed = 1f
    var inPoint = 0L
    var outPoint = duration
    var trimIn = 0L
    var trimOut = duration

    /**
     * For trimIn 2000 and trimOut 5000 this is 3000 ms.
     */
    val trimDuration: Long
        get() = trimOut - trimIn
}
