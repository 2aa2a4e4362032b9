/*
 * Adds no logic of its own beyond placing the course fragment; layout and view-model setup come
 * from BaseMvvmActivity, with initBR returning 0.
 */
package com.example.module_lzq_4146huashutwo.activity;

import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.ActivityJiaochengmoreLayoutBinding;
import com.example.module_lzq_4146huashutwo.fragment.AudioCoursePageFragment;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;

/**
 * A container screen that hosts AudioCoursePageFragment in fl_jiaochengmore.
 */
public class Activity_jiaochengmore extends BaseMvvmActivity<ActivityJiaochengmoreLayoutBinding, BaseViewModel> {
    @Override
    public int initLayout() {
        return R.layout.activity_jiaochengmore_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    /**
     * replace removes anything already in fl_jiaochengmore, so after this commit the container
     * holds just the one course fragment.
     */
    @Override
    protected void initView() {
        // 在Activity中添加Fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_jiaochengmore, new AudioCoursePageFragment())
                .commit();
    }
}
