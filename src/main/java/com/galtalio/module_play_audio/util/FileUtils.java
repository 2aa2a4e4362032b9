/*
 * Looks up files in one folder by their name without its extension, ignoring subfolders.
 */
package com.galtalio.module_play_audio.util;

import java.io.File;
import java.util.ArrayList;

public class FileUtils {
    /** Names of the files in dirPath that hold the track name (name plus an extension); empty if none. */
    public static ArrayList<String> getFileName(String dirPath, String name) {
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        // listFiles gives null when the path is not a readable folder, which yields an empty list.
        if (files == null) {
            return names;
        }
        for (File file : files) {
            String fileName = file.getName();
            int dot = fileName.lastIndexOf('.');
            // For name "song", both "song.mp3" and "song" match, but "song.x.mp3" does not.
            if (file.isFile() && (dot < 0 ? fileName : fileName.substring(0, dot)).equals(name)) {
                names.add(fileName);
            }
        }
        return names;
    }
}
