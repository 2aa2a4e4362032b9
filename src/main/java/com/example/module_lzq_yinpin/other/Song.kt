/*
 * Value type for one audio file in the pick lists.
 */
package com.example.module_lzq_yinpin.other

/**
 * An audio file of the device: name, artist, size in bytes, duration and modification date as
 * shown, and its path. isSelected is the pick state in the lists.
 */
data class Song(
    val title: String,
    val artist: String? = null,
    val size: Long = 0,
    val duration: String,
    val path: String,
    val dateModified: String,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
