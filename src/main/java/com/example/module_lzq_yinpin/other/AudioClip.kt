package com.example.module_lzq_yinpin.other

/**
 * Desc 音频素材
 */
data class AudioClip(
    var id: Long = 0, // 素材id
    var uri : String = "",
    var path: String = "",
    var duration: Long = 0L, // 总时长
    var speed: Float = 1.0f, // 速度
    var tone: Float = 1.0f, // 音调
    var mediaName: String = "", // 名称
    var inPoint: Long = 0L, // 素材在时间轴起始位置
    var outPoint: Long = 0L, // 素材在时间轴结束位置
    var trimIn: Long = 0L, // 素材需要裁剪的起始位置
    var trimOut: Long = 0L, // 素材需要裁剪的结束位置
)
