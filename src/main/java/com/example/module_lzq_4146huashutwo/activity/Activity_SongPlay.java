package com.example.module_lzq_4146huashutwo.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.ActivitySongplayLayoutBinding;
import com.example.module_lzq_4146huashutwo.utils.AudioShareUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.dorvevo.module_audio_tools.utils.BaseUtils;

import java.io.IOException;

/**
 * Plays the file in the "url" extra, spins the cover image during playback, and shares the same
 * file.
 */
public class Activity_SongPlay extends BaseMvvmActivity<ActivitySongplayLayoutBinding, BaseViewModel> {
    private String songname, songurl;
    private MediaPlayer mediaPlayer;
    private RotateAnimation rotateAnimation;
    /**
     * With no Looper given, this binds to the thread that creates the activity, which is the main
     * thread.
     */
    private Handler handler = new Handler();
    private boolean started = false;
    private Runnable pollPositionRunnable;

    @Override
    public int initLayout() {
        return R.layout.activity_songplay_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        getData();
        BaseUtils.setStatusBarLucency(this);
        mediaPlayer = new MediaPlayer();
        // Polling starts at once. The runnable reposts itself every 100 ms whether or not audio is
        // playing, until stopPositionPolling or onDestroy removes it.
        startPositionPolling();
        onClick();
    }

    private void getData() {
        songname = getIntent().getStringExtra("name");
        songurl = getIntent().getStringExtra("url");
        binding.tvSongplayName.setText(songname);
        Log.d("lzq", "getData: " + songurl);

        Glide.with(this)
                .load(R.mipmap.geshouicon)
                .transform(new CircleCrop())
                .into(binding.ivSongplayicon2);

        // Pivots on the view's centre, turning 360° once every 5 s.
        rotateAnimation = new RotateAnimation(
                0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setDuration(5 * 1000); // 设置动画持续时间为 5 秒
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置动画无限循环
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 设置匀速动画

    }

    private void onClick() {
        binding.ivSongplayBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvPlay.setOnClickListener(v -> {
            if (!playMusic()) return;
            started = true;
            binding.tvStop.setVisibility(View.VISIBLE);
            binding.tvPlay.setVisibility(View.GONE);
            binding.ivSongplayicon2.startAnimation(rotateAnimation);

        });
        binding.tvStop.setOnClickListener(v -> {

            pauseMusic();
            binding.tvStop.setVisibility(View.GONE);
            binding.tvPlay.setVisibility(View.VISIBLE);
            binding.ivSongplayicon2.clearAnimation();
        });

        binding.tvWancheng.setOnClickListener(v -> {
            AudioShareUtils.shareAudio(this,songurl);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable checks mediaPlayer for null, which covers the player being cleared here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        AdUtils.INSTANCE.destroyBannerAd();
        handler.removeCallbacks(pollPositionRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and, through pauseMusic, stops the polling. Tapping
        // play afterwards resumes where it paused.
        pauseMusic();
    }

    private void pauseMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopPositionPolling();
        }
    }

    private boolean playMusic() {

        // Once prepared by the first tap, the player resumes from where it was paused.
        if (started) {
            mediaPlayer.start();
            startPositionPolling();
            return true;
        }
        try {
            // Reset the media player and set the data source
            mediaPlayer.reset();
            mediaPlayer.setDataSource(songurl);
            mediaPlayer.prepareAsync(); // 异步准备

            // Set a prepared listener to start playback when ready
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start(); // 开始播放
                // startPositionPolling removes the earlier runnable first, so only one polling loop
                // ever runs.
                startPositionPolling();
            });
        } catch (IOException e) {
            e.printStackTrace(); // 打印错误信息
            ToastUtils.showShort("该音频无法播放");
            return false;
        }
        return true;
    }

    private void startPositionPolling() {
        // 先移除已在运行的更新任务，避免重复轮询
        stopPositionPolling();
        // The field is replaced so that stopPositionPolling removes the runnable that is currently
        // posted.
        pollPositionRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.getCurrentPosition();
                }
                // 每100毫秒更新一次
                handler.postDelayed(this, 100);
            }

        };
        handler.post(pollPositionRunnable);
    }


    private void stopPositionPolling() {
        handler.removeCallbacks(pollPositionRunnable);
    }


}
