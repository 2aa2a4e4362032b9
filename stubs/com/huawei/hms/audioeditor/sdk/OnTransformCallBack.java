/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk): the callback of
 * HAEAudioExpansion's format transform, called on the main thread.
 */
package com.huawei.hms.audioeditor.sdk;

public interface OnTransformCallBack {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFail(int errorCode, String errorMessage);

    void onCancel();
}
