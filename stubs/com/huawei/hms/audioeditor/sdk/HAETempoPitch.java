/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): tempo and pitch of a
 * file, done by ffmpeg's "rubberband" filter.
 */
package com.huawei.hms.audioeditor.sdk;

import java.util.Locale;

public class HAETempoPitch {
    private final FfmpegJob job = new FfmpegJob();
    private float tempo = 1f;
    private float pitch = 1f;

    /** tempo: the speed factor (2 plays twice as fast); pitch: the frequency factor. */
    public void changeTempoAndPitchOfFile(float tempo, float pitch) {
        this.tempo = tempo;
        this.pitch = pitch;
    }

    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName, ChangeSoundCallback callback) {
        String filter = String.format(Locale.US, "rubberband=tempo=%f:pitch=%f", tempo, pitch);
        FfmpegJob.applyFile(job, inAudioPath, outAudioDir, outAudioName, filter, 1 / tempo, callback);
    }
}
