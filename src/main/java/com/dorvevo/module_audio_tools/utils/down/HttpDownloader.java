/*
 * Blocking download that writes straight into a folder under the external storage root.
 */
package com.dorvevo.module_audio_tools.utils.down;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Downloads a file into a folder of the external storage, on the calling thread. */
public class HttpDownloader {

    /**
     * Saves url as external storage/dir/fileName. Returns 0 when downloaded, 1 when the file was
     * already there, -1 when the download failed (nothing is left behind then).
     */
    public int downFile(String url, String dir, String fileName) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), dir), fileName);
        // An existing file counts as done without checking its content; failed downloads delete
        // their file, so what remains came from an earlier download that completed.
        if (file.exists()) {
            return 1;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // For an HTTP error status getInputStream throws an IOException, so error responses
            // also end in the catch.
            try (InputStream in = connection.getInputStream()) {
                file.getParentFile().mkdirs();
                // REPLACE_EXISTING lets the copy succeed even if the file appeared after the
                // exists check.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                connection.disconnect();
            }
            return 0;
        } catch (IOException e) {
            // Deletes the partial file, so a later call tries again instead of returning 1.
            file.delete();
            return -1;
        }
    }
}
