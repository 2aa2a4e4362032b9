/*
 * Plays a list of tracks handed over in the start intent, one MediaPlayer at a time, and finds
 * each track's file in the external cache directory or the app directory, downloading it when
 * neither has it. A caller starts the service with music_type, position and music_data extras,
 * binds to it through MusicBinder, and then calls initMusic. initMusic either reuses the static
 * player left by the last call or resolves the file through getPath, downloadFile and playMusic.
 * Each state change is posted on EventBus as UPDATE_PLAY_AUDIO_TIME with a code: 0 loading, 1
 * playing, 2 paused. The notification's buttons send broadcasts back to the service's own
 * receiver, which runs play, next or pre and then redraws the notification.
 */
package com.galtalio.module_play_audio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity;
import com.ijj.tookit.file.IFileUtils;
import com.dorvevo.common.manager.DownloadManager;
import com.dorvevo.common.route.EventBusConstants;
import com.galtalio.module_play_audio.R;
import com.galtalio.module_play_audio.bean.Music;
import com.galtalio.module_play_audio.bean.MusicPlayingEntity;
import com.galtalio.module_play_audio.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐播放的Service
 */
public class MusicService extends Service {
    /**
     * These codes are also the request codes in buttonIntent, so each of the three buttons gets
     * its own PendingIntent.
     */
    public static final int PLAY_STATE = 0;     //播放
    public static final int NEXT_MUSIC_STATE = 1; //下一首
    public static final int PRE_MUSIC_STATE = 2;  //上一首
    /**
     * The action that the notification buttons send and that onCreate filters on. Like BTN_STATE
     * it is public, static and not final.
     */
    public static String ACTION = "action";
    public static String BTN_STATE = "btn_state";
    /**
     * Static, but released when the service is destroyed. It holds the most recently created
     * player, which initMusic can reuse when the same type and position come back.
     */
    static MediaPlayer mPreMediaPlayer = null;
    /**
     * The list index that mPreMediaPlayer was started for. initMusic compares it with mPosition to
     * decide whether to reuse that player.
     */
    static int savePosition;
    /**
     * Static, and read by updateNotification to pick the play or pause icon. It starts as true.
     */
    public static boolean isPlaying = true;
    /**
     * The channel is created with low importance on Android O and later before each notify.
     */
    private static final String CHANNEL_ID = "1001";
    private static final String CHANNEL_NAME = "MyChannel";
    private static final int NOTIFICATION_ID = 1002;
    /**
     * Replaced by the list from each onStartCommand. mPosition indexes into it.
     */
    private ArrayList<Music> mMusicList;       //音乐列表
    private int mPosition;              //音乐列表中的位置
    /**
     * The player that the controls act on. After playMusic it is the same object as
     * mPreMediaPlayer.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * The music_type last loaded by initMusic. A matching type on the next start means the old
     * player is stopped or reused.
     */
    String oldMusicType;
    String musicType;

