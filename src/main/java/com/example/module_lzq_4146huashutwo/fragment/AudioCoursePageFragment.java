/*
 * Shows fixed instruction texts as a scrolling list. initView gives rvList a LinearLayoutManager
 * and an adapter whose items are the COURSES strings, and each row writes its string into
 * tv_itemjiaocheng_name. The fragment binds no layout variables and uses the plain BaseViewModel.
 */
package com.example.module_lzq_4146huashutwo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.FragmentAudioCoursepageBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/** The tutorial page: how to use each tool of this module, a row per tool. */
public class AudioCoursePageFragment extends BaseMvvmFragment<FragmentAudioCoursepageBinding, BaseViewModel> {
    /**
     * One string per row, in display order. Adding a string adds a row with no other change
     * needed.
     */
    private static final String[] COURSES = {
            "音频变速：选择音频，拖动转换值（5为原速，越大越快），点“开始转换”，完成后点“确定”试听，点“完成”分享",
            "音频变调：选择音频，拖动转换值（5为原调，越大音调越高），点“开始转换”，完成后点“确定”试听，点“完成”分享",
            "音频倒放：选择音频，点“倒放”生成倒放音频，点“播放”试听，点“保存”记下记录",
            "文字编辑制作：点击屏幕打开设置，输入文字，选择字体大小、文字颜色、背景颜色和普通或彩虹效果，点“确定”",
    };

    @Override
    protected int initLayout() {
        // Must be the layout that FragmentAudioCoursepageBinding, the binding type parameter, was
        // made for.
        return R.layout.fragment_audio_coursepage;
    }

    @Override
    protected int initBR() {
        // Zero, because the layout declares no variable.
        return 0;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The strings are copied into an ArrayList because a list from Arrays.asList is fixed-size
        // and would throw if the adapter's add or remove methods were ever used.
        binding.rvList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_jiaochengmores_layout,
                new ArrayList<>(Arrays.asList(COURSES))) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {
                // Called once per bound row. The item is the full instruction text, shown as it
                // stands.
                holder.setText(R.id.tv_itemjiaocheng_name, item);
            }
        });
    }
}
