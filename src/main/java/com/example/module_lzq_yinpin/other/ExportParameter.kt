/*
 * Process-wide speed and tone values, both 1 by default, always set together.
 */
package com.example.module_lzq_yinpin.other

object ExportParameter {
    var exportAudioSpeed = 1F
    var exportAudioTone = 1F
    fun addFunSpeedParameter(speed: Float, tone: Float) {
        exportAudioSpeed = speed
        exportAudioTone = tone
    }
}
