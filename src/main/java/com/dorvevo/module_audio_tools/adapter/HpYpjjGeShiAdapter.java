/*
 * Shows a list of integer indexes as entries of HpFileUtil.geShi and highlights one of them. The
 * row whose layout position equals the public position field gets one background, and every other
 * row gets the other.
 */
package com.dorvevo.module_audio_tools.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.utils.HpFileUtil;

/**
 * 描述：音频剪切-导出格式
 */
public class HpYpjjGeShiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted. Rows repaint
     * only when they are rebound, so after changing this value the adapter has to be notified.
     */
    public int position=0;

    public HpYpjjGeShiAdapter( ) {
        super(R.layout.audio_tools_item_hp_ypjj_ge_shi_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Each item is used as an index into geShi, so a value outside the array throws.
        holder.setText(R.id.name, HpFileUtil.geShi[item]);
        if (position==holder.getLayoutPosition()){
            holder.setBackgroundResource(R.id.item_ge_shi_ll,R.drawable.audio_tools_hp_ypjj_yuanjiao_2);
        }else{
            holder.setBackgroundResource(R.id.item_ge_shi_ll,R.drawable.audio_tools_hp_ypjj_yuanjiao_3);
        }
    }
}
