/*
 * Binds each HomeDataBean.DataDTO to an item_play_child row, loading the cover URL into a rounded
 * image with Glide and showing material_name as the title, while getTitle exposes another field by
 * position for click handlers.
 */
package com.example.module_hzd_host.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.bean.HomeDataBean;
import com.dorvevo.common.mvvm.widget.RoundImageView;

import java.util.List;

public class PlayChildAdapter extends BaseQuickAdapter<HomeDataBean.DataDTO, BaseViewHolder> {
    public PlayChildAdapter(List<HomeDataBean.DataDTO> data) {
        super(R.layout.item_play_child, data);
    }

    /**
     * Returns material_alias, not the material_name shown in tv_title; it reads the adapter's
     * current data list, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public String getTitle(int position) {
        return getData().get(position).material_alias;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeDataBean.DataDTO item) {
        RoundImageView view = holder.getView(R.id.iv_cover);
        Glide.with(getContext())
                .load(item.cover)
                .into(view);
        holder.setText(R.id.tv_title, item.material_name);
    }
}
