/*
 * Checks whether a path exists, resolved under the external storage root.
 */
package com.dorvevo.module_audio_tools.utils.down;

import android.os.Environment;

import java.io.File;

/** Files of the external storage, named by their path under it. */
public class MyFileUtils {

    public boolean isFileExist(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).exists();
    }
}
