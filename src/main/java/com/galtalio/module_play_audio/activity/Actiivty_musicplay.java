/*
 * Plays a category of remote audio tracks through a bound MusicService. initView disables the
 * controls and getData fetches the category's file list on a worker thread. handleResponse parses
 * that list, stores it on the UI thread, shows the chosen track, then starts and binds the service
 * with the whole list and a position. Once connected, conn enables the controls and starts the
 * handler's refresh loop. Play, next and previous reach the service as broadcasts, while seeking
 * calls it directly; onDestroy stops playback, unbinds and drops pending messages.
 */
package com.galtalio.module_play_audio.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.dorvevo.common.utils.GeneratorUtil;
import com.dorvevo.common.utils.TimeUtils;
import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.bean.Music;
import com.galtalio.module_play_audio.bean.Musicbean;
import com.galtalio.module_play_audio.databinding.ActivityMusicplayLayoutBinding;
import com.galtalio.module_play_audio.service.MusicService;
import com.galtalio.module_play_audio.util.FileUtils;
import com.galtalio.module_play_audio.util.Httputils;

import java.util.ArrayList;
import java.util.List;

public class Actiivty_musicplay extends BaseMvvmActivity<ActivityMusicplayLayoutBinding, BaseViewModel> {
    /**
     * Read from the launching intent and passed to the service unchanged as "music_type".
     */
    private String mMusicType;
    /**
     * Category id that getData appends to the request URL as category_id.
     */
    private String mId;
    /**
     * Index into mList of the track to open; if it is not below the list size, nothing is shown
     * and no service is started.
     */
    private int mPosition;
    /**
     * The same list object is refilled on the UI thread and handed to the service as "music_data".
     */
    private ArrayList<Music> mList;
    private MusicService musicService;
    /**
     * True while the user drags the seek bar, so the refresh loop does not overwrite the dragged
     * position.
     */
    private boolean isSeekBarChanging = false;
    /**
     * Set as soon as bindService is called rather than when the connection arrives; it guards
     * every unbindService call.
     */
    private boolean isBound = false;

