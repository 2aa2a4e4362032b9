/*
 * Records microphone audio to a WAV file in the Download folder, with start, pause/resume, save
 * and cancel buttons. Taps on the main button go through toggleRecording, which builds a Recorder
 * on first use and then flips between pause and resume. Save and cancel both stop the recorder and
 * drop it, so the next session starts a new file. Two flags carry the state: isStarting stays true
 * from the first start until stop or cancel, and isRecording is true only while audio is being
 * captured. updateRecordStatusUI keeps the chronometer, wave animation and button icon in step
 * with those flags, and each pulled audio chunk scales the button icon by its loudness.
 */
package com.dorvevo.module_audio_tools.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityFwSoundRecordBinding;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.dorvevo.module_audio_tools.utils.TimeUtil;
import com.maple.recorder.recording.AudioChunk;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 录音
 *
 */
@Route(path = "/moduleAudioTools/route/FwSoundRecordActivity")
public class FwSoundRecordActivity extends BaseMvvmActivity<AudioToolsActivityFwSoundRecordBinding, BaseViewModel> {
    /**
     * 当前录音状态
     */
    enum RecordStatus {
        /**
         * Resume and Recording are handled alike by updateRecordStatusUI, as are NoStart and Stop.
         */
        NoStart, Recording, Pause, Resume, Stop
    }

