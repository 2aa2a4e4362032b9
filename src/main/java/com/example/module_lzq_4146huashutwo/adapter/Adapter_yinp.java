/*
 * Binds audio files into list rows. Each row shows a number counting from 1, the file's title and
 * its artist.
 */
package com.example.module_lzq_4146huashutwo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.utils.AudioQueryUtil;

/** A row per audio file: its number in the list, title and artist. */
public class Adapter_yinp extends BaseQuickAdapter<AudioQueryUtil.AudioFile, BaseViewHolder> {

    public Adapter_yinp() {
        super(R.layout.item_yinp_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioQueryUtil.AudioFile item) {
        // Takes the item's index in the adapter data and adds one, so the first row reads 1 rather
        // than 0. The number is looked up again each time a row is bound.
        holder.setText(R.id.tv_itemsong_number, String.valueOf(getItemPosition(item) + 1));
        holder.setText(R.id.tv_itemsong_name, item.getTitle());
        holder.setText(R.id.tv_itemsong_sing, item.getArtist());
    }
}