    /**
     * Every 500 ms this refreshes both time labels and the seek bar from the service, except while
     * the user drags the bar; the bar's max comes only from here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (musicService != null && !isSeekBarChanging) {
                    binding.tvCurTime.setText(TimeUtils.formatTime(musicService.getCurrent()));
                    binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                    binding.seekBar.setProgress(musicService.getCurrent());
                    binding.seekBar.setMax(musicService.getTime());
                }
                // Reposting happens even while musicService is null, so the loop keeps polling
                // until removeCallbacksAndMessages clears it.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    };

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
            // initMusic runs on every connection, including the rebind made after a playlist
            // choice.
            musicService.initMusic();

            // 启用播放控制按钮
            runOnUiThread(() -> {
                setControlsEnabled(true);
                binding.ivMusicplayplay.setEnabled(true);
                binding.ivMusicplayshangyishou.setEnabled(true);
                binding.ivMusicplayxiayishou.setEnabled(true);
                // Clearing pending messages before sending 1 stops a rebind from running a second
                // refresh loop beside the first.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(1);
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service connection is lost unexpectedly, not after
            // unbindService.
            if (musicService != null) {
                musicService.stopMusic();
            }
        }
    };

    @Override
    public int initLayout() {
        return R.layout.activity_musicplay_layout;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initSeekBar();
        // getData only starts a thread and posts its UI work to the main thread, so that work runs
        // after initView returns and the disabling below always comes first.
        getData();
        initListener();

        // 禁用播放控制按钮，直到数据加载完成
        setControlsEnabled(false);

        // 设置初始显示文本
        binding.tvCurTime.setText("00:00");
        binding.tvTotalTime.setText("加载中...");
    }

    // 设置播放控制按钮启用状态
    private void setControlsEnabled(boolean enabled) {
        binding.ivMusicplayplay.setEnabled(enabled);
        binding.ivMusicplayshangyishou.setEnabled(enabled);
        binding.ivMusicplayxiayishou.setEnabled(enabled);
        // The seek bar is toggled with the buttons, so no seek can be sent before the service is
        // connected.
        binding.seekBar.setEnabled(enabled);
    }

    private void initSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; progress set by the handler arrives with its
                // own label update.
                if (fromUser) {
                    binding.tvCurTime.setText(TimeUtils.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekBarChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekBarChanging = false;
                if (musicService != null) {
                    // The seek happens only on release, in the same units as getCurrent because
                    // the bar's max comes from getTime; with a max of 180000, releasing at the
                    // middle seeks to 90000.
                    musicService.seekTo(seekBar.getProgress());
                }
                binding.tvCurTime.setText(TimeUtils.formatTime(seekBar.getProgress()));
            }
        });
    }

    private void initListener() {
        binding.ivMusicplayplay.setOnClickListener(v -> {
            // mList stays empty until a response is stored, so pressing play before loading only
            // shows a toast.
            if (mList == null || mList.isEmpty()) {
                ToastUtils.showLong("暂无音乐");
            } else {
                playMusic();
            }
        });

        // Next and previous send their broadcasts without checking whether the list has loaded.
        binding.ivMusicplayxiayishou.setOnClickListener(v -> {
            nextMusic();
        });

        binding.ivMusicplayshangyishou.setOnClickListener(v -> {
            preMusic();
        });

        binding.ivMusicplayback.setOnClickListener(v -> {
            // stopMusic runs before finish; onDestroy calls it again while musicService is still
            // set.
            if (musicService != null) {
                musicService.stopMusic();
            }
            this.finish();
        });

        binding.tvMusicplaymemu.setOnClickListener(v -> {
            showPlayListDialog();
        });
    }

    private void getData() {
        mMusicType = getIntent().getStringExtra("music_type");
        mId = getIntent().getStringExtra("id");
        mPosition = getIntent().getIntExtra("position", 0);

        String appId = "YOUR_APP_ID";
        long timestamp = System.currentTimeMillis();
        String nonce = GeneratorUtil.randomSequence(32);
        // The base comes from the system property api.example when it is set; the category id, app
        // id, millisecond timestamp and a 32-character random nonce follow as query parameters.
        String url = System.getProperty("api.example", "https://api.example") + "/api/v1/GetFiles" + "?category_id=" + mId + "&app_id=" + appId + "&timestamp=" + timestamp + "&nonce=" + nonce;

        Log.d("lzq", "getData: " + url);

        // The callbacks may run on this worker thread, so every UI change inside them goes through
        // runOnUiThread.
        new Thread(() -> {
            Httputils.doGet(url, new Httputils.onResponseListener() {
                @Override
                public void onError() {
                    runOnUiThread(() -> ToastUtils.showLong("网络请求失败，请稍后重试"));
                }

                @Override
                public void onSucess(String result) {
                    handleResponse(result);
                }
            });
        }).start();
    }

    private void handleResponse(String result) {
        // Each failure (empty body, unparsable JSON, code other than 200) shows a toast and
        // returns without touching mList.
        if (TextUtils.isEmpty(result)) {
            runOnUiThread(() -> ToastUtils.showLong("服务器返回空数据"));
            return;
        }
        try {
            Musicbean musicbean = GsonUtils.fromJson(result, Musicbean.class);
            if (musicbean == null) {
                runOnUiThread(() -> ToastUtils.showLong("数据解析失败"));
                return;
            }

            if (musicbean.getCode() != 200) {
                runOnUiThread(() -> ToastUtils.showLong("错误码:" + musicbean.getCode()));
                return;
            }

            // Conversion runs on the worker thread; only the swap into mList is posted to the UI
            // thread.
            List<Music> list = convertToMusicList(musicbean.getData());

            runOnUiThread(() -> {
                // Clearing and refilling keeps mList as the same object rather than replacing it.
                mList.clear();
                mList.addAll(list);

                if (mPosition < mList.size()) {
                    // A missing "position" extra means the first track, which is both shown and
                    // sent to the service.
                    int position = mPosition;
                    updateMusicInfo(mList.get(position));

                    // 检查文件是否存在
                    String path = getExternalCacheDir().getAbsolutePath();
                    String name = mList.get(position).name;
                    // The track counts as downloaded when FileUtils finds files for its name in
                    // the app's external cache directory.
                    ArrayList<String> cachedFiles = FileUtils.getFileName(path, name);

                    if (cachedFiles == null || cachedFiles.size() == 0) {
                        setControlsEnabled(false);
                        ToastUtils.showLong("请先下载音乐文件");
                    } else {
                        setControlsEnabled(true);
                    }

                    // The service is started whether or not a cached file was found.
                    initService(mList, position);
                }
            });

        } catch (Exception e) {
            // Any parse or conversion error ends here, and its message is shown in the toast.
            e.printStackTrace();
            runOnUiThread(() -> ToastUtils.showLong("数据处理异常: " + e.getMessage()));
        }
    }

    private List<Music> convertToMusicList(List<Musicbean.DataBean> dataList) {
        // Null or empty data gives an empty list; with the default position 0, the check 0 < 0
        // fails, so no track is shown and no service starts.
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }

        List<Music> musicList = new ArrayList<>();
        for (Musicbean.DataBean dataBean : dataList) {
            Music music = new Music();
            music.url = dataBean.getZip_path();
            music.cover = dataBean.getCover();
            music.name = dataBean.getMaterial_name();
            // Every entry starts with time 0; the shown total length comes from the service's
            // getTime instead.
            music.time = 0;
            musicList.add(music);
        }
        return musicList;
    }

    private void initService(ArrayList<Music> musicList, int position) {
        Intent intent = new Intent(this, MusicService.class);
        Bundle bundle = new Bundle();
        bundle.putString("music_type", mMusicType);
        bundle.putParcelableArrayList("music_data", musicList);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        // Starting the service before binding means unbinding alone does not destroy it, so
        // stopMusic is called separately.
        startService(intent);
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
        // The flag is set whatever bindService returns.
        isBound = true;
    }

    /**
     * playMusic, nextMusic and preMusic build the same MusicService.ACTION broadcast and differ
     * only in the BTN_STATE value.
     */
    public void playMusic() {
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE, MusicService.PLAY_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public void nextMusic() {
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE, MusicService.NEXT_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public void preMusic() {
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE, MusicService.PRE_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    private void updateMusicInfo(Music music) {
        // A null track leaves the screen as it was.
        if (music == null) return;

        binding.tvMusicName.setText(music.name);

        // With no cover URL, ivBg keeps the image it already shows.
        if (!TextUtils.isEmpty(music.cover)) {
            Glide.with(this)
                    .load(music.cover)
                    .placeholder(R.drawable.aa_bf_bg)
                    .error(R.drawable.aa_bf_bg)
                    .into(binding.ivBg);
        }
    }

    private void showPlayListDialog() {
        if (mList == null || mList.isEmpty()) {
            ToastUtils.showLong("播放列表为空");
            return;
        }
        // Names follow list order, so the dialog's which index selects the same entry in mList.
        String[] names = new String[mList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mList.get(i).name;
        }
        // The service starts again at the chosen track, and the new binding hands it over.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            updateMusicInfo(mList.get(which));
            // Not bound yet when the list had no track at the opening position.
            if (isBound) {
                // The old binding is released before initService binds again with the new
                // position.
                unbindService(conn);
            }
            initService(mList, which);
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops before unbinding, and the handler is cleared last so that no queued
        // refresh touches the views after destruction.
        if (musicService != null) {
            musicService.stopMusic();
        }
        // 仅在已绑定服务时解绑
        if (isBound) {
            unbindService(conn);
            isBound = false;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int initBR() {
        // Returns 0 for the binding variable id required by BaseMvvmActivity.
        return 0;
    }
}
