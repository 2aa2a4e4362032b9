/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the ten-band equalizer
 * of a file, done by ffmpeg's "equalizer" filter (one octave-wide peak per band).
 */
package com.huawei.hms.audioeditor.sdk;

public class HAEEqualizerFile {
    /** Centre frequencies in Hz of the ten bands. */
    private static final int[] BANDS = {31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};
    private final FfmpegJob job = new FfmpegJob();
    private int[] gains = new int[BANDS.length];

    /** The gain in dB of each band, lowest band first. */
    public void setEqValueOfFile(int[] values) {
        gains = values.clone();
    }

    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName, ChangeSoundCallback callback) {
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < BANDS.length && i < gains.length; i++) {
            if (gains[i] == 0) continue;
            if (filter.length() > 0) filter.append(',');
            filter.append("equalizer=f=").append(BANDS[i]).append(":t=o:w=1:g=").append(gains[i]);
        }
        FfmpegJob.applyFile(job, inAudioPath, outAudioDir, outAudioName, filter.length() > 0 ? filter.toString() : null, 1,
                callback);
    }
}
