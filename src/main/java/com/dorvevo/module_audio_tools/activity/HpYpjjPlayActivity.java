/*
 * Plays a single audio file whose path comes from the intent extra "audioFileUrl", showing its
 * name and size and sizing the seek bar to its length. The play button toggles between start and
 * pause, together with a rotating artwork animation and the isPlay flag, and reaching the end
 * resets both. A main-looper handler runs every 500 ms to copy the playback position into the seek
 * bar and the elapsed-time label, and a drag on the bar seeks the player. Helpers are also
 * included that extract audio from a video into the app's files directory and copy a file into the
 * public Downloads folder. onDestroy releases the player and cancels the pending updates.
 */
package com.dorvevo.module_audio_tools.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjPlayBinding;
import com.dorvevo.module_audio_tools.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.dorvevo.common.utils.DownBitmap;
import com.dorvevo.module_audio_tools.utils.HpFileUtil;
import com.mediamodule.process.SplitMediaFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HpYpjjPlayActivity extends BaseMvvmActivity<AudioToolsActivityHpYpjjPlayBinding, BaseViewModel> {

    /**
     * Tracks the state the button shows; it is flipped by every tap and by playback completion.
     */
    private boolean isPlay = false;
    /**
     * One player serves the whole screen; initMediaPlayer sets its source and prepares it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String audioFileUrl = null;

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ypjj_play;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing extras throw here and are swallowed, which leaves audioFileUrl null;
        // initMediaPlayer then fails inside its own try block.
        try {
            Bundle extras = getIntent().getExtras();
            audioFileUrl = extras.getString("audioFileUrl");
            Log.e("音频地址：", audioFileUrl);
        } catch (Exception e) {

        }

        binding.hpYpjjTiQuPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    // The player is paused only if it is actually playing, but the icon and
                    // animation are reset either way.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    binding.hpYpjjTiQuPlayImg.clearAnimation();
                    binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img11);
                } else {
                    // start resumes from the current position, or after completion plays again
                    // from the beginning.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                    // The rotation is reloaded on every play, and the linear interpolator keeps
                    // the spin at a steady speed.
                    Animation operatingAnim = AnimationUtils.loadAnimation(HpYpjjPlayActivity.this, R.anim.audio_tools_music_rotate_anim1);
                    operatingAnim.setInterpolator(new LinearInterpolator());
                    binding.hpYpjjTiQuPlayImg.startAnimation(operatingAnim);
                    binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img12);
                }
                isPlay = !isPlay;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.hpYpjjTiQuPlayImg.clearAnimation();
                binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img11);
                // Completion happens only while the flag is true, so flipping it here returns the
                // button to its paused state.
                isPlay = !isPlay;
            }
        });
        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //用户产生移动时才触发，如果拖动过程中要处理的话，就直接重载这个函数
                if (fromUser) {
                    //progress：记录当前拖动时SeekBar的刻度
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //第一次触屏SeekBar才触发,注意拖动的时候只有第一次触屏才触发不再产生的过程
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //初始化音乐
        initMediaPlayer(audioFileUrl);

        // 创建Handler对象
        mHandler = new Handler(Looper.getMainLooper());

        // Must run after mHandler is assigned, since the task posts to it.
        startRepeatedTask();
    }

    private Handler mHandler;

    /**
     * Reposts itself every 500 ms for as long as the screen lives; only onDestroy's
     * removeCallbacksAndMessages stops it.
     */
    private void startRepeatedTask() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 执行需要重复执行的代码
                binding.hpYpjjTiQuSeekBar.setProgress(mediaPlayer.getCurrentPosition());

                // The handler already runs on the main looper, so this runs at once. For example,
                // a position of 75300 ms becomes 75 seconds before HpFileUtil.formatTime.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.hpYpjjTiQuTime1.setText(HpFileUtil.formatTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });
                // 再次启动Runnable，实现重复执行
                startRepeatedTask();
            }
        }, 500); // 每隔500毫秒执行一次
    }


    /**
     * Writes output under files/Download/ with a timestamp base name, then plays that base name
     * plus ".mp3", so it relies on SplitMediaFile producing that suffix.
     */
    private void extractAudio(String videoPath) {
        //提取音频
        SplitMediaFile splitMediaFile = new SplitMediaFile();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String currentDateTime = simpleDateFormat.format(new Date());
        String parentFile = getFilesDir() + "/Download/";
        Log.e("存储文件地址：", parentFile);
        parentFile = parentFile + currentDateTime;
        splitMediaFile.split(videoPath, null, parentFile);

        initMediaPlayer(parentFile + ".mp3");
    }

    /**
     * Failures such as a null path, an unreadable file or an invalid player state are only
     * printed, which can leave the labels set while the player has nothing loaded.
     */
    private void initMediaPlayer(String path) {
        try {
            this.audioFileUrl = path;
            //拿到Music
            File file = new File(audioFileUrl);
            //显示音乐名
            binding.hpYpjjTiQuName.setText(file.getName());
            //大小
            binding.hpYpjjTiQuSize.setText("大小：" + HpFileUtil.getDirOrFileSize(path));

            mediaPlayer.setDataSource(audioFileUrl);

            // A synchronous prepare on the main thread; it must finish before getDuration returns
            // a usable length.
            mediaPlayer.prepare();

            // The maximum is in milliseconds so that it matches the getCurrentPosition values the
            // periodic task writes in.
            binding.hpYpjjTiQuSeekBar.setMax(mediaPlayer.getDuration());
            binding.hpYpjjTiQuTime2.setText(HpFileUtil.formatTime(mediaPlayer.getDuration() / 1000));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Does nothing until a source path is known, then copies the given filePath into public
     * Downloads under the same name. FileOutputStream replaces any file already there with that
     * name.
     */
    public void copyFileByUri(String filePath) {
        if (audioFileUrl == null) {
            return;
        }
        File file = new File(filePath);
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // 构造目标文件
        File targetFile = new File(absolutePath, file.getName());

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(new File(filePath));
            outputStream = new FileOutputStream(targetFile);

            // 使用NIO复制文件
            FileChannel sourceChannel = inputStream.getChannel();
            FileChannel targetChannel = outputStream.getChannel();
            // Copies the whole source in one channel transfer, starting at byte 0.
            sourceChannel.transferTo(0, sourceChannel.size(), targetChannel);
            DownBitmap.succeedDialog(this, Environment.DIRECTORY_DOWNLOADS);
            // 通知媒体库更新,这样可以在图库查看
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(targetFile);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after a failed copy, and closing them also closes their
            // channels.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is stopped, reset and released so that its native resources are freed with
        // the screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        // Drops the pending position update so it can't touch the released player or the destroyed
        // views.
        mHandler.removeCallbacksAndMessages(null);
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
