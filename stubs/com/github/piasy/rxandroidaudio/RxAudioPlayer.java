/*
 * Stand-in for RxAndroidAudio (com.github.piasy.rxandroidaudio), which no registry serves: one
 * shared android.media.MediaPlayer that plays a PlayConfig. play() stops what plays, prepares and
 * starts the new file, then emits true; it completes when the file has played to its end and
 * fails when the file cannot be played.
 */
package com.github.piasy.rxandroidaudio;

import android.media.MediaPlayer;

import io.reactivex.Observable;

public final class RxAudioPlayer {
    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();
    private MediaPlayer player;

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> play(PlayConfig config) {
        return Observable.create(emitter -> {
            stopPlay();
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(config.audioFile.getAbsolutePath());
                mp.setLooping(config.looping);
                mp.setOnCompletionListener(done -> emitter.onComplete());
                mp.setOnErrorListener((failed, what, extra) -> {
                    emitter.tryOnError(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                    return true;
                });
                mp.prepare();
                mp.start();
            } catch (Exception e) {
                mp.release();
                emitter.tryOnError(e);
                return;
            }
            synchronized (this) {
                player = mp;
            }
            emitter.onNext(true);
        });
    }

    /** Stops and releases the player; false when nothing was playing. */
    public synchronized boolean stopPlay() {
        if (player == null) return false;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // stop() is invalid before the player has started
        }
        player.release();
        player = null;
        return true;
    }

    /** The current player, or null when none plays. */
    public synchronized MediaPlayer getMediaPlayer() {
        return player;
    }
}
