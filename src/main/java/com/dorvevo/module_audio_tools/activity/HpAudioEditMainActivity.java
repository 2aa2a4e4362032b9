/*
 * Audio trimming screen built around one MediaPlayer and a kept range held in startMs and endMs.
 * Picking a file goes through selectAudio and then openAudio, which prepares the player, sizes the
 * seek bar and range bar, and starts an FFmpeg decode for the waveform. Every range change,
 * whether from the bar, the time fields or the playback position, goes through setSelection, which
 * clamps it and updates every view that shows it. A self-reposting 100 ms tick follows preview
 * playback and pause cancels it; saving runs an FFmpeg cut of the range in the background.
 */
package com.dorvevo.module_audio_tools.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.BR;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAudioEditMainBinding;
import com.dorvevo.module_audio_tools.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.AudioUtil;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 音频裁剪: pick an audio file, see its waveform, choose the part to keep with the range bar, the
 * play position or the two time fields (seconds), preview it and save it as a new file.
 */
@Route(path = "/moduleAudioTools/route/HpAudioEditMainActivity")
public class HpAudioEditMainActivity extends BaseMvvmActivity<AudioToolsActivityHpAudioEditMainBinding, BaseViewModel> {

    /** Sample rate of the decoded copy that the waveform is drawn from. */
    private static final int WAVE_RATE = 2000;
    /**
     * Reused for every file through reset in openAudio, and released only in onDestroy.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until a file has opened; while it is null, play does nothing and save shows a toast.
     */
    private String audioFileUrl;
    /**
     * Length in ms of the open file. It is 0 before any file opens, so setSelection then clamps
     * every range to 0..0.
     */
    private int duration;
    private int startMs;
    private int endMs;
    /**
     * True from the start of a preview until pause; a pending tick that finds it false stops.
     */
    private boolean isPlay = false;
    private ProgressDialog progressDialog;
    /**
     * Every FFmpeg subscriber, for waveforms and cuts, is kept here so onDestroy can dispose of
     * them all.
     */
    private final List<RxFFmpegSubscriber> subscribers = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_audio_edit_main;
    }

    @Override
    public int initBR() {
        // BR.data is the only variable id that
        // AudioToolsActivityHpAudioEditMainBindingImpl.setVariable accepts.
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.icon1BtIv.setOnClickListener(v -> {
            // Android 13 (TIRAMISU) and later grant audio access through READ_MEDIA_AUDIO; earlier
            // versions use READ_EXTERNAL_STORAGE.
            List<String> permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? List.of("android.permission.READ_MEDIA_AUDIO")
                    : List.of("android.permission.READ_EXTERNAL_STORAGE");
            JtXXPermissions.INSTANCE.requestPermission(this, "", permissions, () -> {
                // The picker is opened only from this grant callback.
                selectAudio();
                return null;
            });
        });
        binding.icon2BtIv.setOnClickListener(v -> setSelection(0, duration));
        // Bar values are in seconds; multiplying by 1000 and truncating gives ms, so 1.2345
        // becomes 1234. Changes not made by the user are skipped, so values set from code don't
        // re-enter setSelection.
        binding.bar2.setOnRangeChangedListener((view, low, high, isFromUser) -> {
            if (isFromUser) {
                setSelection((int) (low * 1000), (int) (high * 1000));
            }
        });
        binding.catere.setOnClickListener(v -> {
            try {
                // The fields hold seconds, and rounding to ms means 2.5 gives 2500 and 1.0004
                // gives 1000.
                int start = (int) Math.round(Double.parseDouble(binding.toed1.getText().toString()) * 1000);
                int end = (int) Math.round(Double.parseDouble(binding.toed2.getText().toString()) * 1000);
                // The range must be non-empty and inside the file. An empty or non-numeric field,
                // or any bad range, falls through to the toast. Before a file opens duration is 0,
                // so nothing passes.
                if (start >= 0 && start < end && end <= duration) {
                    setSelection(start, end);
                    return;
                }
            } catch (NumberFormatException ignored) {
            }
            Toaster.show("请输入0到" + seconds(duration) + "秒之间的开始和结束时间");
        });
        // Moves the start to the playback position and keeps the end. If the position lies past
        // endMs, setSelection raises the end to match, so position 5000 with endMs 3000 gives
        // 5000..5000.
        binding.button1.setOnClickListener(v -> setSelection(mediaPlayer.getCurrentPosition(), endMs));
        // Moves the end to the playback position; a position before startMs is raised to startMs,
        // leaving an empty range.
        binding.button2.setOnClickListener(v -> setSelection(startMs, mediaPlayer.getCurrentPosition()));
        binding.button3.setOnClickListener(v -> {
            if (audioFileUrl == null) {
                return;
            }
            if (isPlay) {
                pause();
            } else {
                int position = mediaPlayer.getCurrentPosition();
                // Playback always starts inside the range: a position before it, or at or past its
                // end, jumps to startMs.
                if (position < startMs || position >= endMs) {
                    mediaPlayer.seekTo(startMs);
                }
                mediaPlayer.start();
                binding.button3.setImageResource(R.drawable.audio_tools_ypjj_img12);
                isPlay = true;
                tick();
            }
        });
        binding.sakker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's max is duration, so progress is already in ms. Progress set from code
                // by showPosition is not fromUser, so it doesn't seek.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    showPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.hpYpjjPingJieSave.setOnClickListener(v -> {
            if (audioFileUrl == null) {
                Toaster.show("请先选择音频");
                return;
            }
            cutAudio();
        });
    }

    private void selectAudio() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection, so only the first result is used; cancelling leaves
                        // the current file open.
                        if (result.size() > 0) {
                            openAudio(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void openAudio(String path) {
        // Stops any preview and its tick before the player is reset for the new source.
        pause();
        // prepare runs synchronously. On IOException, audioFileUrl, duration and the range keep
        // their earlier values.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Toaster.show("无法打开该音频");
            return;
        }
        audioFileUrl = path;
        // duration is set before the bars and setSelection use it, so the new range clamps to the
        // new length. The range bar works in seconds and the seek bar in ms.
        duration = mediaPlayer.getDuration();
        binding.audioName.setText(new File(path).getName());
        binding.sakker.setMax(duration);
        binding.bar2.setRange(0, duration / 1000f);
        binding.wavesfv.setDuration(duration);
        setSelection(0, duration);
        showPosition(0);
        loadWaveform(path);
    }

    /** Decodes a small mono copy with FFmpeg and hands its samples to the waveform. */
    private void loadWaveform(String path) {
        // Every decode writes the same cache file, so each new file overwrites the previous one's
        // samples.
        File pcm = new File(getCacheDir(), "waveform.pcm");
        RxFFmpegSubscriber subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                try {
                    ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(pcm.toPath())).order(ByteOrder.LITTLE_ENDIAN);
                    // Reads the file as little-endian 16-bit samples, two bytes each. At
                    // WAVE_RATE, one second of audio is 2000 samples or 4000 bytes, and an odd
                    // last byte is dropped.
                    short[] samples = new short[bytes.remaining() / 2];
                    bytes.asShortBuffer().get(samples);
                    binding.waveview.setWaveform(samples, duration);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                // A failed decode only shows a toast; setWaveform is not called.
                Toaster.show("波形加载失败");
            }
        };
        subscribers.add(subscriber);
        RxFFmpegInvoke.getInstance().runCommandRxJava(AudioUtil.decodeToPcm(path, WAVE_RATE, pcm.getPath())).subscribe(subscriber);
    }

    /** Chooses the part to keep (milliseconds) and shows it on the bar, the waveform and the fields. */
    private void setSelection(int start, int end) {
        // Clamps the range into the file and orders its ends. With duration 10000, (-500, 12000)
        // gives 0..10000 and (7000, 3000) gives 7000..7000.
        startMs = Math.max(0, Math.min(start, duration));
        endMs = Math.max(startMs, Math.min(end, duration));
        binding.bar2.setValue(startMs / 1000f, endMs / 1000f);
        binding.waveview.setSelection(startMs, endMs);
        binding.toed1.setText(seconds(startMs));
        binding.toed2.setText(seconds(endMs));
        binding.textView6.setText("时长 " + seconds(endMs - startMs) + " 秒");
    }

    private static String seconds(int ms) {
        // Locale.US keeps a dot as the decimal mark, which Double.parseDouble in the catere
        // handler reads back; for example, 1234 gives 1.2.
        return String.format(Locale.US, "%.1f", ms / 1000f);
    }

    private void showPosition(int position) {
        binding.sakker.setProgress(position);
        binding.waveview.setPlayback(position);
        // Moves the seek bar, the waveform cursor and the elapsed/total time label together.
        binding.itemtx.setText(AudioUtil.formatTime(position) + " / " + AudioUtil.formatTime(duration));
    }

    /** Follows the preview every 100 ms and stops it at the end of the chosen part. */
    private void tick() {
        // Each run posts the next one only while playing inside the range, so only one chain is
        // live, and pause ends it by clearing the handler.
        mHandler.postDelayed(() -> {
            if (!isPlay) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            // Stops at endMs, or when the player has stopped by itself such as at the end of the
            // file, and rewinds to startMs for the next preview.
            if (position >= endMs || !mediaPlayer.isPlaying()) {
                pause();
                mediaPlayer.seekTo(startMs);
                position = startMs;
            } else {
                tick();
            }
            showPosition(position);
        }, 100);
    }

    private void pause() {
        // The player is paused only when it is actually playing, so openAudio and cutAudio can
        // call this at any time, even before a file is open.
        if (isPlay && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        isPlay = false;
        // Removes every pending callback on mHandler, which ends the tick chain.
        mHandler.removeCallbacksAndMessages(null);
        binding.button3.setImageResource(R.drawable.audio_tools_ypjj_img11);
    }

    private void cutAudio() {
        pause();
        // The dialog is dismissed on finish, cancel or error; progress only changes its message.
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        String outputFile = AudioUtil.getOutputFile("裁剪").getAbsolutePath();
        RxFFmpegSubscriber subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                progressDialog.dismiss();
                Toaster.show("裁剪成功，文件地址：" + outputFile);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                progressDialog.setMessage("裁剪中，请耐心等待~");
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
                Toaster.show("操作已取消");
            }

            @Override
            public void onError(String message) {
                progressDialog.dismiss();
                Toaster.show("裁剪失败：" + message);
            }
        };
        subscribers.add(subscriber);
        // The range is passed in seconds, so 1500..4000 ms becomes 1.5 to 4.0.
        RxFFmpegInvoke.getInstance().runCommandRxJava(
                AudioUtil.cutAudio(audioFileUrl, startMs / 1000.0, endMs / 1000.0, outputFile)).subscribe(subscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscribers first keeps FFmpeg callbacks from reaching the views after the
        // activity is gone. The handler is cleared before release so that no tick calls a released
        // player.
        for (RxFFmpegSubscriber subscriber : subscribers) {
            subscriber.dispose();
        }
        mHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
