/*
 * Fills each row of a list with one FwAudioFileModel. The constructor fixes the row layout, and
 * convert copies four of the model's getter values into four TextViews by view id.
 */
package com.dorvevo.module_audio_tools.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.entity.FwAudioFileModel;

/**
 * 描述：音频剪辑-变声
 */
public class HpYpjjBianShengAdapter extends BaseQuickAdapter<FwAudioFileModel, BaseViewHolder> {
    /**
     * Every row uses this one item layout, because no other item types are registered.
     */
    public HpYpjjBianShengAdapter() {
        super(R.layout.audio_tools_item_hp_ypjj_bian_sheng_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FwAudioFileModel item) {
        holder.setText(R.id.name,item.getFileName());
        holder.setText(R.id.dateTime,item.getDateTime());
        holder.setText(R.id.fileSize,item.getFileSize());
        holder.setText(R.id.audioDuration,item.getAudioDuration());
    }
}
