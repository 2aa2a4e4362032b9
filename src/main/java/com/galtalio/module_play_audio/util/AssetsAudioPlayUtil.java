/*
 * Plays one track at a time from a shared play list through a single static MediaPlayer, and
 * reports its state to one registered listener. setPlayList copies the tracks and clamps the
 * index. play(position) either toggles pause on a prepared track with the same URL, or releases
 * the old player through stopAllAudio and prepares a new one asynchronously. Playback starts when
 * preparation finishes, and each completion moves to the next index, wrapping round. A Handler
 * chain reports progress every 500 ms while audio plays. All state is static, so every caller
 * shares the same player, list and listener.
 */
package com.galtalio.module_play_audio.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.galtalio.module_play_audio.bean.Music;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetsAudioPlayUtil {

    /**
     * Only one instance exists at a time: stopAllAudio releases it and sets it to null before play
     * creates the next one.
     */
    private static MediaPlayer sMediaPlayer;
    /**
     * Holds a copy of the list given to setPlayList. getPlayList hands out this same object, so
     * changes made by callers change what play reads.
     */
    private static List<Music> sPlayList = new ArrayList<>();
    /**
     * Index of the track last chosen by play; playNext and playPrevious step from it.
     */
    private static int sCurrentPosition;
    /**
     * URL of the loaded track, which play compares to decide between toggling and reloading.
     * stopAllAudio resets it to "" so the next play of any URL reloads.
     */
    private static String sCurrentPlayUrl = "";
    private static OnPlayStateListener sListener;
    /**
     * Millisecond position saved by pausePlay or seekTo; resumePlay seeks back to it before
     * starting.
     */
    private static int sPausePosition = 0;
    /**
     * Becomes true only in the prepared callback and false in stopAllAudio, so a same-URL request
     * toggles only after preparation has finished.
     */
    private static boolean sPrepared;

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, and
     * progress callbacks run on that thread.
     */
    private static Handler sProgressHandler = new Handler();
    /**
     * Non-null only while a progress chain is scheduled. Setting it to null also stops a running
     * callback from posting itself again.
     */
    private static Runnable sProgressRunnable;

    // 播放状态管理
    public interface OnPlayStateListener {
        void onPrepared();
        void onPlaying();
        void onPaused();
        void onCompleted();
        void onError(String error);
        void onProgress(int currentPosition, int duration);
    }

    public static void setOnPlayStateListener(OnPlayStateListener listener) {
        sListener = listener;
    }

    // 设置播放列表
    public static void setPlayList(List<Music> playList, int position) {
        if (playList != null && !playList.isEmpty()) {
            sPlayList.clear();
            sPlayList.addAll(playList);
            // Example: with 5 tracks, position 7 becomes 4 and -2 becomes 0. A null or empty list
            // leaves the old list and index as they were.
            sCurrentPosition = Math.max(0, Math.min(position, sPlayList.size() - 1));
        }
    }

    // 播放指定位置的音乐
    public static void play(int position) {
        if (sPlayList == null || sPlayList.isEmpty()) {
            if (sListener != null) {
                sListener.onError("播放列表为空");
            }
            return;
        }
        if (position < 0 || position >= sPlayList.size()) {
            if (sListener != null) {
                sListener.onError("播放位置无效");
            }
            return;
        }

        // The index is stored before the URL check, so a track with an empty URL still becomes the
        // current one.
        sCurrentPosition = position;
        Music currentMusic = sPlayList.get(position);
        String url = currentMusic.url;
        if (TextUtils.isEmpty(url)) {
            if (sListener != null) {
                sListener.onError("音频URL为空");
            }
            return;
        }

        // 如果是同一首音乐，则切换播放/暂停状态 (once prepared; else it is loaded anew)
        if (url.equals(sCurrentPlayUrl) && sMediaPlayer != null && sPrepared) {
            togglePlayPause();
            return;
        }

        // 停止之前的播放
        stopAllAudio();

        sCurrentPlayUrl = url;
        sPausePosition = 0;

        try {
            sMediaPlayer = new MediaPlayer();
            sMediaPlayer.setDataSource(url);
            // prepareAsync returns at once; start happens later in the prepared listener, not
            // here.
            sMediaPlayer.prepareAsync();

            sMediaPlayer.setOnPreparedListener(mp -> {
                sPrepared = true;
                sMediaPlayer.start();
                if (sListener != null) {
                    sListener.onPrepared();
                    sListener.onPlaying();
                }
            });

            sMediaPlayer.setOnCompletionListener(mp -> {
                if (sListener != null) {
                    sListener.onCompleted();
                }
                // Resetting to 0 matters for a one-track list: playNext calls play(0) with the
                // same prepared URL, which toggles to resumePlay and seeks to 0, so the track
                // loops from the start.
                sPausePosition = 0;
                playNext(); // 自动播放下一首
            });

            sMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (sListener != null) {
                    sListener.onError("播放错误: " + what + ", " + extra);
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener and auto-advance.
                return true;
            });

            // 开始进度更新
            startProgressUpdate();

        } catch (IOException e) {
            e.printStackTrace();
            if (sListener != null) {
                sListener.onError("播放失败: " + e.getMessage());
            }
        }
    }

    // 切换播放/暂停
    private static void togglePlayPause() {
        if (sMediaPlayer == null) return;

        if (sMediaPlayer.isPlaying()) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    // 暂停播放
    public static void pausePlay() {
        if (sMediaPlayer != null && sMediaPlayer.isPlaying()) {
            // The position is read before pause so that resumePlay can seek back to it.
            sPausePosition = sMediaPlayer.getCurrentPosition();
            sMediaPlayer.pause();
            if (sListener != null) {
                sListener.onPaused();
            }
            stopProgressUpdate();
        }
    }

    // 继续播放
    public static void resumePlay() {
        if (sMediaPlayer != null && !sMediaPlayer.isPlaying()) {
            // Seeking to the saved position lets a seekTo made while paused take effect on resume.
            sMediaPlayer.seekTo(sPausePosition);
            sMediaPlayer.start();
            if (sListener != null) {
                sListener.onPlaying();
            }
            startProgressUpdate();
        }
    }

    // 播放下一首
    public static void playNext() {
        if (sPlayList == null || sPlayList.isEmpty()) return;
        // Wraps at the end, e.g. with 3 tracks current index 2 goes to 0.
        int nextPosition = (sCurrentPosition + 1) % sPlayList.size();
        play(nextPosition);
    }

    // 播放上一首
    public static void playPrevious() {
        if (sPlayList == null || sPlayList.isEmpty()) return;
        // Adding the size keeps the operand non-negative, e.g. with 3 tracks index 0 becomes (0 -
        // 1 + 3) % 3 = 2.
        int prevPosition = (sCurrentPosition - 1 + sPlayList.size()) % sPlayList.size();
        play(prevPosition);
    }

    // 拖动到指定位置
    public static void seekTo(int position) {
        if (sMediaPlayer != null) {
            sMediaPlayer.seekTo(position);
            // Storing the target means a paused player resumes from here instead of from the old
            // pause point.
            sPausePosition = position;
        }
    }

    // 获取当前播放位置
    public static int getCurrentPosition() {
        return sMediaPlayer != null ? sMediaPlayer.getCurrentPosition() : 0;
    }

    // 获取音乐总时长
    public static int getDuration() {
        return sMediaPlayer != null ? sMediaPlayer.getDuration() : 0;
    }

    // 获取当前播放的音乐
    public static Music getCurrentMusic() {
        // The size check covers an index left over after release or after a shorter list, which
        // returns null.
        if (sPlayList != null && !sPlayList.isEmpty() && sCurrentPosition < sPlayList.size()) {
            return sPlayList.get(sCurrentPosition);
        }
        return null;
    }

    public static List<Music> getPlayList() {
        return sPlayList;
    }

    public static int getCurrentPositionIndex() {
        return sCurrentPosition;
    }

    // 检查是否正在播放
    public static boolean isPlaying() {
        return sMediaPlayer != null && sMediaPlayer.isPlaying();
    }

    // 停止所有音频播放并释放资源
    public static void stopAllAudio() {
        if (sMediaPlayer != null) {
            // stop is called only while playing; release runs either way and frees the player.
            if (sMediaPlayer.isPlaying()) {
                sMediaPlayer.stop();
            }
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
        sCurrentPlayUrl = "";
        sPausePosition = 0;
        sPrepared = false;
        stopProgressUpdate();
    }

    // 释放所有资源
    public static void release() {
        stopAllAudio();
        // After this the list is empty and no listener remains, so play returns early without any
        // callback.
        sPlayList.clear();
        sListener = null;
        stopProgressUpdate();
    }

    // 开始进度更新
    private static void startProgressUpdate() {
        // Removing any earlier runnable keeps a single chain, so a resume does not double the
        // report rate.
        stopProgressUpdate();
        sProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // While paused or preparing this skips the report but still reposts, so reports
                // resume on their own once playback starts.
                if (sMediaPlayer != null && sMediaPlayer.isPlaying() && sListener != null) {
                    int currentPosition = sMediaPlayer.getCurrentPosition();
                    int duration = sMediaPlayer.getDuration();
                    sListener.onProgress(currentPosition, duration);
                }
                // Set to null by stopProgressUpdate, which ends the chain even if this run was
                // already executing.
                if (sProgressRunnable != null) {
                    sProgressHandler.postDelayed(this, 500); // 每0.5秒更新一次
                }
            }
        };
        sProgressHandler.postDelayed(sProgressRunnable, 500);
    }

    // 停止进度更新
    private static void stopProgressUpdate() {
        if (sProgressRunnable != null) {
            sProgressHandler.removeCallbacks(sProgressRunnable);
            sProgressRunnable = null;
        }
    }
}
