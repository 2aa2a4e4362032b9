/*
 * Opens PictureSelector's video gallery with the Glide engine and passes the chosen items to a
 * plain Kotlin callback.
 */
package com.fwlst.lib_base.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object JtFileUtils {
    /** Opens the video picker for up to [maxCount] videos and hands the picked ones to [callback]. */
    fun getVideo(context: Context, maxCount: Int, callback: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The result list is passed on unchanged.
                override fun onResult(result: ArrayList<LocalMedia>) = callback(result)
                // Cancelling never calls callback, so a waiting caller gets no answer.
                override fun onCancel() {}
            })
    }
}
