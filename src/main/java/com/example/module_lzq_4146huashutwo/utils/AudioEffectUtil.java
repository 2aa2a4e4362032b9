/*
 * Runs an effect on an audio file by handing it to AudioFFmpegTool.run with the areverse filter.
 * The tool's output path or error text is passed to the caller's callback unchanged, on whatever
 * thread the tool's listener is called.
 */
package com.example.module_lzq_4146huashutwo.utils;

import android.content.Context;

/** Audio effects through ffmpeg, written next to the tools' other outputs in the app's Music folder. */
public class AudioEffectUtil {

    public enum AudioEffectType {
        /**
         * The only effect type.
         */
        REVERSE
    }

    public interface OnAudioEffectCallback {
        void onSuccess(String outputFilePath);

        void onFailure(String errorMessage);
    }

    /** The two levels are for effects that take them; reversing takes none. */
    public static void processAudio(Context context, String inputPath, AudioEffectType type, double level1, double level2,
                                    OnAudioEffectCallback callback) {
        // The output name carries reverse as its tag; for example, song.mp3 becomes
        // song_reverse_<millis>.mp3 in the Music folder.
        AudioFFmpegTool.run(inputPath, "reverse", "areverse", new AudioFFmpegTool.OnProcessListener() {
            @Override
            public void onSuccess(String outputPath) {
                callback.onSuccess(outputPath);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
