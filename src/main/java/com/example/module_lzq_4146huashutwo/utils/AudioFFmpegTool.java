/*
 * Builds ffmpeg command lines for tempo and pitch changes and runs them through RxFFmpeg,
 * reporting the output path or the error message to a listener. changeSpeed and changePitch each
 * turn a 0..10 value into a factor and a filter string. The shared run method then picks the
 * output file, assembles the command and subscribes.
 */
package com.example.module_lzq_4146huashutwo.utils;

import android.os.Environment;

import com.fwlst.lib_base.BaseApp;

import java.io.File;
import java.util.Locale;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Speed and pitch changes through ffmpeg. The value is the seek bar's 0..10: 5 leaves the sound as
 * it is, each step of 5 halves or doubles it (0 = half, 10 = double). The new file, in the input's
 * format, goes to the app's Music folder; the listener hears on the main thread.
 */
public class AudioFFmpegTool {

    public interface OnProcessListener {
        void onSuccess(String outputPath);

        void onFailure(String error);
    }

    public void changeSpeed(String inputPath, int value, OnProcessListener listener) {
        // For value 7, factor is 2^(2/5) ≈ 1.3195, giving atempo=1.3195. Locale.US keeps the
        // decimal separator a dot whatever the device locale is.
        run(inputPath, "speed", String.format(Locale.US, "atempo=%.4f", factor(value)), listener);
    }

    /** Resampling at rate * factor shifts the pitch and the tempo; atempo puts the tempo back. */
    public void changePitch(String inputPath, int value, OnProcessListener listener) {
        double factor = factor(value);
        // The first aresample fixes the input at 44100 Hz so that asetrate scales from a known
        // rate. For value 10 the string is asetrate=88200 with atempo=0.5000, and for value 0 it
        // is asetrate=22050 with atempo=2.0000.
        run(inputPath, "pitch", String.format(Locale.US, "aresample=44100,asetrate=%d,aresample=44100,atempo=%.4f",
                Math.round(44100 * factor), 1 / factor), listener);
    }

    private static double factor(int value) {
        // Value 5 gives 2^0 = 1, value 0 gives 0.5 and value 10 gives 2. The value is not clamped,
        // so 15 would give 4.
        return Math.pow(2, (value - 5) / 5.0);
    }

    static void run(String inputPath, String tag, String filter, OnProcessListener listener) {
        File output = outputFile(BaseApp.application.getExternalFilesDir(Environment.DIRECTORY_MUSIC), inputPath, tag);
        // -y overwrites any existing file with the same name, and -vn drops video streams so only
        // audio is written.
        String[] command = {"ffmpeg", "-y", "-i", inputPath, "-vn", "-af", filter, output.getAbsolutePath()};
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                // onFinish is treated as success, and the path is the file ffmpeg was told to
                // write.
                listener.onSuccess(output.getAbsolutePath());
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                listener.onFailure(message);
            }
        });
    }

    /** dir/<input name>_<tag>_<time>.<input extension> */
    private static File outputFile(File dir, String inputPath, String tag) {
        String name = new File(inputPath).getName();
        int dot = name.lastIndexOf('.');
        // A dot at index 0 is not treated as an extension separator, and a name with no extension
        // gets .mp3. For example, /x/a.wav with tag speed becomes a_speed_<millis>.wav.
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : ".mp3";
        // Creates the folder and any missing parents on first use.
        dir.mkdirs();
        return new File(dir, base + "_" + tag + "_" + System.currentTimeMillis() + extension);
    }
}
