/*
 * Plays a category's audio through a bound MusicService and mirrors its state on screen. onCreate
 * wires the controls and calls loadData. loadData turns the HTTP response into a Music list that
 * initService hands to MusicService by starting and binding it. The play, next and previous
 * buttons never call the service directly; they broadcast MusicService.ACTION with a BTN_STATE
 * extra. Progress comes back as EventBus events, whose handler restarts a Handler loop that keeps
 * the times and seek bar in step with musicService, and onDestroy undoes the binding, receiver,
 * loop and EventBus registration.
 */
package com.galtalio.module_play_audio.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity;
import com.dorvevo.common.mvvm.base.BaseActivity;
import com.dorvevo.common.route.EventBusConstants;
import com.dorvevo.common.utils.GeneratorUtil;
import com.dorvevo.common.utils.MyOkHttpUtil;
import com.dorvevo.common.utils.TimeUtils;
import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.bean.DataBean;
import com.galtalio.module_play_audio.bean.Music;
import com.galtalio.module_play_audio.bean.MusicPlayingEntity;
import com.galtalio.module_play_audio.databinding.ActivityMusicplayLayoutBinding;
import com.galtalio.module_play_audio.service.MusicService;
import com.galtalio.module_play_audio.util.AnimationUtils;
import com.galtalio.module_play_audio.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 音乐播放
 */
public class AudioPlayActivity2 extends BaseActivity  implements View.OnClickListener {
    private String musicType;
    private boolean isSeekBarChanging;//拖动进度条时为true
    /**
     * Message 1 drives a self-repeating refresh. Each pass reads the service's current position
     * and duration, updates both time labels and the seek bar, then posts message 1 again, so it
     * runs until removeCallbacksAndMessages clears the queue. It reads musicService without a null
     * check, and it is only started from event, after the service is bound.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                binding.tvCurTime.setText("00:00");


                binding.tvCurTime.setText(TimeUtils.formatTime(musicService.getCurrent()));
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));

                // Progress is left alone while the user drags; otherwise each pass would pull the
                // thumb back under their finger.
                if (!isSeekBarChanging) {
                    binding.seekBar.setProgress(musicService.getCurrent());
                }
                // The max follows getTime() on each pass, so a track change updates the range.
                // Example: getTime() 180000 with getCurrent() 45000 puts the thumb at a quarter of
                // the bar.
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
                        // Seeking happens once, on release, with the dropped progress, which
                        // shares units with getCurrent and getTime because those values set the
                        // bar.
                        musicService.seekTo(seekBar.getProgress());
                    }
                });
                handler.sendEmptyMessage(1);
            }

        }
    };

    /**
     * Set only in onServiceConnected and null until the bind completes, which the back button,
     * onBackPressed and onDestroy check for.
     */
    private MusicService musicService;
    private ActivityMusicplayLayoutBinding binding;
    /**
     * category_id query value for loadData, read from the "id" extra.
     */
    private String categoryId;
    /**
     * Created only on API 33 and above by initBroadcastReceiver; it stays null otherwise, so
     * onDestroy skips unregistering.
     */
    private BroadcastReceiver receiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicplayLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the service is started, so event is subscribed when progress events
        // begin, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        binding.ivMusicplayxiayishou.setOnClickListener(this);
        binding.ivMusicplayshangyishou.setOnClickListener(this);
        binding.ivMusicplayplay.setOnClickListener(this);
        // The seek bar and play button start disabled. loadData enables them when a cached file
        // matches the chosen track, and event enables them once playback reports code 1 or 2.
        binding.seekBar.setEnabled(false);
        musicType = getIntent().getStringExtra("music_type");
        categoryId = getIntent().getStringExtra("id");

        binding.ivMusicplayplay.setEnabled(false);


