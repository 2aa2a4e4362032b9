/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the callback of the
 * file jobs (HAEEqualizerFile, HAETempoPitch, HAENoiseReductionFile). It is called on the job's
 * worker thread: progress in percent, then success with the written file's path, failure with an
 * error code, or cancel.
 */
package com.huawei.hms.audioeditor.sdk;

public interface ChangeSoundCallback {
    void onSuccess(String outAudioPath);

    void onProgress(int progress);

    void onFail(int errorCode);

    void onCancel();
}
