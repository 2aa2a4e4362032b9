/*
 * Renders each PlayListBean as a titled row whose body is a horizontal RecyclerView of that bean's
 * DataDTO children, driven by its own PlayChildAdapter. A tap on a child goes first to
 * GlobalCountUtil.incrementAndJump, which receives a callback that opens AudioPlayActivity2. Data
 * reaches the player from two levels: the tapped child's alias and index, and the parent
 * playlist's id captured from the enclosing bind.
 */
package com.example.module_hzd_host.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.bean.HomeDataBean;
import com.example.module_hzd_host.bean.PlayListBean;
import com.dorvevo.common.utils.GlobalCountUtil;
import com.galtalio.module_play_audio.activity.AudioPlayActivity2;

import java.util.List;

public class PlayListAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {

    public PlayListAdapter(List<PlayListBean> data) {
        super(R.layout.item_play_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PlayListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        RecyclerView view = holder.getView(R.id.rv_child);
        List<HomeDataBean.DataDTO> list = item.getList();

        // A new child adapter, layout manager and click listener are built on every bind,
        // including when a recycled row is rebound, so the inner list reflects the item currently
        // bound.
        PlayChildAdapter playChildAdapter = new PlayChildAdapter(list);
        view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(playChildAdapter);
        playChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The activity launch lives inside the callback handed to incrementAndJump with
                // two label strings; whether and when it runs is decided by that utility.
                GlobalCountUtil.incrementAndJump(getContext(), "激励视频", "插屏", () -> {
                    Intent intent = new Intent(getContext(), AudioPlayActivity2.class);
                    // position indexes this row's child list, not the outer list; for the third
                    // card in a row, position is 2 and getTitle(2) reads that child's alias.
                    intent.putExtra("music_type", playChildAdapter.getTitle(position));
                    // item is the parent PlayListBean captured by this bind, so every child in the
                    // row sends the same id.
                    intent.putExtra("id", item.getId());
                    intent.putExtra("position", position);
                    getContext().startActivity(intent);
                    return null;
                });

            }
        });
    }
}
