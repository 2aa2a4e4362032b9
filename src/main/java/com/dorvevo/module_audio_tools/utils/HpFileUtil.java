/*
 * Formatting for the audio screens: a format list, a time format, and a size that totals a whole
 * directory tree recursively.
 */
package com.dorvevo.module_audio_tools.utils;

import java.io.File;
import java.util.Locale;

public class HpFileUtil {
    /** The formats the convert screen offers; each is also the output file's extension. */
    public static String[] geShi = {"mp3", "wav", "aac", "m4a", "flac"};

    /** Seconds as "mm:ss". */
    public static String formatTime(int seconds) {
        // Minutes are not capped at an hour, e.g. 125 gives "02:05" and 3600 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The size of a file, or of all files under a directory, as text. */
    public static String getDirOrFileSize(String path) {
        return ConversionUtils.convert(size(new File(path)));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file, a missing path or an unreadable folder; a missing
        // path counts as length 0.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            // Each subfolder is summed by recursing into it, so nested files are counted at every
            // depth.
            total += size(child);
        }
        return total;
    }
}