        binding.ivMusicplayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before finishing, because the service was also started with
                // startService and unbinding in onDestroy alone does not end a started service.
                if (musicService != null) {
                    musicService.stopMusic();
                }
                finish();
            }
        });


        loadData();

        AnimationUtils.infiniteRotate(binding.ivBg,10000);

        binding.flsv.setMainColor(Color.parseColor("#F9A908"));
        binding.flsv.setColorCount(15);


        Glide.with(this).asGif().load(R.mipmap.icongif).into(binding.ivGif);


    }

    @Override
    public void onBackPressed() {
        // System back gets the same stop as the toolbar back button.
        super.onBackPressed();
        if (musicService != null) {
            musicService.stopMusic();
        }

    }

    private void loadData() {
        // The request carries the category id, the current time in milliseconds and
        // GeneratorUtil.randomSequence(32) as nonce, so each call builds a new URL. The host comes
        // from the "static.example" system property when it is set.
        String url = System.getProperty("static.example", "https://static.example") + "/api/v1/GetFiles?category_id="+categoryId+"&app_id=YOUR_APP_ID&timestamp="+System.currentTimeMillis()+"&nonce="+GeneratorUtil.randomSequence(32);

        MyOkHttpUtil.doGet(this, url, new MyOkHttpUtil.onResponseListener() {
            @Override
            public void onError() {
                ToastUtils.showLong("请求错误");
            }

            @Override
            public void onSucess(String result) {
                Log.e("onResponse---", result);
                // An empty body, a null parse result or a missing data list ends the callback
                // silently; only a request failure or a non-200 code shows a toast.
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                DataBean dataBean = GsonUtils.fromJson(result, DataBean.class);
                if (dataBean == null) {
                    return;
                }


                if (dataBean.code == 200) {
                    List<DataBean.DataDTO> data = dataBean.data;
                    // Example: with 5 entries, position must be below 5, and position 5 returns
                    // before any Music is built.
                    if (data == null || position >= data.size()) {
                        return;
                    }
                    //得到数据
                    ArrayList<Music> musics = new ArrayList<>();
                    // Each DTO maps to one Music in the same order, so position indexes both lists
                    // alike, and zip_path becomes the url handed to the service.
                    for (DataBean.DataDTO datum : data) {
                        Music music = new Music();
                        music.url = datum.zip_path;
                        music.cover = datum.cover;
                        music.name = datum.material_name;
                        musics.add(music);
                    }

                    // position comes from the "position" intent extra; a list without it starts
                    // nothing (checked above).
                    String name = musics.get(position).name;

                    // Controls are enabled only when the lookup under the external cache directory
                    // returns at least one match for the selected track's name. A null or empty
                    // result keeps all four disabled.
                    ArrayList<String> fileName = FileUtils.getFileName(getExternalCacheDir().getAbsolutePath(), name);
                    if (fileName==null||fileName.size()<=0){
                        binding.ivMusicplayplay.setEnabled(false);
                        binding.ivMusicplayxiayishou.setEnabled(false);
                        binding.ivMusicplayshangyishou.setEnabled(false);
                        binding.seekBar.setEnabled(false);
                    }else {
                        binding.ivMusicplayplay.setEnabled(true);
                        binding.ivMusicplayshangyishou.setEnabled(true);
                        binding.ivMusicplayxiayishou.setEnabled(true);
                        binding.seekBar.setEnabled(true);
                    }



                    // The service is started whatever the cache lookup found; the receiver is
                    // added only on TIRAMISU and above.
                    initService(musics);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        initBroadcastReceiver();
                    }
                } else {
                    ToastUtils.showLong("错误码:" + dataBean.code);
                }
            }
        });
    }

    /**
     * Index of the track to play first. The generated injector fills it from the "position" extra
     * and keeps 0 when the extra is absent; loadData bounds-checks it against the response and
     * initService forwards it.
     */
    int position;

    /**
     * Picks the icon from MusicService's static isPlaying flag, not from the broadcast's extras,
     * so the icon shows whatever the flag holds when the broadcast arrives.
     */
    private void updateNotificationBtnPlayOrPause() {
        if (MusicService.isPlaying){
            binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_11zt);
        }else {
            binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_18bf);
        }
    }
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be a MusicService.MusicBinder. initMusic runs on each connection,
            // while the list and position reach the service through the start intent's extras.
            musicService = ((MusicService.MusicBinder)service).getService();
            musicService.initMusic();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService.stopMusic();
        }
    };

    private void initService(ArrayList<Music> data) {
        Intent intent = new Intent(this, MusicService.class);
        // The launch intent's own extras are reused, so everything the activity received, such as
        // "id" and "music_type", travels to the service alongside music_data and position.
        Bundle extras = getIntent().getExtras();
        extras.putParcelableArrayList("music_data",data);
        extras.putInt("position",position);
        intent.putExtras(extras);
        // Starting before binding keeps the service running after onDestroy unbinds; the binding
        // is what gives this activity its musicService reference.
        startService(intent);
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void initBroadcastReceiver() {
        // The notification's buttons send the service's broadcasts too: the play button follows them.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNotificationBtnPlayOrPause();
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to this app's broadcasts, which include the
        // activity's own playMusic, nextMusic and preMusic.
        registerReceiver(receiver, new IntentFilter(MusicService.ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_musicplayxiayishou){
            nextMusic();
        }else if (v.getId() == R.id.iv_musicplayshangyishou){
            preMusic();
        }else if (v.getId() == R.id.iv_musicplayplay){
            playMusic();
        }
    }

    /**
     * The service decides how to act on PLAY_STATE. The activity learns the outcome only through
     * the receiver or the EventBus event.
     */
    public void playMusic(){
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.PLAY_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    /**
     * Same broadcast as playMusic with NEXT_MUSIC_STATE; the three senders differ only in that
     * value.
     */
    public void nextMusic(){
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.NEXT_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public void preMusic(){
        Intent intent = new Intent();
        intent.setAction(MusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MusicService.BTN_STATE,MusicService.PRE_MUSIC_STATE);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }


    /**
     * Same icon choice as updateNotificationBtnPlayOrPause, driven by the static isPlaying flag.
     */
    private void updateBtnPlayOrPause() {
        if (MusicService.isPlaying){
            binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_11zt);
        }else {
            binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_18bf);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService is called only after a connection has set musicService.
        if (musicService != null) {
            unbindService(conn);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Clears the refresh loop so no pending message-1 pass touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Only events whose code is UPDATE_PLAY_AUDIO_TIME are handled. Their payload is cast to
        // MusicPlayingEntity, and musicService is read directly.
        if (eventEntity.getCode() != EventBusConstants.UPDATE_PLAY_AUDIO_BTN
                && eventEntity.getCode() == EventBusConstants.UPDATE_PLAY_AUDIO_TIME) {

            MusicPlayingEntity data = (MusicPlayingEntity) eventEntity.getData();

            // The name and cover come from the service, not the payload. The cover goes
            // circle-cropped to the rotating ivBg and uncropped to ivBg2.
            binding.tvMusicName.setText(musicService.getMusicName());

            Glide.with(this).load(musicService.getCover()).circleCrop()
                    .into(binding.ivBg);
            Glide.with(this).load(musicService.getCover())
                    .into(binding.ivBg2);
            // Code 0 shows the a_yy_18bf icon, zeroes the current time and shows the caching
            // label, leaving the refresh loop as it is.
            if (data.code == 0){
                binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_18bf);
                binding.tvCurTime.setText("00:00");
                binding.tvTotalTime.setText("缓存中...");
            } else if (data.code == 1){
                // Code 1 shows a_yy_11zt, the icon the update methods use while isPlaying is true,
                // and restarts the loop from an emptied queue, so repeated events never stack two
                // loops.
                binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_11zt);
                binding.seekBar.setEnabled(true);
                binding.tvCurTime.setText("00:00");
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                handler.removeCallbacksAndMessages(null);

                binding.ivMusicplayplay.setEnabled(true);
                binding.ivMusicplayshangyishou.setEnabled(true);
                binding.ivMusicplayxiayishou.setEnabled(true);

                handler.sendEmptyMessage(1);

            }else if (data.code == 2){
                // Code 2 shows a_yy_18bf but keeps the current time label, and still restarts the
                // loop so the labels keep tracking the service.
                binding.ivMusicplayplay.setImageResource(R.mipmap.a_yy_18bf);
                binding.seekBar.setEnabled(true);
                binding.tvTotalTime.setText(TimeUtils.formatTime(musicService.getTime()));
                handler.removeCallbacksAndMessages(null);

                binding.ivMusicplayplay.setEnabled(true);
                binding.ivMusicplayshangyishou.setEnabled(true);
                binding.ivMusicplayxiayishou.setEnabled(true);

                handler.sendEmptyMessage(1);

            }


        }
    }
}
