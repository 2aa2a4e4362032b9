/*
 * Converts one picked audio file to a format chosen from a grid, using FFmpeg through RxFFmpeg.
 * Opening the picker first requests storage or media permissions. The result replaces the list
 * with details of the picked file, such as size and duration. The grid holds one index per entry
 * of HpFileUtil.geShi, and the adapter's position field records the chosen format. Saving builds
 * an FFmpeg command from the first list entry and the chosen format, then shows a progress dialog.
 * A static nested subscriber updates that dialog through two static fields, so each conversion
 * overwrites what the previous one stored.
 */
package com.dorvevo.module_audio_tools.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.GlideEngine;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.hjq.toast.Toaster;
import com.dorvevo.module_audio_tools.R;
import com.dorvevo.module_audio_tools.adapter.HpYpjjBianShengAdapter;
import com.dorvevo.module_audio_tools.adapter.HpYpjjGeShiAdapter;
import com.dorvevo.module_audio_tools.databinding.AudioToolsActivityHpYpjjZhuanHuanBinding;
import com.dorvevo.module_audio_tools.entity.FwAudioFileModel;
import com.dorvevo.module_audio_tools.utils.AudioUtil;
import com.dorvevo.module_audio_tools.utils.ConversionUtils;
import com.dorvevo.module_audio_tools.utils.HpFileUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/moduleAudioTools/route/HpYpjjZhuanHuanActivity")
public class HpYpjjZhuanHuanActivity extends BaseMvvmActivity<AudioToolsActivityHpYpjjZhuanHuanBinding, BaseViewModel> {


    /**
     * Static so the static MyRxFFmpegSubscriber can reach it without an activity reference; each
     * call to convertAudio replaces it.
     */
    private static ProgressDialog progressDialog;
    /**
     * Output path of the latest conversion, also static for the subscriber's success toast.
     */
    private static String outputFile;
    /**
     * Replaced with a new list on every picker result; only index 0 is ever converted.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();
    private MyRxFFmpegSubscriber mRxFFmpegSubscriber;
    private HpYpjjBianShengAdapter hpYpjjBianShengAdapter;
    private HpYpjjGeShiAdapter hpYpjjGeShiAdapter;
    private List<Integer> mGsDataList;

    @Override
    public int initLayout() {
        return R.layout.audio_tools_activity_hp_ypjj_zhuan_huan;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        binding.ivBack.setOnClickListener(v -> HpYpjjZhuanHuanActivity.this.finish());

        hpYpjjBianShengAdapter = new HpYpjjBianShengAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjBianShengAdapter);
        hpYpjjBianShengAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        // The delete icon removes the row's entry from fileList by its adapter position, then
        // refreshes the whole list.
        hpYpjjBianShengAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            fileList.remove(position);
            hpYpjjBianShengAdapter.notifyDataSetChanged();
        });
        View emptyView = getLayoutInflater().inflate(R.layout.audio_tools_base_item_empty,null);
        hpYpjjBianShengAdapter.setEmptyView(emptyView);

        hpYpjjGeShiAdapter = new HpYpjjGeShiAdapter();
        // One column per format, so all format cells sit in a single grid row.
        binding.hpYpjjGeShiRv.setLayoutManager(new GridLayoutManager(this,HpFileUtil.geShi.length));
        binding.hpYpjjGeShiRv.setAdapter(hpYpjjGeShiAdapter);
        hpYpjjGeShiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // convertAudio reads this public field as the index into HpFileUtil.geShi, and the
            // full refresh redraws every cell against the new selection.
            hpYpjjGeShiAdapter.position = position;
            hpYpjjGeShiAdapter.notifyDataSetChanged();
        });
        // The format data is just the indexes into geShi; with four formats it is [0, 1, 2, 3].
        mGsDataList = new ArrayList<>();
        for (int i = 0; i < HpFileUtil.geShi.length; i++){
            mGsDataList.add(i);
        }
        hpYpjjGeShiAdapter.setNewData(mGsDataList);


        binding.hpYpjjPingJieBt.setOnClickListener(v -> getPermission());
        binding.hpYpjjPingJieSave.setOnClickListener(v -> {
            // A toast is shown instead when no file has been picked.
            if (fileList.size()<1){
                Toaster.show("请选择1个音频");
                return;
            }
            convertAudio();
        });
    }
    @Override
    public int initBR() {
        return 0;
    }


    private void getPermission(){
        List<String> list;
        // From Android 13 on, the granular media-read permissions are requested; older versions
        // ask for external storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = List.of(
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO");
        } else {
            list = List.of("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        JtXXPermissions.INSTANCE.requestPermission(this,"", list, () -> {
            //如果赋权成功
            selectAudio();
            return null;
        });
    }

    /**
     * 选择音频
     */
    private void selectAudio() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.Companion.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single-selection mode gives at most one result, and a file that cannot
                        // be prepared is skipped, so the list may end up empty.
                        fileList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getRealPath());
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            // Each file is prepared only to read its duration. An unreadable file
                            // is toasted and left out.
                            try {
                                mediaPlayer.setDataSource(file.getAbsolutePath());
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                mediaPlayer.release();
                                Toaster.show("无法打开该音频");
                                continue;
                            }
                            // Duration in milliseconds from the prepared player, formatted by
                            // AudioUtil; the player is released right after, since it is needed
                            // only for this value.
                            int duration = mediaPlayer.getDuration();
                            mediaPlayer.release();
                            long time = file.lastModified();
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String formattedDate = formatter.format(time);
                            fileList.add(new FwAudioFileModel(
                                    file.getName(),
                                    formattedDate,
                                    ConversionUtils.convert(file.length()),
                                    AudioUtil.formatTime(duration),
                                    result.get(i).getRealPath()
                            ));
                        }
                        hpYpjjBianShengAdapter.setNewData(fileList);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The dialog is shown before the command starts, since the subscriber's callbacks dismiss it.
     * The output file is named from a fixed prefix and the selected format, and subscribing starts
     * FFmpeg on the first list entry.
     */
    private void convertAudio() {
        progressDialog = ProgressDialog.show(this, "正在加载", "请稍后...");
        outputFile = AudioUtil.getOutputFile("转换",HpFileUtil.geShi[hpYpjjGeShiAdapter.position]).getAbsolutePath();
        String[] commands = AudioUtil.transformAudio(fileList.get(0).getFilePath(), outputFile);
        mRxFFmpegSubscriber = new MyRxFFmpegSubscriber();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(mRxFFmpegSubscriber);
    }

    /**
     * Static, so it holds no reference to the activity and works only through the static
     * progressDialog and outputFile.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("转换成功，文件地址："+outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // FFmpeg's progress number is shown as a percentage in the dialog text.
            progressDialog.setMessage(progress + "%");
        }

        @Override
        public void onCancel() {
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            progressDialog.dismiss();
            // Every failure closes the dialog and shows FFmpeg's message in a toast.
            Toaster.show("合并失败："+message);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscriber stops the conversion and its callbacks after this screen is gone.
        if (mRxFFmpegSubscriber != null)
            mRxFFmpegSubscriber.dispose();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
