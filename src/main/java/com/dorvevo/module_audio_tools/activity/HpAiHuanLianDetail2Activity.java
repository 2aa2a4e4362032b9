/*
 * Plays a video given by URL and lets the user either save it to the Download folder or pull its
 * audio track out and open that audio in HpYpjjPlayActivity. initView reads the name, URL and
 * position from the intent extras, loads a stored count limit and today's count, and starts
 * looping playback. Both buttons go through getPermission, which asks for storage or media
 * permissions and then starts a DownFileThread. That thread downloads the file and branches on the
 * action code it copied when it was created. isYpClick blocks repeated audio-extraction taps until
 * the thread finishes.
 */
package com.dorvevo.module_audio_tools.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpAiHuanLianDetail2Binding;
import com.dorvevo.module_audio_tools.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.dorvevo.module_audio_tools.utils.down.HttpDownloader;
import com.dorvevo.module_audio_tools.utils.down.MyFileUtils;
import com.mediamodule.process.SplitMediaFile;

import java.util.Date;
import java.util.List;

/**
 * 视频换脸
 */
public class HpAiHuanLianDetail2Activity extends BaseMvvmActivity<AudioToolsActivityHpAiHuanLianDetail2Binding, BaseViewModel> implements View.OnClickListener {

    /**
     * numTotal is read from storage with a default of 10; numCurrent is the stored count, set to
     * zero when the stored day differs from today's.
     */
    private int numTotal, numCurrent;
    private String videoUrl = "", imgUrl = "", videoName = "";
    private int seconds, day;
    private Uri uri = null;
    private int videoPosition = 0;
    private int actionType = 0;// 1 - 下载视频  3 - 音频
    /**
     * Static, so the last downloaded file path is shared by every instance and outlives this
     * screen.
     */
    public static String sdPath = "";
    /**
     * Set by an audio-extraction tap and cleared by the download thread when it fails or finishes
     * extracting.
     */
    private boolean isYpClick = false;

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ai_huan_lian_detail2;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);// 显示壁纸
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 激活状态栏

        // A missing extras bundle throws here and the exception is swallowed, leaving name and URL
        // empty and position 0.
        try {
            Bundle bundle = getIntent().getExtras();
            videoName = bundle.getString("videoName");
            videoUrl = bundle.getString("videoUrl");
            videoPosition = bundle.getInt("videoPosition");
        } catch (Exception e) {

        }

        BaseUtils.setStatusBarLucency(HpAiHuanLianDetail2Activity.this);

        numTotal = MmkvUtils.INSTANCE.get("ALIHUANLIAN" , 10);
        Date date = new Date();
        // Whole seconds since the epoch, which formatTime turns into the day value compared below.
        seconds = (int) (date.getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(seconds, "D"));

        // 获取当前次数
        if (MmkvUtils.INSTANCE.get("hpCurrentDay",0) != day) {
            numCurrent = 0;
            MmkvUtils.INSTANCE.save("numCurrent" , 0);
        } else {
            numCurrent = MmkvUtils.INSTANCE.get("numCurrent" , 0);
        }
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.setXzBt.setOnClickListener(this);
        binding.setYpBt.setOnClickListener(this);

        // Playback starts only if the network is up; otherwise a toast asks the user to connect.
        initVideo();

        binding.huanLianVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.huanLianVideo.isPlaying()){
                    binding.huanLianVideo.pause();
                }else {
                    binding.huanLianVideo.start();
                }
            }
        });

    }

    private void initVideo() {
        if (BaseUtils.isNetworkConnected(HpAiHuanLianDetail2Activity.this)){
            binding.huanLianVideo.setVideoPath(videoUrl);
            binding.huanLianVideo.start();
            binding.huanLianVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After the first completion the player restarts and is set to loop, so
                    // playback repeats from then on.
                    mp.start();
                    mp.setLooping(true);
                }
            });
        }else {
            Toaster.show("请打开网络后重试");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.huanLianVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume reopens the stream after pause, then start continues playback.
        binding.huanLianVideo.resume();
        binding.huanLianVideo.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // suspend releases the video view's player when the screen is destroyed.
        binding.huanLianVideo.suspend();
    }

    private void getPermission(int actionType) {
        List<String> dangerousPermissions;
        // Android 13 and later ask for the separate audio, image and video read permissions; older
        // versions ask for write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dangerousPermissions = List.of(
                    android.Manifest.permission.READ_MEDIA_AUDIO, // 音频
                    android.Manifest.permission.READ_MEDIA_IMAGES, // 图片
                    android.Manifest.permission.READ_MEDIA_VIDEO  // 视频
            );
        } else {
            dangerousPermissions = List.of(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        JtXXPermissions.INSTANCE.requestPermission(HpAiHuanLianDetail2Activity.this, "", dangerousPermissions, () -> {
            // Set before the thread is made, which keeps its own copy to decide between saving
            // and extracting.
            this.actionType = actionType;
            new DownFileThread().start();
            return null;
        });
    }

    class DownFileThread extends Thread {
        /**
         * Copied when the thread is created, so a later tap that changes the outer field does not
         * change this thread's branch.
         */
        private final int actionType = HpAiHuanLianDetail2Activity.this.actionType;

        @Override
        public void run() {
            HttpDownloader downloader = new HttpDownloader();
            String fileName = videoName;
            // Runs on this background thread and saves to Download/<videoName>.mp4.
            int flag = downloader.downFile(videoUrl, "Download/", fileName + ".mp4");
            // 0-下载成功 1-文件已存在 -1-文件下载失败
            if (flag == -1) {
                Toaster.show("文件下载失败");
                if (actionType == 3) {
                    // Clearing the flag on failure lets the extraction button be tapped again.
                    isYpClick = false;
                }
            } else {
                // Reached for both 0 and 1, so a file that already exists is reused without a new
                // download.
                sdPath = Environment.getExternalStorageDirectory() + "/Download/" + fileName + ".mp4";
                if (actionType == 1) {
                    // The save message depends on the flag: 0 and 1 pick their own texts, and any
                    // other non-failure value keeps this failure text.
                    String msg = "文件下载失败";
                    if (flag == 0) {
                        msg = "下载成功，可从文件管理进入Download文件夹查看";
                    } else if (flag == 1) {
                        msg = "文件已存在:" + sdPath;
                    }
                    Toaster.delayedShow(msg, 5);
                } else if (actionType == 3) {
                    SplitMediaFile splitMediaFile = new SplitMediaFile();
                    // Directory of the download with its trailing slash: for
                    // /storage/emulated/0/Download/clip.mp4 it is /storage/emulated/0/Download/.
                    String path = sdPath.substring(0, sdPath.lastIndexOf("/") + 1);
                    String videoFilePath = path + "test_video";
                    // Audio output goes to the video's name in the same folder, with no extension.
                    String audioFilePath = path + fileName;
                    // 只提取音频，不输出视频轨
                    splitMediaFile.split(sdPath, null, audioFilePath);

                    MyFileUtils fileUtils = new MyFileUtils();
                    // Success is judged by whether Download/<name>.mp3 exists after the split, and
                    // that .mp3 path is handed on as audioFileUrl.
                    boolean isAudioFileExists = fileUtils.isFileExist("Download/" + fileName + ".mp3");

                    if (isAudioFileExists) {
                        Bundle bundle = new Bundle();
                        Toaster.show("提取成功，文件地址：" + audioFilePath + ".mp3");
                        bundle.putString("audioFileUrl", audioFilePath + ".mp3");
                        navigateToWithBundle(HpYpjjPlayActivity.class,bundle);
                    } else {
                        Toaster.show("提取音频失败");
                    }
                    // Cleared whether or not extraction worked, which re-enables the button.
                    isYpClick = false;
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.set_xz_bt) {
            // Save taps in quick succession are ignored.
            if (BaseUtils.isFastDoubleClick()) return;
            getPermission(1);
        } else if (view.getId() == R.id.set_yp_bt) {
            // Extraction taps are ignored while an earlier one is still downloading or extracting.
            if (isYpClick) return;
            isYpClick = true;
            getPermission(3);
        }
    }
}