    /**
     * Both are rebuilt on every updateNotification call.
     */
    private Notification notification;
    private RemoteViews remoteViews;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out. The button PendingIntents also
        // target this package.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. The static player is released here too, because
        // it would otherwise outlive the service.
        unregisterReceiver(receiver);
        if (mPreMediaPlayer != null) {
            mPreMediaPlayer.release();
            mPreMediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new in-process binder whose getService returns this instance, so
        // callers call its methods directly.
        return new MusicBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start intent must carry extras with a non-null music_type. position defaults to 0
        // when absent. Not sticky: a restart after the process is killed would bring no intent.
        musicType = intent.getExtras().getString("music_type");
        mPosition = intent.getExtras().getInt("position", 0);
        mMusicList = intent.getExtras().getParcelableArrayList("music_data");
        if (musicType.equals(oldMusicType)) {
            if (mPreMediaPlayer != null) {
                mPreMediaPlayer.stop();
                // A stopped player cannot start again: initMusic loads the track anew.
                mPreMediaPlayer.release();
                mPreMediaPlayer = null;
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * The first call for a type, where oldMusicType is null or different, always resolves the
     * file. For the same type with a live player at savePosition, it reuses that player and only
     * reports its state: 1 if it is playing, 2 if not.
     */
    public void initMusic() {
        if (!musicType.equals(oldMusicType)) {
            oldMusicType = musicType;
            getPath(mPosition);
        } else {
            if (mPreMediaPlayer != null && mPosition == savePosition) {
                mMediaPlayer = mPreMediaPlayer;
                mMusicList.get(savePosition).time = mMediaPlayer.getDuration();
                if (mMediaPlayer.isPlaying()) {
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(1, mPosition)));
                } else {
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(2, mPosition)));
                }
            } else {
                getPath(mPosition);
            }
        }
    }

    /**
     * FileUtils.getFileName lists the cache files that match the track name, and the first match
     * is played. With no match, the file is looked up or fetched by downloadFile.
     */
    private void getPath(int position) {
        String name = mMusicList.get(position).name;
        String cacheDir = getExternalCacheDir().getAbsolutePath();
        ArrayList<String> fileName = FileUtils.getFileName(cacheDir, name);
        if (fileName.size() > 0) {
            playMusic(cacheDir + File.separator + fileName.get(0), position);
        } else {
            downloadFile(position, cacheDir);
        }
    }

    /**
     * The new player is created before the previous one is stopped and released. It then becomes
     * mPreMediaPlayer, so the next playMusic call or onDestroy releases it.
     */
    public void playMusic(String path, int position) {
        mMediaPlayer = new MediaPlayer();
        if (mPreMediaPlayer != null) {
            mPreMediaPlayer.stop();
            mPreMediaPlayer.release();
        }
        mPreMediaPlayer = mMediaPlayer;
        savePosition = position;
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);//加载音乐数据
            // prepare() is synchronous. On IOException the player is left unstarted, with no
            // completion listener, and the paused state (2) is posted with a toast.
            mMediaPlayer.prepare();//让音乐播放器准备状态
            mMediaPlayer.start();//音乐开始播放
            isPlaying = true;
            // Stores the duration in milliseconds under this index, so getTime can report it.
            mMusicList.get(position).time = mMediaPlayer.getDuration();
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(1, mPosition)));
        } catch (IOException e) {
            e.printStackTrace();
            isPlaying = false;
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(2, mPosition)));
            Toast.makeText(getApplicationContext(), "播放失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after a successful start. On completion it advances one track while a next one
        // exists. With size 3, position 1 moves to 2, and finishing at position 2 posts state 2
        // with a toast.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (hasNextMusic()) {
                    //不是最后一首
                    mPosition++;
                    mPosition = (mPosition + mMusicList.size()) % mMusicList.size();
                    getPath(mPosition);
                    updateNotification();
                } else {
                    //最后一首
                    isPlaying = false;
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(2, mPosition)));
                    Toast.makeText(getApplicationContext(), "已经是最后一首了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * There is no wrap from the last track to the first. With size 3, positions 0 and 1 give true
     * and position 2 gives false.
     */
    private boolean hasNextMusic() {
        return mMusicList != null && !mMusicList.isEmpty() && mPosition + 1 < mMusicList.size();
    }

    /**
     * Gives false at index 0, so pre's modulo never has to wrap.
     */
    private boolean hasPreMusic() {
        return mMusicList != null && !mMusicList.isEmpty() && mPosition > 0;
    }

    private void downloadFile(int position, String cacheDir) {
        //更新UI状态为"加载中"
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(0, mPosition)));

        // The file name keeps its leading "/" because substring starts at lastIndexOf. For
        // ".../song--123.mp3", fileName is "/song--123.mp3" and name is "/song.mp3".
        String url = mMusicList.get(position).url;
        String fileName = url.substring(url.lastIndexOf("/"));
        File file = new File(IFileUtils.Companion.getInstance().getAppDir() + fileName);
        String[] split = fileName.split("--");
        String name = split[0] + ".mp3";
        File mp3File = new File(IFileUtils.Companion.getInstance().getAppDir() + name);
        // An earlier download saved under the trimmed name is played at once. Otherwise the
        // download goes to the untrimmed name, and its callback plays only on success.
        if (mp3File.exists()) {
            playMusic(mp3File.getPath(), position);
        } else {
            new DownloadManager(MusicService.this).downLoadFile(url, file, (success, path) -> {
                if (success) {
                    playMusic(path, position);
                }
                return null;
            }).start();
        }
    }

    /**
     * Toggles the current player and stores its duration under savePosition before the toggle.
     */
    public void play() {
        mMusicList.get(savePosition).time = mMediaPlayer.getDuration();
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPlaying = false;
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(2, mPosition)));
        } else {
            mMediaPlayer.start();
            isPlaying = true;
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(1, mPosition)));
        }
    }

    /**
     * isPlaying turns true before the new track is resolved. If the track must be downloaded, the
     * flag is already true while code 0 is posted.
     */
    public void next(int step) {
        if (hasNextMusic()) {
            mPosition += step;
            // The guard only looks one step ahead, so larger steps wrap. With size 5, position 3
            // and step 2, the result is 0.
            mPosition = (mPosition + mMusicList.size()) % mMusicList.size();
            isPlaying = true;
            getPath(mPosition);
        } else {
            Toast.makeText(MusicService.this, "已经是最后一首了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The guard ensures mPosition is at least 1, so the modulo leaves the decrement unchanged. For
     * example, 2 becomes 1.
     */
    public void pre() {
        if (hasPreMusic()) {
            mPosition--;
            mPosition = (mPosition + mMusicList.size()) % mMusicList.size();
            isPlaying = true;
            getPath(mPosition);
        } else {
            Toast.makeText(MusicService.this, "已经是第一首了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the player without releasing it. It stays assigned until the next playMusic call or
     * onDestroy releases it.
     */
    public void stopMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_PLAY_AUDIO_TIME, new MusicPlayingEntity(2, mPosition)));
        }
    }

    public void seekTo(int msec) {
        // Takes the position in milliseconds.
        mMediaPlayer.seekTo(msec);
    }


    /**
     * Returns the same value as getMusicName: the name at mPosition.
     */
    public String getName() {
        return mMusicList.get(mPosition).name;
    }

    public int getTime() {
        // Returns the duration that a playback step stored for this index, or whatever the Music
        // object carried before that.
        return mMusicList.get(mPosition).time;
    }

    public int getCurrent() {
        // Polled (Actiivty_musicplay) while the first track still downloads, before any player exists.
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }


    /**
     * Gives local callers a direct reference to the running service.
     */
    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION)) {
                // A missing extra becomes -1 and falls to the error toast. The notification is
                // still redrawn after every branch.
                int buttonState = intent.getIntExtra(BTN_STATE, -1);
                switch (buttonState) {
                    case PLAY_STATE:
                        play();
                        break;
                    case NEXT_MUSIC_STATE:
                        // The current track is paused before the move. If next or pre finds no
                        // track, it stays paused with isPlaying false, and the redraw shows the
                        // play icon.
                        mMediaPlayer.pause();
                        isPlaying = false;
                        next(1);
                        break;
                    case PRE_MUSIC_STATE:
                        mMediaPlayer.pause();
                        isPlaying = false;
                        pre();
                        break;
                    default:
                        Toast.makeText(context, "系统出错，请稍后重试！", Toast.LENGTH_SHORT).show();
                        break;
                }
                updateNotification();
            }
        }
    };

    /** Shows the track's name with play/pause, next and previous buttons that send this service's broadcasts. */
    public void updateNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android ignores a request to create a channel that already exists, so calling this
            // on every update is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.tv_music_name, getMusicName());
        remoteViews.setImageViewResource(R.id.iv_play_pause, isPlaying ? R.drawable.aa_bofang_btn_zanting : R.drawable.aa_bofang_btn_bf);
        remoteViews.setOnClickPendingIntent(R.id.iv_play_pause, buttonIntent(PLAY_STATE));
        remoteViews.setOnClickPendingIntent(R.id.iv_next_music, buttonIntent(NEXT_MUSIC_STATE));
        remoteViews.setOnClickPendingIntent(R.id.iv_pre_music, buttonIntent(PRE_MUSIC_STATE));
        // setOnlyAlertOnce lets repeated notify calls with the same ID update the notification
        // silently.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.aa_bofang_btn_bf)
                .setCustomContentView(remoteViews)
                .setOnlyAlertOnce(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private PendingIntent buttonIntent(int state) {
        Intent intent = new Intent(ACTION).setPackage(getPackageName()).putExtra(BTN_STATE, state);
        // PendingIntent matching ignores extras, so without distinct request codes the three
        // buttons would share one intent.
        return PendingIntent.getBroadcast(this, state, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public String getMusicName() {
        return mMusicList.get(mPosition).name;
    }

    public String getCover() {
        // The cover of the track at mPosition.
        return mMusicList.get(mPosition).cover;
    }

}
