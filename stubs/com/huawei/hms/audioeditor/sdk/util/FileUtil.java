/*
 * Stand-in for the Huawei audio editor SDK (com.huawei.hms.audioeditor.sdk.util): where the SDK's
 * file jobs put their results.
 */
package com.huawei.hms.audioeditor.sdk.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /** The app's own "audioExtract" folder on external storage, made when missing. */
    public static String getAudioExtractStorageDirectory(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "audioExtract");
        dir.mkdirs();
        return dir.getPath();
    }
}
