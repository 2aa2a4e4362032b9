/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the format transform,
 * done by ffmpeg (the codec follows the format: mp3, wav, flac, ...). It writes
 * "<input name>.<format>" into Music/AudioEdit of shared storage and reports on the main thread.
 */
package com.huawei.hms.audioeditor.sdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class HAEAudioExpansion {
    private static final HAEAudioExpansion INSTANCE = new HAEAudioExpansion();
    private final FfmpegJob job = new FfmpegJob();

    public static HAEAudioExpansion getInstance() {
        return INSTANCE;
    }

    public void transformAudioUseDefaultPath(Context context, String inAudioPath, String format, OnTransformCallBack callBack) {
        String name = new File(inAudioPath).getName();
        int dot = name.lastIndexOf('.');
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "AudioEdit/" + (dot > 0 ? name.substring(0, dot) : name) + "." + format);
        Handler main = new Handler(Looper.getMainLooper());
        job.start(inAudioPath, out, null, 1, new FfmpegJob.Listener() {
            @Override
            public void onProgress(int percent) {
                main.post(() -> callBack.onProgress(percent));
            }

            @Override
            public void onSuccess(String outPath) {
                main.post(() -> callBack.onSuccess(outPath));
            }

            @Override
            public void onFail(int errorCode, String message) {
                main.post(() -> callBack.onFail(errorCode, message));
            }

            @Override
            public void onCancel() {
                main.post(callBack::onCancel);
            }
        });
    }
}
