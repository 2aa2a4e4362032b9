/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): noise reduction of a
 * file, done by ffmpeg's FFT denoiser "afftdn" with the file's own noise floor, which ffmpeg's
 * "astats" measures first.
 */
package com.huawei.hms.audioeditor.sdk;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HAENoiseReductionFile {
    private static final Pattern NOISE_FLOOR = Pattern.compile("Noise floor dB: (-?[0-9.]+)");
    private final FfmpegJob job = new FfmpegJob();

    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName, ChangeSoundCallback callback) {
        Matcher m = NOISE_FLOOR.matcher(FfmpegJob.output("ffmpeg", "-nostdin", "-v", "info", "-i", inAudioPath,
                "-af", "astats=measure_overall=Noise_floor:measure_perchannel=none", "-f", "null", "-"));
        // afftdn takes noise floors from -80 to -20 dB
        double floor = m.find() ? Math.max(-80, Math.min(-20, FfmpegJob.number(m.group(1)))) : -50;
        FfmpegJob.applyFile(job, inAudioPath, outAudioDir, outAudioName, String.format(Locale.US, "afftdn=nf=%.1f", floor), 1,
                callback);
    }

    public void cancel() {
        job.cancel();
    }
}
