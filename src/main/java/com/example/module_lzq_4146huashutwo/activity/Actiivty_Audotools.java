/*
 * Lets the user apply a speed or pitch change to one audio file and then open the result for
 * listening. getData reads the path, name, artist and mode from the Intent. The mode is "变速" for
 * speed or "变调" for pitch. onclick wires the buttons: the seek bar sets zhuanhuannumber, and the
 * convert button passes that value with path to AudioFFmpegTool. A successful run stores the
 * output path in songpath_out, and the listen button opens Activity_SongPlay only once that is
 * set. The order of use is seek bar (optional), then convert, then listen.
 */
package com.example.module_lzq_4146huashutwo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_lzq_4146huashutwo.R;
import com.example.module_lzq_4146huashutwo.databinding.ActivityAudotoolsLayoutBinding;
import com.example.module_lzq_4146huashutwo.utils.AudioFFmpegTool;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.dorvevo.module_audio_tools.utils.BaseUtils;

public class Actiivty_Audotools extends BaseMvvmActivity<ActivityAudotoolsLayoutBinding, BaseViewModel> {
    /**
     * songpath_out stays null until a conversion succeeds; the listen button checks it to decide
     * whether to open the player or show a toast.
     */
    private String path, name, sing, type, songpath_out;
    /**
     * Value handed to the conversion tool; it starts at 5 and is replaced by the seek bar's
     * progress whenever the bar moves.
     */
    private int zhuanhuannumber = 5;
    /**
     * Bound to the main looper so the conversion callbacks can change views through post.
     */
    private Handler handler;

    @Override
    public int initLayout() {
        return R.layout.activity_audotools_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());
        // getData must run before onclick, because the click handlers branch on type, which
        // getData fills.
        getData();
        onclick();

    }

    private void getData() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        sing = getIntent().getStringExtra("sing");
        type = getIntent().getStringExtra("type");
        binding.tvAudotoolsName.setText(name);

        // type must be present in the Intent because equals is called on it; a value other than
        // the two modes leaves the label as the layout set it.
        if (type.equals("变速")) {
            binding.tvAudotoolstypename.setText("变速转换值");
        } else if (type.equals("变调")) {
            binding.tvAudotoolstypename.setText("变调转换值");

        }
    }

    private void onclick() {
        binding.tvAudotoolsQd.setOnClickListener(v -> {
            // A non-null songpath_out means a conversion has succeeded at least once on this
            // screen.
            if (songpath_out != null) {
                startActivity(new Intent(this, Activity_SongPlay.class)
                        .putExtra("url", songpath_out)
                        .putExtra("name", name)
                );
            } else {
                ToastUtils.showShort("完成转换之后才能试听");
            }

        });
        binding.tvAudotoolsQx.setOnClickListener(v -> {

            finish();
        });

        binding.tvAudotoolsZhuanhuan.setOnClickListener(v -> {
            // The label changes before the tool is called; the success or failure callback sets it
            // again.
            binding.tvAudotoolsZhuanhuan.setText("正在转换中...");
            if (type.equals("变速")) {
                AudioFFmpegTool tool = new AudioFFmpegTool();
                // zhuanhuannumber is read at the moment of the tap, so moving the bar afterwards
                // does not alter a conversion already started.
                tool.changeSpeed(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("转换完成");
                                binding.tvAudotoolsZhuanhuan.setText("转换完成");
                            }
                        });
                        // Recording the output here enables the listen button; a later successful
                        // conversion overwrites it with the newer file.
                        songpath_out = outputPath;

                    }

                    // On failure the button goes back to its start text and songpath_out keeps its
                    // previous value.
                    @Override
                    public void onFailure(String error) {
                        handler.post(() -> {
                            ToastUtils.showShort("转换失败");
                            binding.tvAudotoolsZhuanhuan.setText("开始转换");
                        });
                    }
                });
            } else if (type.equals("变调")) {
                AudioFFmpegTool tool = new AudioFFmpegTool();
                // Same flow as the speed branch, but calls changePitch with the same value and the
                // same success and failure handling.
                tool.changePitch(path, zhuanhuannumber, new AudioFFmpegTool.OnProcessListener() {
                    @Override
                    public void onSuccess(String outputPath) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("转换完成");
                                binding.tvAudotoolsZhuanhuan.setText("转换完成");
                            }
                        });
                        songpath_out = outputPath;

                    }

                    @Override
                    public void onFailure(String error) {
                        handler.post(() -> {
                            ToastUtils.showShort("转换失败");
                            binding.tvAudotoolsZhuanhuan.setText("开始转换");
                        });
                    }
                });
            }

        });
        binding.seekBarZhendong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The next conversion uses this progress value, within the range the SeekBar has
                // in the layout.
                zhuanhuannumber = progress;
                // The text turns black while dragging and goes back to grey in
                // onStopTrackingTouch.
                binding.tvZhuanhuannumber.setTextColor(Color.parseColor("#000000"));
                binding.tvZhuanhuannumber.setText("转换值：" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvZhuanhuannumber.setTextColor(Color.parseColor("#999999"));
                // Resetting the label after a drag shows that the new value needs a fresh
                // conversion; songpath_out keeps the earlier result until one succeeds.
                binding.tvAudotoolsZhuanhuan.setText("开始转换");
            }
        });
    }
}
