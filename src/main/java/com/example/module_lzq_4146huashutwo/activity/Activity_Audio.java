/*
 * Lists the device's audio files and sends the chosen one to the tool screen that matches the mode
 * passed in the Intent. type selects the background in ChangeView and, on item click, the target
 * screen. "音频变速" and "音频变调" go to Actiivty_Audotools with "变速" or "变调", and "音频倒放" goes to
 * Activity_medioplay. Each target gets the file's path, title and artist. The list comes from
 * AudioQueryUtil and is loaded into Adapter_yinp in initView and again in onResume.
 */
package com.example.module_lzq_4146huashutwo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.adapter.Adapter_yinp;
import com.example.module_lzq_4146huashutwo.databinding.ActivityAudioLayoutBinding;
import com.example.module_lzq_4146huashutwo.utils.AudioQueryUtil;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.BaseUtils;

import java.util.List;

// 页面
public class Activity_Audio extends BaseMvvmActivity<ActivityAudioLayoutBinding, BaseViewModel> {
    private Adapter_yinp adapterYinp;
    /**
     * Mode string from the Intent; ChangeView and the click handler both compare it with the three
     * mode names, so it must be set before either runs.
     */
    private String type;
    /**
     * The same list given to the adapter, so a click position indexes straight into it.
     */
    private List<AudioQueryUtil.AudioFile> allAudioFiles;
    private Handler handler;
    private Intent intent;

    @Override
    public int initLayout() {
        return R.layout.activity_audio_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        type=getIntent().getStringExtra("type");
        BaseUtils.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());
        intent=new Intent(this,Activity_medioplay.class);
        // The adapter must exist before onClick and getData, because both of them use adapterYinp.
        initAdapter();
        onClick();
        getData();


        ChangeView();





    }

    private void ChangeView() {
        // Only the speed and pitch modes set a background; reverse mode and any other value keep
        // the layout's own.
        if(type.equals("音频变速")){
            binding.llAudiobg.setBackgroundResource(R.drawable.bdbg);
        }else if(type.equals("音频变调")){
            binding.llAudiobg.setBackgroundResource(R.drawable.bsbg);
        }else if(type.equals("音频倒放")){

        }
    }

    private void getData() {
         // Queries the files afresh on each call and replaces both the field and the adapter data,
         // keeping the two in step for the click handler.
         allAudioFiles = AudioQueryUtil.getAllAudioFiles(this);
         adapterYinp.setNewData(allAudioFiles);
    }

    private void initAdapter() {
        binding.rlcvYinp.setLayoutManager(new LinearLayoutManager(this));
        adapterYinp = new Adapter_yinp();
        binding.rlcvYinp.setAdapter(adapterYinp);
    }


    private void onClick() {
        adapterYinp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each branch passes path, title and artist as extras; the two tool branches also
                // pass the short mode name that Actiivty_Audotools checks in getData.
                if (type.equals("音频变速")) {
                    // 携带参数跳转
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class)
                            .putExtra("path", allAudioFiles.get(position).getPath())
                            .putExtra("name", allAudioFiles.get(position).getTitle())
                            .putExtra("sing", allAudioFiles.get(position).getArtist())
                            .putExtra("type", "变速")
                    );

                } else if (type.equals("音频变调")) {
                    // 携带参数跳转
                    startActivity(new Intent(Activity_Audio.this, Actiivty_Audotools.class)
                            .putExtra("path", allAudioFiles.get(position).getPath())
                            .putExtra("name", allAudioFiles.get(position).getTitle())
                            .putExtra("sing", allAudioFiles.get(position).getArtist())
                            .putExtra("type", "变调")
                    );

                } else if (type.equals("音频倒放")) {
                    // 携带参数跳转
                    startActivity(new Intent(Activity_Audio.this, Activity_medioplay.class)
                            .putExtra("path", allAudioFiles.get(position).getPath())
                            .putExtra("name", allAudioFiles.get(position).getTitle())
                            .putExtra("sing", allAudioFiles.get(position).getArtist())
                    );

                }


            }

        });

        binding.ivYinpBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to this screen, so the files shown match the current
        // query result.
        getData();

    }
}
