/*
 * Plays the audio tracks of one category. It fetches the category's file list over HTTP, turns it
 * into Music entries, then starts and binds MusicService with that list and the starting position.
 * The activity never drives playback directly: its play, previous and next buttons send broadcasts
 * on MusicService.ACTION. The UI follows EventBus time events and, on API 33 and up, broadcasts on
 * that same action. musicService is set when the binding connects and is shared by the event
 * handler, the progress Handler and the exit paths. A playing or paused event starts a Handler
 * loop that refreshes the times and seek bar until its messages are removed.
 */
package com.galtalio.module_play_audio.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity;
import com.dorvevo.common.mvvm.base.BaseActivity;
import com.dorvevo.common.route.EventBusConstants;
import com.dorvevo.common.route.PlayAudioModuleRoute;
import com.dorvevo.common.utils.GeneratorUtil;
import com.dorvevo.common.utils.MyOkHttpUtil;
import com.dorvevo.common.utils.TimeUtils;
import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.bean.DataBean;
import com.galtalio.module_play_audio.bean.Music;
import com.galtalio.module_play_audio.bean.MusicPlayingEntity;
import com.galtalio.module_play_audio.databinding.ActivityAudioPlayBinding;
import com.galtalio.module_play_audio.service.MusicService;
import com.galtalio.module_play_audio.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = PlayAudioModuleRoute.AUDIO_PLAY_ACTIVITY)
public class AudioPlayActivity extends BaseActivity implements View.OnClickListener {


    private ActivityAudioPlayBinding binding;

