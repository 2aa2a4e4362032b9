/*
 * Mixes two audio files picked by the user into one file with FFmpeg. The pick button requests
 * media permissions that depend on the API level, then opens the audio picker. Each picked file is
 * probed with MediaPlayer for its duration and added to fileList as an FwAudioFileModel row, and
 * the adapter shows the list with a remove button on each row. Save needs at least two rows,
 * builds the mix command from the first two paths and runs it through RxFFmpegInvoke. The static
 * subscriber class reaches the dialog and the output path through static fields that
 * mergeAudioFiles sets before the command starts.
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
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjHunYinBinding;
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

@Route(path = "/moduleAudioTools/route/HpYpjjHunYinActivity")
public class HpYpjjHunYinActivity extends BaseMvvmActivity<AudioToolsActivityHpYpjjHunYinBinding, BaseViewModel> {

    /**
     * Replaced rather than appended to on each successful pick; mergeAudioFiles reads paths from
     * its first two rows.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();
    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    /**
     * Static so the static MyRxFFmpegSubscriber can reach it. Both this field and outputFile are
     * set in mergeAudioFiles before subscribing, and a later merge overwrites them.
     */
    private static ProgressDialog progressDialog;
    private static String outputFile;
    /**
     * Kept so onDestroy can dispose the running command's subscription.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    @Override
    public int initBR() {
        return 0;
    }


    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ypjj_hun_yin;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        //banner
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        binding.ivBack.setOnClickListener(view -> finish());
        hpYpjjPingJieAdapter =new HpYpjjPingJieAdapter();

        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);
        hpYpjjPingJieAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        // The adapter position is used directly as the index into fileList, so the two
        // must stay in the same order.
        hpYpjjPingJieAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 移除所选音频
            fileList.remove(position);
            hpYpjjPingJieAdapter.notifyDataSetChanged();
        });
        View emptyView= getLayoutInflater().inflate(R.layout.audio_tools_base_item_empty,null);

        hpYpjjPingJieAdapter.setEmptyView(emptyView);
        binding.hpYpjjPingJieBt.setOnClickListener(view -> {
            List<String> permissions;
            // Android 13 (TIRAMISU) and later use the READ_MEDIA_* permissions, while older
            // versions ask for WRITE_EXTERNAL_STORAGE. selectAudio runs only from the grant
            // callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions  = List.of(
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                );
            } else {
                permissions = List.of("android.permission.WRITE_EXTERNAL_STORAGE");

            }
            JtXXPermissions.INSTANCE.requestPermission(this,"",permissions, () -> {
                selectAudio();
                return null;
            });

        });

        binding.hpYpjjPingJieSave.setOnClickListener(view -> {
            // The size check comes before the double-click guard, so a list that is too short
            // always gets the toast.
            if (fileList.size()<2){
                Toaster.show("请选择2个音频");
                return;
            }

            if (BaseUtils.isFastDoubleClick())
                return;

            mergeAudioFiles();

        });
    }

    /**
     * The picker caps the selection at 2 and onResult rejects fewer than 2, so a successful pick
     * holds exactly two files, minus any that MediaPlayer cannot open.
     */
    private void selectAudio() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setMaxSelectNum(2)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 处理选择结果
                        if (result.size()<2) {
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        // A new list instead of clear(), so rows from an earlier pick are dropped.
                        // If one file fails to open, the list ends with a single row and save
                        // refuses it.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getRealPath());

                            // MediaPlayer is used here only to read the duration. A file that
                            // can't be prepared is toasted and left out.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(file.getAbsolutePath());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                Toaster.show("无法打开该音频");
                                continue;
                            }

                            // 获取音频时长（以毫秒为单位）
                            int duration = mediaPlayer.getDuration();
                            mediaPlayer.release();

                            // 获取文件的最后修改时间（以毫秒为单位）
                            long creationTime = file.lastModified();

                            // 格式化为可读的时间格式
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String creationDate = sdf.format(creationTime);
                            // The picker's real path is kept as the model's file path, which
                            // mergeAudioFiles later passes to FFmpeg.
                            FwAudioFileModel fwAudioFileModel =new FwAudioFileModel(file.getName(), creationDate,  ConversionUtils.convert(file.length()), AudioUtil.formatTime(duration), result.get(i).getRealPath());
                            fileList.add(fwAudioFileModel);
                        }
                        hpYpjjPingJieAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {
                        // 取消选择
                    }
                });
    }


    /**
     * Only the first two paths reach mixAudio2; the save handler's size check ensures indexes 0
     * and 1 exist.
     */
    private void mergeAudioFiles() {
        List<String> inputFiles = new ArrayList<>();
        for (FwAudioFileModel model : fileList){
            inputFiles.add(model.getFilePath());
        }

        // Dismissed by the subscriber's onFinish, onCancel or onError, or by the catch below.
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        outputFile = AudioUtil.getOutputFile("混音").getAbsolutePath();
        String[] commands = AudioUtil.mixAudio2(inputFiles.get(0),inputFiles.get(1), outputFile);


        // 创建一个自定义的RxFFmpegSubscriber类来处理回调事件
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        // The catch covers exceptions thrown while the command is being started; errors reported
        // by the running command arrive through the subscriber's onError instead.
        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(myRxFFmpegSubscriber);
        }
        catch (Exception e){
            // 关闭进度对话框
            progressDialog.dismiss();
            // 显示错误消息
            Toaster.show("合并失败，音频文件不兼容");

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further callbacks from reaching the dialog after the screen is gone.
        if (myRxFFmpegSubscriber != null)
            myRxFFmpegSubscriber.dispose();

        AdUtils.INSTANCE.destroyBannerAd();
    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {
            // 关闭进度对话框
            progressDialog.dismiss();
            // 显示完成消息
            Toaster.show("合并成功，文件地址：" + outputFile);

        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // 更新进度对话框
            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {
            // 关闭进度对话框
            progressDialog.dismiss();
            // 显示取消消息
            Toaster.show("操作已取消");


        }

        @Override
        public void onError(String message) {
            // 关闭进度对话框
            progressDialog.dismiss();
            // 显示错误消息
            Toaster.show("合并失败：" + message);


        }
    }
}
