/*
 * Fills each item_audio_file row by handing its Song to the layout's data binding.
 */
package com.example.module_lzq_yinpin.other

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_lzq_yinpin.R
import com.example.module_lzq_yinpin.databinding.ItemAudioFileBinding

class AudioFilePickerAdapter : BaseQuickAdapter<Song, BaseDataBindingHolder<ItemAudioFileBinding>>(R.layout.item_audio_file) {
    /**
     * executePendingBindings applies the new song at once, so a reused row does not briefly show
     * the previous item.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAudioFileBinding>, item: Song) {
        with(holder.dataBinding) {
            this?.song = item
            this?.executePendingBindings()
        }
    }
}