    private MusicService musicService;
    /**
     * Index into the fetched track list of the track to start with; it is 0 unless the "position"
     * extra has been injected.
     */
    @Autowired(name = "position")
     int position;
    private String musicType;
    private String categoryId;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so time events reach only a live
        // activity.
        EventBus.getDefault().register(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivPre.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        // The seek bar and play button start disabled; they are enabled once a cached file is
        // found or a playing or paused event arrives.
        binding.seekBar.setEnabled(false);
         // music_type is only shown as a label; id becomes the category_id query parameter.
         musicType = getIntent().getStringExtra("music_type");
         categoryId = getIntent().getStringExtra("id");
        binding.tvMusicType.setText(musicType);
        binding.ivPlay.setEnabled(false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // musicService is null until the binding connects, so exiting before that skips
                // stopMusic.
                if (musicService != null) {
                    musicService.stopMusic();
                }
                finish();
            }
        });
        loadData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same stop as the back icon: the service was also started with startService, so unbinding
        // in onDestroy alone does not end it.
        if (musicService != null) {
            musicService.stopMusic();
        }
    }


    private void loadData() {

        // The base URL comes from the android-app-static.example system property, with the same
        // text as fallback. Each request carries the category id, a fixed app id, the current time
        // in milliseconds and a nonce from GeneratorUtil.randomSequence(32).
        MyOkHttpUtil.doGet(this, System.getProperty("android-app-static.example", "https://android-app-static.example") + "/api/v1/GetFiles" +
                "?category_id=" + categoryId + "&app_id=" + "YOUR_APP_ID"
                + "&timestamp=" + System.currentTimeMillis() + "&nonce="
                + GeneratorUtil.randomSequence(32), new MyOkHttpUtil.onResponseListener() {
             @Override
             public void onError() {
                 ToastUtils.showLong("请求错误");
             }

             @Override
                public void onSucess(String json) {
                    Log.e("onResponse---", json);
                    // An empty body, null parse, non-200 code or a list with no track at position
                    // leaves the controls disabled and starts no service. Only a non-200 code shows
                    // a toast.
                    if (!TextUtils.isEmpty(json)) {
                        DataBean dataBean  = GsonUtils.fromJson(json, DataBean.class);
                        if (dataBean != null) {
                            if (dataBean.code == 200) {
                                List<DataBean.DataDTO> data = dataBean.data;
                                // Example: with 3 entries, position 2 continues and position 3
                                // returns before any list is built.
                                if (data == null || position >= data.size()) {
                                    return;
                                }
                                ArrayList<Music> musics = new ArrayList<>();
                                // Every entry is kept, so indexes in musics match the server's
                                // order; zip_path becomes the playback URL.
                                for (DataBean.DataDTO dataDTO : data) {
                                    Music music = new Music();
                                    music.url = dataDTO.zip_path;
                                    music.cover = dataDTO.cover;
                                    music.name = dataDTO.material_name;
                                    musics.add(music);
                                }
                                // position is an index into musics: a shorter list returned above.
                                String name = musics.get(position).name;
                                // Controls are enabled now only when FileUtils.getFileName reports
                                // at least one entry for this track's name under the external
                                // cache directory; otherwise they wait for a playing or paused
                                // event.
                                ArrayList<String> fileName = FileUtils.getFileName(getExternalCacheDir().getAbsolutePath(), name);
                                if (fileName != null && fileName.size() > 0){
                                    binding.ivPlay.setEnabled(true);
                                    binding.ivPre.setEnabled(true);
                                    binding.ivNext.setEnabled(true);
                                    binding.seekBar.setEnabled(true);
                                }else {
                                    binding.ivPlay.setEnabled(false);
                                    binding.ivNext.setEnabled(false);
                                    binding.ivPre.setEnabled(false);
                                    binding.seekBar.setEnabled(false);
                                }
                                initService(musics);
                                // RECEIVER_NOT_EXPORTED exists from API 33, so below that no
                                // receiver is registered and receiver stays null.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    initBroadcastReceiver();
                                }
                            } else {
                                ToastUtils.showLong("错误码:" + dataBean.code);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Shows the pause image while the static MusicService.isPlaying is true and the play image
     * otherwise, using drawable resources.
     */
    private void updateNotificationBtnPlayOrPause() {
        if (MusicService.isPlaying) {
            binding.ivPlay.setImageResource(R.drawable.aa_bofang_btn_zanting);
        } else {
            binding.ivPlay.setImageResource(R.drawable.aa_bofang_btn_bf);
        }
    }


    /**
     * Expects the launching Intent to carry extras. It adds the whole list as music_data plus the
     * start index, so the service gets the same position the activity checked. Starting before
     * binding keeps the service alive after onDestroy unbinds it.
     */
    private void initService( ArrayList<Music> musics) {

        Intent serverIntent = new Intent(this, MusicService.class);
        Bundle bundle = getIntent().getExtras();
        bundle.putParcelableArrayList("music_data", musics);
        bundle.putInt("position", position);
        serverIntent.putExtras(bundle);
        //启动服务
        startService(serverIntent);
        //绑定服务
        bindService(serverIntent, conn, Context.BIND_AUTO_CREATE);
    }


    /**
     * musicService stays null until onServiceConnected runs; onDestroy and the exit paths test it
     * before use.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicService.MusicBinder musicBinder = (MusicService.MusicBinder) service;
            musicService = musicBinder.getService();
            musicService.initMusic();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called only when the service's process is lost, not after unbindService, so
            // musicService still holds the last bound instance.
            musicService.stopMusic();
        }
    };






    private void initBroadcastReceiver() {
        // The notification's buttons send the service's broadcasts too: the play button follows them.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNotificationBtnPlayOrPause();
            }
        };
        // Filtered to MusicService.ACTION, the same action the three control buttons send.
        registerReceiver(receiver, new IntentFilter(MusicService.ACTION), Context.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Dispatches on view id; the back icon has its own listener, set in onCreate.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_next) {
            nextMusic();
        } else if (view.getId() == R.id.iv_pre) {
            preMusic();
        }
        else if (view.getId() == R.id.iv_play) {
            playMusic();
        }
    }


    public  void playMusic() {
        // Each button sends one broadcast on MusicService.ACTION whose BTN_STATE extra names the
        // command; nothing here calls the bound service.
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.PLAY_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);

    }

    public  void nextMusic() {
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.NEXT_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);

    }

    public  void preMusic() {
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.PRE_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);

    }

    /**
     * Same choice as updateNotificationBtnPlayOrPause, but with the mipmap images that the event
     * handler also uses.
     */
    private void updateBtnPlayOrPause() {
        if (MusicService.isPlaying) {
            binding.ivPlay.setImageResource(R.mipmap.aa_bofang_btn_zanting);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.aa_bofang_btn_bf);
        }
    }


    /**
     * True while the user drags the seek bar, so the refresh loop does not move the thumb under
     * their finger.
     */
    private boolean isSeekBarChanging;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages run there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                binding.tvCurTime.setText("00:00");
                // Reads musicService directly, so message 1 must only be sent after the binding
                // has connected.
                binding.tvCurTime.setText(TimeUtils.formatTime(musicService.getCurrent()));
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                if (!isSeekBarChanging) {
                    binding.seekBar.setProgress(musicService.getCurrent());
                }
                // Max and progress both come from musicService, so they share its units.
                binding.seekBar.setMax(musicService.getTime());
                binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        isSeekBarChanging = true;
                    }
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        isSeekBarChanging = false;
                        // Seeks once, on release, to the thumb's final position.
                        musicService.seekTo(seekBar.getProgress());
                    }
                });
                // Re-posts at once with no delay, so refreshes continue until
                // removeCallbacksAndMessages clears the queue.
                handler.sendEmptyMessage(1);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (musicService != null) {
            unbindService(conn);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Stops the refresh loop, so no message touches musicService or views after destroy.
        handler.removeCallbacksAndMessages(null);
            EventBus.getDefault().unregister(this);

        }


       /**
        * Delivered on the main thread so it can update views. It reads musicService without a
        * check, so it relies on the binding having connected.
        */
       @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.UPDATE_PLAY_AUDIO_BTN) {
            // 按钮状态事件在此不处理
        }else if (eventEntity.getCode() == EventBusConstants.UPDATE_PLAY_AUDIO_TIME) {
            // code: 0 初始化   1 播放中   2 暂停中
            MusicPlayingEntity playingEntity = (MusicPlayingEntity) eventEntity.getData();
            // Name and cover are reloaded from the service on every time event.
            binding.tvMusicName.setText(musicService.getMusicName());
            Glide.with(this).load(musicService.getCover()).into(binding.ivBg);
            if (playingEntity.code == 0) {
                binding.ivPlay.setImageResource(R.mipmap.aa_bofang_btn_bf);
                binding.tvCurTime.setText("00:00");
                // State 0 leaves the refresh loop alone and shows a caching label instead of a
                // total.
                binding.tvTotalTime.setText("缓存中...");
            } else if (playingEntity.code == 1) {
                binding.ivPlay.setImageResource(R.mipmap.aa_bofang_btn_zanting);
                binding.seekBar.setEnabled(true);
                binding.tvCurTime.setText("00:00");
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                // Clearing pending messages before sending one keeps a single refresh chain even
                // when events repeat.
                handler.removeCallbacksAndMessages(null);
                binding.ivPlay.setEnabled(true);
                binding.ivPre.setEnabled(true);
                binding.ivNext.setEnabled(true);
                handler.sendEmptyMessage(1);
            } else if (playingEntity.code == 2) {
                binding.ivPlay.setImageResource(R.mipmap.aa_bofang_btn_bf);
                binding.seekBar.setEnabled(true);
                // Paused keeps the current time text and the loop running, so the thumb still
                // follows the service's position.
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                handler.removeCallbacksAndMessages(null);
                binding.ivPlay.setEnabled(true);
                binding.ivPre.setEnabled(true);
                binding.ivNext.setEnabled(true);
                handler.sendEmptyMessage(1);
            }
        }
    }

}
