package com.example.module_lzq_4146huashutwo.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/** Audio effects through ffmpeg, written next to the tools' other outputs in the app's Music folder. */
public class AudioEffectUtil {

    public enum AudioEffectType {
        REVERSE
    }

    public interface OnAudioEffectCallback {
        void onSuccess(String outputFilePath);

        void onFailure(String errorMessage);
    }

    /** The two levels are for effects that take them; reversing takes none. */
    public static void processAudio(Context context, String inputPath, AudioEffectType type, double level1, double level2,
                                    OnAudioEffectCallback callback) {
        File output = AudioFFmpegTool.outputFile(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), inputPath, "reverse");
        String[] command = {"ffmpeg", "-y", "-i", inputPath, "-vn", "-af", "areverse", output.getAbsolutePath()};
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                callback.onSuccess(output.getAbsolutePath());
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }
}
