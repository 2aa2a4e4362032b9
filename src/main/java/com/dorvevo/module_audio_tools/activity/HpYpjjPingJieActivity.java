/*
 * Lets the user pick two to nine audio files from the device, lists each with its name,
 * last-modified time, size and duration, and merges the listed files into one new file with an
 * FFmpeg command built by AudioUtil. Picking waits on a media or storage permission request, and
 * each pick replaces the whole list instead of adding to it. The merge takes the list's paths in
 * order, shows a progress dialog and runs the command asynchronously. Results come back through a
 * static nested subscriber, which reaches the dialog and the output path only through static
 * fields.
 */
package com.dorvevo.module_audio_tools.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.adapter.HpYpjjPingJieAdapter;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjPingJieBinding;
import com.dorvevo.module_audio_tools.entity.FwAudioFileModel;
import com.dorvevo.module_audio_tools.utils.AudioUtil;
import com.dorvevo.module_audio_tools.utils.BaseUtils;
import com.dorvevo.module_audio_tools.utils.ConversionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/moduleAudioTools/route/HpYpjjPingJieActivity")
public class HpYpjjPingJieActivity extends BaseMvvmActivity<AudioToolsActivityHpYpjjPingJieBinding, BaseViewModel> {

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    /**
     * Shared by the picker, the remove button and the merge. Removal by adapter position edits
     * this list before refreshing, so both must keep the same order.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ypjj_ping_jie;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> finish());
        hpYpjjPingJieAdapter = new HpYpjjPingJieAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);
        // The remove view must be registered before its clicks reach the child-click listener
        // below.
        hpYpjjPingJieAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        hpYpjjPingJieAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            fileList.remove(position);
            hpYpjjPingJieAdapter.notifyDataSetChanged();
        });
        View emptyView = getLayoutInflater().inflate(R.layout.audio_tools_base_item_empty, null);
        hpYpjjPingJieAdapter.setEmptyView(emptyView);
        binding.hpYpjjPingJieBt.setOnClickListener(v -> {
            // From Android 13 (TIRAMISU) storage access is split into per-media read permissions,
            // so those are requested there; older releases ask for external storage write access
            // instead.
            List<String> permissionList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? List.of("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO")
                    : List.of("android.permission.WRITE_EXTERNAL_STORAGE");
            // The picker opens only from the grant callback, which returns null as its required
            // result.
            JtXXPermissions.INSTANCE.requestPermission(this, "", permissionList, () -> {
                selectAudio();
                return null;
            });
        });
        binding.hpYpjjPingJieSave.setOnClickListener(v -> {
           // Rechecked here because removing rows after a valid pick can leave fewer than two
           // files.
           if(fileList.size()<2){
                Toaster.show("请选择最少2个音频");
               return;
           }
            mergeAudioFiles();
        });
    }

    private void selectAudio() {
        // Opens an audio-only picker with no camera entry, capped at nine items.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A pick of fewer than two files is rejected and the current list is left
                        // as it was.
                        if(result.size() < 2){
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        // A fresh list replaces the previous selection, so picking again starts
                        // over rather than appending.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getRealPath());
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(file.getAbsolutePath());
                                // The synchronous prepare is only used to read the duration. A
                                // file that can't be opened is toasted and left out.
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                Toaster.show("无法打开该音频");
                                continue;
                            }
                            // Duration is in milliseconds, read from the synchronous prepare
                            // above, and released right away because the player is only used for
                            // this.
                            int duration = mediaPlayer.getDuration(); // 获取音频时长
                            mediaPlayer.release();
                            // 获取文件的信息
                            long lastModified = file.lastModified();
                            // The file's last-modified time serves as the displayed creation date,
                            // formatted in the device's default time zone.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String createDate = simpleDateFormat.format(lastModified);
                            // Size is converted from the byte count, and the real path is kept
                            // because the merge reads its inputs from it.
                            FwAudioFileModel fwAudioFileModel = new FwAudioFileModel(
                                    file.getName(), createDate, ConversionUtils.convert(file.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath());
                            fileList.add(fwAudioFileModel);
                        }
                        hpYpjjPingJieAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Static so that the static subscriber can read it, which means each merge overwrites the path
     * left by the previous one.
     */
    private static String outputFile;

    private void mergeAudioFiles() {
        List<String> inputFiles = new ArrayList<>();
        for (FwAudioFileModel fileModel : fileList) {
            inputFiles.add(fileModel.getFilePath());
        }
        // Stored in the static field that the subscriber dismisses when the merge finishes, fails
        // or is cancelled.
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        outputFile = AudioUtil.getOutputFile("合并").getAbsolutePath();
        String[] commands = AudioUtil.buildMergeCommand(inputFiles, outputFile);
        // 执行合并命令
        subscriber = new MyRxFFmpegSubscriber();
        // Runs off the calling code, so results arrive later through the subscriber's callbacks.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(subscriber);
    }

    /**
     * Static, so it holds no reference to the activity and works only through the static
     * progressDialog and outputFile fields.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("合并成功，文件地址：" + outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // The progress values are ignored, and only the dialog's message is replaced.
            progressDialog.setMessage("拼接中，请耐心等待~");
        }

        @Override
        public void onCancel() {
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            progressDialog.dismiss();
            Toaster.show("合并失败：" + message);
        }
    }
    /**
     * Shared by every instance of this screen, and set only when a merge starts.
     */
    private static ProgressDialog progressDialog = null;
    private MyRxFFmpegSubscriber subscriber;

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscriber stops the merge and its callbacks after this screen is gone.
        if (subscriber != null)
            subscriber.dispose();
        // The banner loaded in initView is torn down here as well.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