    /**
     * True only while audio is being captured; toggleRecording reads it to choose between pause
     * and resume.
     */
    private boolean isRecording = false; // 是否正在录制
    /**
     * True from the first start of a session until save or cancel; while it is false, the stop and
     * cancel buttons only show a toast.
     */
    private boolean isStarting = false; // 是否开始
    /**
     * Milliseconds already recorded when the session was last paused, so the chronometer can
     * continue from there; reset to 0 on NoStart and Stop.
     */
    private long curBase = 0;
    private String timer;
    /**
     * Output path of the current session, chosen by getVoicePath each time a new Recorder is made.
     */
    private String voicePath;
    /**
     * Null between sessions; toggleRecording builds a new one when it finds null, and save and
     * cancel set it back to null.
     */
    Recorder recorder;
    /**
     * One config object shared by every Recorder this screen builds.
     */
    private final AudioRecordConfig recordConfig = new AudioRecordConfig();

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_fw_sound_record;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        BaseUtils.setStatusBarLucency(this);
        updateRecordStatusUI(RecordStatus.NoStart);
        // If permission was granted earlier, a session starts as soon as the screen opens, because
        // toggleRecording starts recording when none is running.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            toggleRecording();
        }

        timer = TimeUtil.getYMD();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.startOrResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap ends in toggleRecording: the first tap starts recording, and later taps
                // alternate pause and resume.
                if (ActivityCompat.checkSelfPermission(FwSoundRecordActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    toggleRecording();
                } else {
                    List<String> dangerousPermissions = List.of(Manifest.permission.RECORD_AUDIO);
                    // After the user grants the permission, the same toggle runs as on a tap where
                    // the permission is already held.
                    JtXXPermissions.INSTANCE.requestPermission(FwSoundRecordActivity.this, "", dangerousPermissions, () -> {
                        toggleRecording();
                        return null;
                    });
                }
            }
        });
        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    saveRecord();
                } else {
                    Toaster.show("未开始录音");
                }
            }
        });
        binding.delRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStarting) {
                    isStarting = false;
                    // Cancel stops the recorder before deleting its file, then removes the file at
                    // voicePath; the toast shows the path whatever the delete result.
                    recorder.stopRecording();
                    recorder = null;
                    updateRecordStatusUI(RecordStatus.Stop);

                    deleteFile(voicePath);

                    Toaster.show("录音取消成功" + voicePath);
                } else {
                    Toaster.show("未开始录音");
                }
            }
        });
    }

    private void toggleRecording() {
        List<String> dangerousPermissions = List.of(Manifest.permission.RECORD_AUDIO);
        // The state change runs inside the permission callback, so nothing happens until the
        // permission request reports success.
        JtXXPermissions.INSTANCE.requestPermission(FwSoundRecordActivity.this, "", dangerousPermissions, () -> {
            // A null recorder means no open session, so a new timestamped path is chosen first,
            // since getRecorder reads voicePath.
            if (recorder == null) {
                voicePath = getVoicePath();
                createRecorder();
            }
            // With a session open, the action depends on isRecording: while capturing, the tap
            // pauses; while paused, it resumes.
            if (isStarting) {
                if (isRecording) {
                    recorder.pauseRecording();
                    updateRecordStatusUI(RecordStatus.Pause);
                } else {
                    recorder.resumeRecording();
                    updateRecordStatusUI(RecordStatus.Resume);
                }
            } else {
                // First toggle of a session: it is marked as started before the recorder starts,
                // which makes stop and cancel active.
                isStarting = true;
                recorder.startRecording();
                updateRecordStatusUI(RecordStatus.Recording);
            }
            return null;
        });
    }


    /**
     * 保存录音
     */
    private void saveRecord() {
        isStarting = false;
        // Stopping the recorder ends the WAV file; dropping the reference makes the next toggle
        // start a new file.
        recorder.stopRecording();
        recorder = null;
        updateRecordStatusUI(RecordStatus.Stop);
        // 提示音频文件地址
        Toaster.show("录音保存地址：" + voicePath);
        // Saving also closes the screen, so onDestroy then finds recorder null.
        finish();
    }

    /**
     * 更新音频操作ui
     */
    private void updateRecordStatusUI(RecordStatus status) {
        // Besides the visuals, every branch sets isRecording, and this method is the only place
        // that flag changes after it is declared.
        switch (status) {
            case NoStart:
            case Stop:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.drawable.audio_tools_ypjj_img11);
                // Zero elapsed time, so the next Recording start shows the chronometer from 0.
                curBase = 0;
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                // animateVoice(0) scales the icon back to 1.
                animateVoice(0F);
                break;
            case Resume:
            case Recording:
                isRecording = true;
                binding.startOrResumeIv.setImageResource(R.drawable.audio_tools_ypjj_img12);
                // Backdating the base by curBase makes the display continue from the paused time:
                // paused after 5000 ms and resumed at elapsedRealtime 20000, the base becomes
                // 15000 and the chronometer shows 0:05.
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - curBase);
                binding.chronometer.start();
                binding.waveLineView.startAnim();
                break;
            case Pause:
                isRecording = false;
                binding.startOrResumeIv.setImageResource(R.drawable.audio_tools_ypjj_img11);
                // Elapsed time so far, taken as now minus base, is stored before the chronometer
                // stops.
                curBase = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                binding.chronometer.stop();
                binding.waveLineView.stopAnim();
                animateVoice(0F);
                break;
        }
    }


    private void createRecorder() {
        recorder = getRecorder();
    }

    private Recorder getRecorder() {
        // Without the microphone permission this returns null after a toast, and the caller then
        // holds a null recorder.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Builds a WAV recorder on voicePath whose Default pull transport hands each audio chunk
        // to the listener below.
        return MsRecorder.wav(new File(voicePath), recordConfig, new PullTransport.Default().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
            @Override
            public void onAudioChunkPulled(AudioChunk audioChunk) {
                Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude() + " ");
                // Divides the chunk's peak by 200 to get an extra scale: a peak of 60 gives 0.3,
                // so the icon grows to 1.3 times; a peak above 100 gives more than 0.5, which
                // animateVoice ignores.
                float amplitude = (float) (audioChunk.maxAmplitude() / 200.0);
                animateVoice(amplitude);
            }
        }));
    }

    /**
     * Same as getRecorder, but uses the Noise pull transport and also logs the silence and discard
     * times it reports.
     */
    private Recorder getNoiseRecorder() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        return MsRecorder.wav(new File(voicePath), recordConfig, new PullTransport.Noise().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
            @Override
            public void onAudioChunkPulled(AudioChunk audioChunk) {
                Log.d("数据监听", "最大值: " + audioChunk.maxAmplitude());
                float amplitude = (float) (audioChunk.maxAmplitude() / 200.0);
                animateVoice(amplitude);
            }
        }).setOnSilenceListener(new PullTransport.OnSilenceListener() {
            @Override
            public void onSilence(long silenceTime, long discardTime) {
                Log.d("降噪模式", "沉默时间：" + silenceTime + " ,丢弃时间：" + discardTime);
            }
        }));
    }

    private String getVoicePath() {
        // Names the file by the current time to the second, so two sessions started within the
        // same second get the same path.
        String fileName = "录音_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());

        String folderPath = Environment.getExternalStorageDirectory() + "/Download/";

        String filePath = folderPath + fileName + ".wav";
        Log.d("maple_log", "filePath: " + filePath);
        return filePath;
    }

    private void animateVoice(float maxAmplitude) {
        // Values outside 0 to 0.5 are dropped and the icon keeps its last scale, so it never grows
        // past 1.5 times.
        if (maxAmplitude < 0 || maxAmplitude > 0.5f) {
            return;
        }
        // A 10 ms animation per chunk, so the icon follows the level almost at once.
        binding.startOrResumeIv.animate().scaleX(1 + maxAmplitude).scaleY(1 + maxAmplitude).setDuration(10).start();
    }

    @Override
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);

        // 尝试删除文件
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                System.out.println("文件删除成功");
            } else {
                System.out.println("文件删除失败");
            }
        } else {
            System.out.println("文件不存在");
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wave view is paused and resumed together with the screen.
        binding.waveLineView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.waveLineView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A session still open when the screen goes is stopped, so the microphone is let go.
        if (recorder != null) {
            recorder.stopRecording();
        }
        // The wave view is released after any open recorder has been stopped.
        binding.waveLineView.release();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
