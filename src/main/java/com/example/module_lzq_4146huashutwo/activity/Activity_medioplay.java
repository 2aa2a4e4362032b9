/*
 * Plays one audio file, can reverse it, and saves the reversed file as a record. initView takes
 * path, name and artist from the Intent and keeps the original path in oldpath. The convert button
 * runs AudioEffectUtil with REVERSE; on success, path points at the output and iszhuanhuan becomes
 * 1. Play reads whatever path currently holds. Save inserts a RoomUtil.Item only once iszhuanhuan
 * is 1, so the order is convert, then optionally play, then save.
 */
package com.example.module_lzq_4146huashutwo.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.ActivityMedioplayLayoutBinding;
import com.example.module_lzq_4146huashutwo.utils.AudioEffectUtil;
import com.example.module_lzq_4146huashutwo.utils.RoomUtil;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.BaseUtils;
import com.dorvevo.common.utils.TimeUtils;

import java.io.IOException;

public class Activity_medioplay extends BaseMvvmActivity<ActivityMedioplayLayoutBinding, BaseViewModel> {
    /**
     * path is the file that play and save use; oldpath keeps the Intent's path so playMusic can
     * tell whether a reversal has replaced it.
     */
    private String path, name, sing,time,oldpath;
    private MediaPlayer mediaPlayer;
    /**
     * Starts at 0 and is set to 1 after a successful reversal; it gates the save button and is not
     * reset anywhere on this screen.
     */
    private int iszhuanhuan=0;
    private Handler handler;

    @Override
    public int initLayout() {
        return R.layout.activity_medioplay_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());


        mediaPlayer = new MediaPlayer();
        oldpath=path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        sing = getIntent().getStringExtra("sing");


        binding.tvSongname.setText(name);
        binding.tvSingname.setText(sing);

        // The timestamp is taken once when the screen opens, so every save from this visit stores
        // this same value.
        time = TimeUtils.currentDateString();
        onClick();
    }

    private void onClick() {
        binding.rlMedioplayBaocun.setOnClickListener(v->{
            if(iszhuanhuan==1){
                // Saves path, which by this point is the reversed output, along with the song name
                // and the time.
                RoomUtil.insertItem(this, new RoomUtil.Item(0, path,name, time, null), new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("保存成功");
                            }
                        });
                        // Closing the screen after a successful save returns the user to the
                        // previous screen.
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        handler.post(() -> ToastUtils.showShort("保存失败"));
                    }
                });
            }else{
                ToastUtils.showShort("请先转换再保存记录");
            }
        });
        binding.ivMedioplayBack.setOnClickListener(v -> {
            finish();
        });

        binding.rlMedioplayBofang.setOnClickListener(v -> {
            playMusic();
        });

        binding.tvMediaplayZhuanhuan.setOnClickListener(v->{
            binding.llZhuanhuanloding.setVisibility(View.VISIBLE);
            // The input is path, so a second tap reverses the already reversed output; the two 0.8
            // values go to the effect tool unchanged.
            AudioEffectUtil.processAudio(this, path, AudioEffectUtil.AudioEffectType.REVERSE, 0.8, 0.8, new AudioEffectUtil.OnAudioEffectCallback() {
                @Override
                public void onSuccess(String outputFilePath) {
                    // path is replaced before the post, while iszhuanhuan is set inside it, so
                    // play can use the new file slightly before save is allowed.
                    path=outputFilePath;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            iszhuanhuan = 1;
                            ToastUtils.showShort("倒放成功，文件存储在" + outputFilePath);
                            binding.llZhuanhuanloding.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onFailure(String errorMessage) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On failure, path and iszhuanhuan keep their values, so save stays
                            // blocked unless an earlier reversal succeeded.
                            binding.llZhuanhuanloding.setVisibility(View.GONE);
                            ToastUtils.showShort("该音频暂不支持倒放，请选择其他音频");
                        }
                    });
                }
            });

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    private void pauseMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    private void playMusic() {
        // reset lets the same player be reused on every tap, whether or not something was already
        // loaded or playing.
        mediaPlayer.reset();
        // The reversed-audio message shows once path holds the reversal output; before that, the
        // song name is shown.
        if(path!=oldpath){
            ToastUtils.showShort("开始播放倒放音频");
        }else{
            ToastUtils.showShort("开始播放"+name);
        }

        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            // A file that cannot be opened is reported, and nothing plays.
            ToastUtils.showShort("该音频无法播放");
            return;
        }
        // Preparation is asynchronous; playback begins in the prepared listener once the file is
        // ready.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
    }


}
