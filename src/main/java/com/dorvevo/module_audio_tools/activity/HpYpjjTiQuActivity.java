/*
 * Extracts the audio track from a video and lets the user play it back or save it. A single-video
 * gallery picker opens as soon as the screen is built, and cancelling it closes the screen. The
 * chosen video is split on a worker thread into an mp3 in app-private storage. That file is then
 * loaded into one shared MediaPlayer, which drives a play/pause button, a rotating disc animation,
 * and a seek bar and time label refreshed every 500 ms. The save button copies the mp3 into the
 * public Downloads folder. onDestroy releases the player and stops the refresh loop.
 */
package com.dorvevo.module_audio_tools.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjTiQuBinding;
import com.dorvevo.common.utils.DownBitmap;
import com.dorvevo.module_audio_tools.utils.HpFileUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mediamodule.process.SplitMediaFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Route(path = "/moduleAudioTools/route/HpYpjjTiQuActivity")
public class HpYpjjTiQuActivity extends BaseMvvmActivity<AudioToolsActivityHpYpjjTiQuBinding, BaseViewModel> {

    /**
     * True while playback has been requested; the play button and the completion listener both
     * flip it, so it must stay in step with the button icon.
     */
    private boolean isPlay = false;
    /**
     * Created with the activity so listeners can be attached in initView before any source exists;
     * it gets its data source only in initMediaPlayer.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Path of the extracted mp3; null until initMediaPlayer runs, and saving returns early while
     * it is null.
     */
    private String audioFileUrl = null;
    private Handler mHandler;

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ypjj_ti_qu;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> HpYpjjTiQuActivity.this.finish());
        // The picker opens at once; cancelling it finishes the activity rather than showing an
        // empty player.
        selectVideo();


        // The branch follows isPlay, while the isPlaying checks keep pause from running on a
        // stopped player and start from running on one already playing.
        binding.hpYpjjTiQuPlay.setOnClickListener(v ->  {
            if (isPlay){//暂停
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }
                binding.hpYpjjTiQuPlayImg.clearAnimation();
                binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img11);
                isPlay = !isPlay;
            }else {//播放
                if (!mediaPlayer.isPlaying()){
                    mediaPlayer.start();
                }
                Animation rotateAnim = AnimationUtils.loadAnimation(HpYpjjTiQuActivity.this, R.anim.audio_tools_music_rotate_anim1);
                rotateAnim.setInterpolator(new LinearInterpolator());
                binding.hpYpjjTiQuPlayImg.startAnimation(rotateAnim);
                binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img12);
                isPlay = !isPlay;
            }
        });
        // At the end of the track isPlay is true, so flipping it makes the next click take the
        // play branch and restart from the start.
        mediaPlayer.setOnCompletionListener(mp -> {
            binding.hpYpjjTiQuPlayImg.clearAnimation();
            binding.hpYpjjTiQuPlay.setImageResource(R.drawable.audio_tools_ypjj_img11);
            isPlay = !isPlay;
        });
        binding.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The 500 ms task calls setProgress with fromUser false, so
                // its updates never feed back into seekTo. Progress is in milliseconds because the
                // max is the duration in milliseconds.
                if (fromUser){
                    mediaPlayer.seekTo(progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        // The copy runs only inside the gallery-permission granted callback, which must return
        // null as its result.
        binding.hpYpjjTiQuSave.setOnClickListener(v ->
                JtXXPermissions.INSTANCE.requestGallery(this, () -> {
                    copyFileByUri(audioFileUrl);
                    return null;
                }));

        // Bound to the main looper, so every refresh posted by startRepeatedTask runs on the UI
        // thread. It is created at the end of initView, before extraction can finish and start the
        // loop.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each run posts the next one, so once started the loop runs every 500 ms until onDestroy
     * clears the handler. For example, at position 65400 ms the bar is set to 65400 and the label
     * gets formatTime(65).
     */
    private void startRepeatedTask() {
        mHandler.postDelayed(() -> {
            binding.hpYpjjTiQuSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.hpYpjjTiQuTime1.setText(HpFileUtil.formatTime(mediaPlayer.getCurrentPosition()/1000));
                }
            });
            // 递归调用，每500毫秒执行一次
            startRepeatedTask();
        }, 500);
    }

    @Override
    public int initBR() {
        return 0;
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single-selection mode, so only the first result is used; an empty list
                        // leaves the player without audio.
                        if (result.size() > 0){
                            LocalMedia media = result.get(0);
                            String videoPath = media.getRealPath();
                            extractAudio(videoPath);
                        }
                    }
                    @Override
                    public void onCancel() {
                        HpYpjjTiQuActivity.this.finish();
                    }
                });
    }

    /**
     * split is given an output path without an extension, and the player then opens that path plus
     * ".mp3". The file is named from the current time and placed under getFilesDir()/Download/.
     */
    private void extractAudio(String videoPath) {
        SplitMediaFile splitMediaFile = new SplitMediaFile();
        String outFileName = "提取_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        String savePath = getFilesDir()+"/Download/";
        Log.e("存储文件地址：",savePath);
        String outPath = savePath + outFileName;
        // Splitting a long video takes a while, so it runs off the main thread.
        new Thread(() -> {
            splitMediaFile.split(videoPath,null,outPath);
            // initMediaPlayer updates views, so it is posted back to the UI thread once split
            // returns.
            runOnUiThread(() -> initMediaPlayer(outPath + ".mp3"));
        }).start();
    }


    /**
     * audioFileUrl is set before anything that can throw, so saving is possible even if prepare
     * fails. prepare blocks until the file is ready, and the duration then sets both the seek bar
     * max in milliseconds and the total-time label in seconds (185000 ms becomes 185). Any
     * exception is only printed, which leaves the labels partly filled.
     */
    private void initMediaPlayer(String url) {
        try {
            audioFileUrl = url;
            File file = new File(audioFileUrl);
            binding.hpYpjjTiQuName.setText(file.getName());
            binding.hpYpjjTiQuSize.setText("大小："+HpFileUtil.getDirOrFileSize(audioFileUrl));
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            binding.hpYpjjTiQuSeekBar.setMax(mediaPlayer.getDuration());
            binding.hpYpjjTiQuTime2.setText(HpFileUtil.formatTime(mediaPlayer.getDuration()/1000));
            startRepeatedTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the whole file with a single FileChannel.transferTo into Downloads under the same
     * name, and FileOutputStream truncates any file that already has that name. The success dialog
     * and media-scan broadcast run only if the copy did not throw, and both streams are closed in
     * finally.
     */
    public void copyFileByUri(String fileUrl) {
        if (audioFileUrl == null) {
            return;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        File file = new File(fileUrl);
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File newFile = new File(path, file.getName());
        try {
            fis = new FileInputStream(new File(fileUrl));
            fos = new FileOutputStream(newFile);
            FileChannel inputChannel = fis.getChannel();
            FileChannel outputChannel = fos.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            // 保存成功弹窗
            DownBitmap.succeedDialog(HpYpjjTiQuActivity.this, Environment.DIRECTORY_DOWNLOADS);
            //更新系统相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(newFile);
            intent.setData(uri);
            this.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Passing null removes every pending refresh, which ends the self-posting loop.
        mHandler.removeCallbacksAndMessages(null);
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
