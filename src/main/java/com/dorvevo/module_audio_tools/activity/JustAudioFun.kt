/*
 * Maps a tool name to an ARouter route path and navigates there. Two of the tools go through
 * JtXXPermissions.requestAudio first. A name matching no branch falls through the when and does
 * nothing.
 */
package com.dorvevo.module_audio_tools.activity

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.lib_base.utils.JtXXPermissions

fun JustAudioFun(context: Context, type: String) {
    when (type) {
        "音频拼接" -> {
            ARouter.getInstance().build("/moduleAudioTools/route/HpYpjjPingJieActivity").navigation()
        }
        "音频提取" -> {
            // Navigation sits inside the callback passed to requestAudio, so it happens only when
            // that callback is invoked. 音频剪辑 below works the same way.
            JtXXPermissions.requestAudio(context){
                ARouter.getInstance().build("/moduleAudioTools/route/HpYpjjTiQuActivity").navigation()
            }

        }
        "音频剪辑" -> {
            JtXXPermissions.requestAudio(context){
                ARouter.getInstance().build("/moduleAudioTools/route/HpAudioEditMainActivity").navigation()
            }


        }
        "音频混音" -> {
            ARouter.getInstance().build("/moduleAudioTools/route/HpYpjjHunYinActivity").navigation()
        }
        "音频转换" -> {
            ARouter.getInstance().build("/moduleAudioTools/route/HpYpjjZhuanHuanActivity").navigation()
        }
        "网络音频提取" -> {
            ARouter.getInstance().build("/moduleAudioTools/route/HpAudioExtractActivity").navigation()
        }
        "录音" -> {
            ARouter.getInstance().build("/moduleAudioTools/route/FwSoundRecordActivity").navigation()
        }
    }
}
