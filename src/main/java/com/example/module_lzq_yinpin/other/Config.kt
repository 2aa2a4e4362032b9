/*
 * Fixed lower and upper float bounds for audio tone and playback speed, shared across the module.
 */
package com.example.module_lzq_yinpin.other

object Config {
    /**
     * 音频的最小声调
     */
    const val CONFIG_AUDIO_MIN_TONE = 0.1f
    /**
     * 音频的最大声调
     */
    const val CONFIG_AUDIO_MAX_TONE = 5f
    /**
     * 音频的最小速度
     */
    const val CONFIG_AUDIO_MIN_SPEED = 0.1f

    /**
     * 音频的最大速度
     */
    const val CONFIG_AUDIO_MAX_SPEED = 10f
}
